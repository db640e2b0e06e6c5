/*
 * Shows the first day's programme as a fixed list. onCreate styles the toolbar, builds one map per
 * event from three parallel arrays of time, title and venue, and binds them to a ListView through
 * a SimpleAdapter. The times are display text only and are never parsed or sorted, so rows appear
 * in array order. The toolbar's up arrow is handled as a back press.
 */
package com.brirozo.ictcarnival.activity.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;

public class Day1 extends AppCompatActivity {
    ListView lv;
    ArrayList<HashMap<String, String>> contactList;
    /**
     * Parallel arrays: index i of Time, Event and Venue describe one event. Several Venue entries
     * are empty strings, which leaves the venue view blank for that row; index 13, the lunch
     * recess, is one of them.
     */
    String[] Time = {"10.00-04:00","10:00-02:00","11:00-12:00","11:00-12:00","11:00-12:00","11:00-12:00","11:00-12:00","11:00-12:00","11:00-12:00","11:00-12:00","11:00-12:00","11:00-12:00","11:00-12:00","12:30-01:30","02:00-02:40","02:40 -03:30","02:00-03:00","02:00-03:00","02:00-03:00","02:00-03:00","02:00-03:00","03:00-04:00","03:30-04:30","03:00-04:00","05:00"};
    String[] Event = {"Project Showcase: ICT Carnival","Virtual Gaming Corner","Learning to Learn Contest 1 (Googling contest)","Graphics Art Contest 1","Sudoku Contest 1","IT Olympiad 1","Business Idea Contest 1","Security Challenges Contest","Seminar-1: Cyber Security and Bangladesh","Mobile Apps Idea Contest 1","Tech Debate-1: Why FB?","Alumni Dialogue 1","Seminar -2: Bangla Computing","Recess and Luncheon, Games Show","Motivation Session by Honorable Chairman","ICT Industry Career Dialogue-1","Google Talk 1","Gaming Contest 1","Seminar-3: AI for Applications","Seminar-4: Smart Computing","Alumni Dialogue 2","Tech Fashion Show","Recreational movie 1: [Hackers 1995] + Musical show","Snacks and refreshments","Closing of Day 1"};
    String[] Venue = {"Steve Lounge","AB-4, Concourse","Milanayoton Shadhinata","Lab-1, Lab 2, Lab-3, Lab-4","AB-4, Babbage-1","AB-4, Cray-1","AB-4, VintCerf","Lab-5, Lab-6","AB-4, GraceHopper","202, 203, 204: 120","504","502, 503","AB-4, Nazrul","","Milanayoton Shadhinata","","AB-4, Babbage-1","Lab-1, Lab 2, Lab-3, Lab-4, Lab-5, Lab-6","AB-4, GraceHopper","AB-4, Nazrul","502, 503","AB-4 Concourse","Milanayoton Shadhinata","",""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Day 1");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);

        lv = findViewById(R.id.list);
        contactList = new ArrayList<HashMap<String, String>>();

        // Time.length sets the row count, and Event and Venue are read with the same index, so
        // each needs at least that many entries.
        for (int i = 0; i < Time.length; i++) {

            HashMap<String, String> contact = new HashMap<String, String>();
            contact.put("time", Time[i]);
            contact.put("event", Event[i]);
            contact.put("venue", Venue[i]);
            contactList.add(contact);

        }

        // Keys and view ids pair up by position: time goes to R.id.Time, event to R.id.Event and
        // venue to R.id.Venue in each row built from the event layout.
        ListAdapter adapter = new SimpleAdapter(Day1.this, contactList,
                R.layout.event, new String[]{"time", "event", "venue"}, new int[]{R.id.Time,
                R.id.Event, R.id.Venue});
        lv.setAdapter(adapter);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Returning true marks the up arrow as handled, so it does not also reach the
            // superclass handler.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Only delegates to the default back behaviour, which finishes this screen.
     */
    public void onBackPressed() {
        super.onBackPressed();

    }
}
