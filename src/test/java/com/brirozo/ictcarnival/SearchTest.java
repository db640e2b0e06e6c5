/*
 * Drives SearchProject and SearchResults under Robolectric against the CarnivalServer that
 * ServerRule starts for each test. The first test walks each spinner mode, checking the shown
 * field, the empty-field toast and the extras sent. The others open SearchResults directly and
 * idle the main looper until the reply's rows or toast appear.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.brirozo.ictcarnival.activity.main.SearchProject;
import com.brirozo.ictcarnival.activity.main.SearchResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 14: the three search modes, and the results from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * ServerRule starts the server before each test and points Retroserver at it; its stop and
     * answerErrors let a test change what the app reaches.
     */
    @Rule
    public Support.ServerRule server = new Support.ServerRule();

    @Test
    public void eachModeIsChosenByTheUserAndSendsItsValue() {
        // The three arrays are indexed by mode: mode 0 pairs etStall, extra "stall" and its
        // empty-input toast, and so on for title and department.
        int[] fields = {R.id.etStall, R.id.etName, R.id.etDepartment};
        String[] extras = {"stall", "title", "department"};
        String[] empty = {"Please enter a stall number", "Please enter project name", "Please enter department"};
        for (int mode = 0; mode < 3; mode++) {
            SearchProject search = Robolectric.setupActivity(SearchProject.class);
            shadowOf(Looper.getMainLooper()).idle();
            Spinner searchby = search.findViewById(R.id.searchby);
            // The prompt the spinner reports by itself hides nothing.
            assertEquals(View.VISIBLE, searchby.getVisibility());
            assertEquals(View.GONE, search.findViewById(R.id.btnSearch).getVisibility());

            // Spinner position 0 is the prompt, so mode 0 selects position 1; the selection
            // handler runs when the looper is idled next.
            searchby.setSelection(mode + 1);
            shadowOf(Looper.getMainLooper()).idle();
            EditText field = search.findViewById(fields[mode]);
            assertEquals(View.VISIBLE, field.getVisibility());
            assertEquals(View.GONE, searchby.getVisibility());
            shadowOf(search).setCurrentFocus(field);
            search.findViewById(R.id.btnSearch).performClick();
            assertEquals(empty[mode], Support.toast());

            // Each mode must carry "CSE" only under its own extra, for example mode 1 gives title
            // "CSE" with empty stall and department.
            field.setText("CSE");
            search.findViewById(R.id.btnSearch).performClick();
            Intent results = shadowOf(search).getNextStartedActivity();
            assertEquals(SearchResults.class.getName(), results.getComponent().getClassName());
            for (int other = 0; other < 3; other++) {
                assertEquals(other == mode ? "CSE" : "", results.getStringExtra(extras[other]));
            }
        }
    }

    @Test
    public void resultsShowTheMatchingProjects() throws Exception {
        SearchResults results = open("", "smart", "");
        final RecyclerView list = results.findViewById(R.id.recyclerTemp);
        // The reply reaches the screen through a callback posted to the main looper, so waitFor
        // idles it until rows are laid out.
        Support.waitFor(() -> list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Smart Attendance System", Support.text(list.getChildAt(0), R.id.Title));
        assertEquals("Smart Home", Support.text(list.getChildAt(1), R.id.Title));
    }

    @Test
    public void noMatchOrNoServerIsToldToTheUser() throws Exception {
        // Three failure paths each end in a toast: a query with no match, an error status from
        // answerErrors, and a refused connection after stop.
        SearchResults results = open("999", "", "");
        Support.waitForToast("No records found.");
        assertEquals(View.GONE, results.findViewById(R.id.recyclerTemp).getVisibility());

        server.answerErrors();
        open("", "", "CSE");
        Support.waitForToast("Something went wrong");

        // The previous toast already reads "Something went wrong", so without this reset
        // waitForToast would pass at once.
        ShadowToast.reset();
        server.stop();
        open("", "", "CSE");
        Support.waitForToast("Something went wrong");
    }

    /**
     * All three extras are present, with empty strings for the unused ones, as SearchProject sends
     * them.
     */
    static SearchResults open(String stall, String title, String department) {
        Intent intent = new Intent().putExtra("stall", stall).putExtra("title", title)
                .putExtra("department", department);
        return Robolectric.buildActivity(SearchResults.class, intent).setup().get();
    }
}
