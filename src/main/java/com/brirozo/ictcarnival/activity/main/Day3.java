/*
 * Shows the third day's schedule as a list. Parallel time, event and venue arrays are joined by
 * index into one map per row, and a SimpleAdapter binds those maps to the event layout. Up in the
 * toolbar goes back through onOptionsItemSelected.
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

public class Day3 extends AppCompatActivity {

    ListView lv;
    /**
     * Rebuilt from the arrays in each onCreate; its maps use the keys "time", "event" and "venue"
     * named in the adapter below.
     */
    ArrayList<HashMap<String, String>> contactList;
    /**
     * Holds 22 entries and so sets the row count; Event and Venue are read at the same index, so
     * all three must change together.
     */
    String[] Time = {"10.00-04:00", "10:00-02:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "12:30-01:30", "02:00-02:40", "02:40 -03:30", "02:00-03:00", "02:00-03:00", "02:00-03:00", "02:00-03:00", "02:00-03:00", "03:30-04:30", "03:00-04:00", "05:00"};
    String[] Event = {"Project Showcase: ICT Carnival", "Virtual Gaming Corner", "Programming Contest 2:", "SEO Contest 1:", "IT Olympiad 3", "Tech Business Contest 1", "Graphics Design 2", "Seminar-9: Applied Research and ICT", "Mobile Apps Idea Contest 3", "Student Mentor Student", "Seminar -10: Next Generation Systems", "Recess and Luncheon, Games Show", "Presentation by Daffodil Software", "Students Voice", "Google Talk 3", "Game Contest 3", "Seminar-11: ICT Entrepreneur", "Seminar-12: ICT Business Incubation", "Tech Debate-4: Future ICT Life?", "Award and closing ceremony ,Cultural Show by the Cultural Club", "Snacks and refreshments", "Closing of ICT Carnival"};
    String[] Venue = {"Steve Lounge", "AB-4, Concourse", "Milanayoton Shadhinata", "Rabindranath", "AB-4, Babbage-1, Babbage-2", "AB-4, VintCerf", "Lab-5, Lab-6", "AB-4, GraceHopper", "202, 203, 204", "504", "502, 503 ,504", "AB-4, Nazrul", "", "Milanayoton Shadhinata", "Milanayoton Shadhinata", "AB-4, Babbage-1", "Lab-1, Lab 2, Lab-3, Lab-4, Lab-5, Lab-6", "AB-4, GraceHopper", "AB-4, Nazrul", "502, 503 ,504", "Milanayoton Shadhinata", "", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Day 3");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);
        lv = findViewById(R.id.list);
        contactList = new ArrayList<>();
        // Event and Venue must hold at least Time.length entries or indexing throws. The last
        // pass, i = 21, gives time "05:00", event "Closing of ICT Carnival" and an empty venue.
        for (int i = 0; i < Time.length; i++) {

            HashMap<String, String> contact = new HashMap<String, String>();
            contact.put("time", Time[i]);
            contact.put("event", Event[i]);
            contact.put("venue", Venue[i]);
            contactList.add(contact);
        }
        // The from keys and the to ids pair by position, so "venue" lands in R.id.Venue; a key
        // missing from a map leaves its view with empty text.
        ListAdapter adapter = new SimpleAdapter(Day3.this, contactList, R.layout.event,
                new String[]{"time", "event", "venue"}, new int[]{R.id.Time, R.id.Event, R.id.Venue});
        lv.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Handles only the toolbar's up arrow, treating it as a back press; other items
                // get the default handling.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
