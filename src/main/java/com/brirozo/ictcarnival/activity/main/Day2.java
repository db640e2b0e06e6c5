/*
 * Shows the second day's schedule as a scrolling list. Three parallel arrays hold each entry's
 * time, event and venue; onCreate joins them by index into one map per row and gives the rows to a
 * SimpleAdapter that fills the event layout. The toolbar's up arrow reaches onBackPressed through
 * onOptionsItemSelected.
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

public class Day2 extends AppCompatActivity {

    ListView lv;
    ArrayList<HashMap<String, String>> contactList;
    /**
     * Entries pair with Event and Venue by position, so adding or removing one here without the
     * same change in the other two moves every later row onto the wrong event and venue.
     */
    String[] Time = {"10.00-04:00", "10:00-02:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "11:00-12:00", "12:30-01:30", "02:00-02:40", "02:40 -03:30", "02:00-03:00", "02:00-03:00", "02:00-03:00", "02:00-03:00", "02:00-03:00", "03:00-04:00", "03:30-04:30", "03:00-04:00", "05:00"};
    String[] Event = {"Project Showcase: ICT Carnival", "Virtual Gaming Corner", "Programming Contest", "Graphics Art Contest 2", "IT Olympiad 2", "Business Idea Contest 2", "Security Challenges Contest 2", "Seminar-5: Digital Bangladesh and Career", "Mobile Apps Idea Contest 2", "Tech Debate-2: ICT Good for future?", "Alumni Dialogue 3", "Seminar -6: IoT and Smart Campus", "Recess and Luncheon, Games Show", "Parliamentary Debate by Faculty Members on “Quality Education using ICT”", "ICT Industry Career Dialogue-2", "Google Talk 2", "Motion Graphics Contest 1", "Seminar-7: ICT Engaged Teaching", "Seminar-8: Blockchain Computing", "Tech Debate-3: Robotic Society?", "Alumni Dialogue 4", "Recreational movie 2, [Takedown 2000] + TechMusic", "Snacks and refreshments", "Closing of Day 2"};
    String[] Venue = {"Steve Lounge", "AB-4, Concourse", "Milanayoton Shadhinata", "Lab-1, Lab 2, Lab-3, Lab-4", "AB-4, Babbage-1", "AB-4, VintCerf", "Lab-5, Lab-6", "AB-4, GraceHopper", "202, 203, 204: 120", "504", "502, 503", "AB-4, Nazrul", "", "Milanayoton Shadhinata", "Milanayoton Shadhinata", "AB-4, Babbage-1", "Lab-1, Lab 2, Lab-3, Lab-4, Lab-5, Lab-6", "AB-4, GraceHopper", "AB-4, Nazrul", "504", "502, 503: 80", "AB-4 Concourse", "Milanayoton Shadhinata", "", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        // setDisplayHomeAsUpEnabled below makes taps on this icon arrive as android.R.id.home in
        // onOptionsItemSelected.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Day 2");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);
        lv = findViewById(R.id.list);
        contactList = new ArrayList<>();
        // Time.length bounds the loop, so Event and Venue must each hold at least that many
        // entries or indexing throws. For i = 0 the map is time "10.00-04:00", event "Project
        // Showcase: ICT Carnival", venue "Steve Lounge".
        for (int i = 0; i < Time.length; i++) {

            HashMap<String, String> contact = new HashMap<String, String>();
            contact.put("time", Time[i]);
            contact.put("event", Event[i]);
            contact.put("venue", Venue[i]);
            contactList.add(contact);
        }
        // Keys and view ids pair by position: "time" fills R.id.Time, "event" fills R.id.Event and
        // "venue" fills R.id.Venue. An empty venue string, as for the recess at index 12, leaves
        // that row's venue view with empty text.
        ListAdapter adapter = new SimpleAdapter(Day2.this, contactList, R.layout.event,
                new String[]{"time", "event", "venue"}, new int[]{R.id.Time, R.id.Event, R.id.Venue});
        lv.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up behaves like the system back button; other items get the default handling.
            case android.R.id.home:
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
