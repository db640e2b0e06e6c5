/*
 * Opens each schedule and member screen under Robolectric and checks its toolbar title, its row
 * count and the texts of one row. All three helpers read the screen's ListView adapter directly,
 * so rows are built without scrolling.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brirozo.ictcarnival.activity.main.CommitteeMember;
import com.brirozo.ictcarnival.activity.main.Day1;
import com.brirozo.ictcarnival.activity.main.Day2;
import com.brirozo.ictcarnival.activity.main.Day3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 3 and 4: the day schedules and the organizing members, a row each. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void eachDayShowsARowPerTimeSlot() {
        // Day 1 has 25 rows, and row 8 holds time, title and venue in that order.
        check(Day1.class, "Day 1", 25, 8, "11:00-12:00", "Seminar-1: Cyber Security and Bangladesh", "AB-4, GraceHopper");
        // Row 23 is the last of Day 2's 24 rows, and its third text is empty.
        check(Day2.class, "Day 2", 24, 23, "05:00", "Closing of Day 2", "");
        check(Day3.class, "Day 3", 22, 3, "11:00-12:00", "SEO Contest 1:", "Rabindranath");
    }

    @Test
    public void organizingMembersShowNameJobAndRole() {
        check(CommitteeMember.class, "Organizing Members", 9, 1, "Prof. Dr. Lena Fischer", "Head, CSE", "Co-Convener");
    }

    /** The row at position shows the three texts in the order of the row layout. */
    static void check(Class<? extends AppCompatActivity> screen, String title, int rows, int position, String... texts) {
        AppCompatActivity a = Robolectric.setupActivity(screen);
        assertEquals(title, a.getSupportActionBar().getTitle());
        assertEquals(rows, rowsOf(a));
        assertEquals(Arrays.asList(texts), rowTexts(a, position));
    }

    static int rowsOf(Activity a) {
        return ((ListView) a.findViewById(R.id.list)).getAdapter().getCount();
    }

    static List<String> rowTexts(Activity a, int position) {
        ListView list = a.findViewById(R.id.list);
        // A null convertView makes the adapter build a new row. Each child must be a TextView, in
        // layout order, or the cast below throws.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(position, null, list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
