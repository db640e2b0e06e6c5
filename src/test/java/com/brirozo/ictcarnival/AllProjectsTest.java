/*
 * Runs the All Projects screen under Robolectric against a local server that the rule starts for
 * each test. The tests cover the built-in list shown offline, a visitor's vote, a member's rating
 * with its once-per-user check, and the "Something went wrong" toast for an unreachable server or
 * error answers. firstRow reopens the screen and waits for the server's list, so every count it
 * returns is freshly loaded.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.brirozo.ictcarnival.activity.main.AllProjects;
import com.brirozo.ictcarnival.adapter.AdapterData;
import com.brirozo.ictcarnival.adapter.AdapterDataVisitor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Jobs 8, 9 and 10: All Projects offline, for a visitor, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class AllProjectsTest {
    @Rule
    public Support.ServerRule server = new Support.ServerRule();

    @Test
    public void offlineShowsTheBuiltInList() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes DetectInternet report offline, so the screen lists its
        // built-in projects instead of asking the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        AllProjects a = Robolectric.setupActivity(AllProjects.class);
        // The built-in list has 73 rows, so position 72 is the last one.
        assertEquals(73, ListScreensTest.rowsOf(a));
        assertEquals(Arrays.asList("Daffodil International University", "Doctor Agent", "CSE",
                "Detect the patient problem according desire."), ListScreensTest.rowTexts(a, 1));
        assertEquals(Arrays.asList("DIIT", "The Foodiez", "CSE",
                "1.\tFind nearby Restaurants based on your current location."), ListScreensTest.rowTexts(a, 72));
    }

    @Test
    public void visitorVotesAndTheCountGrows() throws Exception {
        View row = firstRow(AdapterDataVisitor.class);
        assertEquals("101", Support.text(row, R.id.Stall));
        assertEquals("Smart Attendance System", Support.text(row, R.id.Title));
        // The vote count starts at zero on the fresh server.
        assertEquals("Votes: 0", Support.text(row, R.id.Votes));

        row.findViewById(R.id.btnVote).performClick();
        Support.waitForToast("Smart Attendance System has 1 votes");
        // The count grows only because firstRow opens the screen again and binds a new list.
        assertEquals("Votes: 1", Support.text(firstRow(AdapterDataVisitor.class), R.id.Votes));
    }

    @Test
    public void memberRatesOnceAndTheTotalsGrow() throws Exception {
        // With login data stored, the screen binds AdapterData instead of the visitor adapter, and
        // rates as uid "2".
        Support.storeLogin(RuntimeEnvironment.getApplication(), "2", "Nadia Islam", "nadia@example.com");
        View row = firstRow(AdapterData.class);
        assertEquals("Rating: 0  Marks: 0  Users: 0", Support.text(row, R.id.Totals));

        row.findViewById(R.id.btnRate).performClick();
        // The empty-marks check needs no request, so the toast is already there without waiting.
        assertEquals("Please enter marks", Support.toast());

        // On totals 0/0/0, 4 stars and 80 marks give 4/80/1 after reload.
        rate(row, 4, "80", "Rating of Smart Attendance System saved");
        row = firstRow(AdapterData.class);
        assertEquals("Rating: 4  Marks: 80  Users: 1", Support.text(row, R.id.Totals));

        // A second rating by the same uid is stopped at the check step, so no update is sent and
        // the totals stay.
        rate(row, 2, "50", "You have already rated this project");
        assertEquals("Rating: 4  Marks: 80  Users: 1", Support.text(firstRow(AdapterData.class), R.id.Totals));
    }

    @Test
    public void unreachableServerIsToldToTheUser() throws Exception {
        // Stopping the server before the list loads makes the request fail and reach onFailure.
        server.stop();
        Robolectric.setupActivity(AllProjects.class);
        Support.waitForToast("Something went wrong");
    }

    @Test
    public void serverErrorsAreToldToTheUser() throws Exception {
        // Both rows are fetched while the server still answers normally: the visitor row before
        // the login is stored and the member row after it.
        View visitorRow = firstRow(AdapterDataVisitor.class);
        Support.storeLogin(RuntimeEnvironment.getApplication(), "2", "Nadia Islam", "nadia@example.com");
        View memberRow = firstRow(AdapterData.class);
        // From here every request gets an error status, so replies have no body and show the
        // generic toast.
        server.answerErrors();

        visitorRow.findViewById(R.id.btnVote).performClick();
        Support.waitForToast("Something went wrong");
        // Clears the recorded toasts so the next wait only matches a new toast.
        ShadowToast.reset();
        rate(memberRow, 4, "80", "Something went wrong");
        ShadowToast.reset();
        Robolectric.setupActivity(AllProjects.class);
        Support.waitForToast("Something went wrong");
        ShadowToast.reset();
        // Clearing the login data makes the last launch load the visitor list, so both list
        // requests meet the error.
        RuntimeEnvironment.getApplication().getSharedPreferences("loginData", Context.MODE_PRIVATE)
                .edit().clear().commit();
        Robolectric.setupActivity(AllProjects.class);
        Support.waitForToast("Something went wrong");
    }

    /**
     * Sets stars and marks, taps Rate, then blocks until the expected reply is toasted.
     */
    static void rate(View row, int stars, String marks, String reply) throws InterruptedException {
        ((RatingBar) row.findViewById(R.id.rating)).setRating(stars);
        ((EditText) row.findViewById(R.id.etMarks)).setText(marks);
        row.findViewById(R.id.btnRate).performClick();
        Support.waitForToast(reply);
    }

    /** Opens All Projects and returns its first row once the server's list is shown. */
    static View firstRow(Class<?> adapter) throws InterruptedException {
        AllProjects a = Robolectric.setupActivity(AllProjects.class);
        final RecyclerView list = a.findViewById(R.id.recyclerTemp);
        // The list loads asynchronously, so this polls until a row is laid out.
        Support.waitFor(() -> list.getChildCount() > 0);
        assertTrue(adapter.isInstance(list.getAdapter()));
        // The server's list holds 5 projects.
        assertEquals(5, list.getAdapter().getItemCount());
        return list.getChildAt(0);
    }
}
