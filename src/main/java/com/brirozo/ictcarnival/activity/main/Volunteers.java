/*
 * Lists fixed volunteer duty assignments and opens ViewVolunteer for the tapped one. Six parallel
 * string arrays hold time, event, venue, volunteer name, phone and team, and index i across them
 * is one assignment. onCreate copies each index into a map and binds name, time and venue into
 * each row through a SimpleAdapter. On a tap, all six values at that position are sent as extras
 * under the keys ViewVolunteer reads back.
 */
package com.brirozo.ictcarnival.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;

public class Volunteers extends AppCompatActivity {
    ListView lv;
    /**
     * Time sets the row count: the loop runs Time.length times, which is 21 here. Each other array
     * must have at least that many entries, and entries past that index are never shown.
     */
    String[] Time={"10.00 am-1.30 pm","1.30 pm-4.30 pm","10.00 am-2.00 pm","3.00 pm-4.30 pm","11.00 am-12.00pm","2.00pm-3.00 pm","3.00 pm-4.30 pm","11.00 am-12.00pm","11.00am-12.00pm","2.00am-3.00.pm","2.00am-3.00.pm","11.00am-12.00pm","2.00pm-3.00pm","11.00 am-12.00pm","2.00pm-3.00pm","11.00am-12.00pm","2.00pm-3.00pm","2.00pm-3.00pm","11.00am-12.00pm","11.00am-12.00pm","11.00am-12.00pm"};
    String[] Event={"ICT Project Showcase","ICT Project Showcase","Virtual Gaming Corer for entertainment","Tech fashion Show","Learning To Learn Contest-1(Google contest)","Motivation Session By Honarable Chairman","Recreational Movie 1","Sudoku Contest 1","It Olyppiad 1","Google Talk 1","Student Research ","Bussiness Idea Contest 1","Mozila Semener","Seminar 1: Cyber Secuity And Bangladesh","Seminar 3:AI for application","Seminar 2: Bangla Computing","Seminar 4:Smart Computing","Gaming Contest 1","Rest And Relax for Student with  music","Graphics Arts Contest 1","Secuiry Callage Contest"};
    /**
     * Index 17 holds an empty string, so that row shows a blank venue.
     */
    String[] Venue={"Steve Lounge","Steve lounge","AB-4, Concourse","AB-4, Concourse","Milanayoton Shadhinata","Milanayoton Shadhinata","Milanayoton Shadhinata","AB-4, Babbage-1","AB-4, Cray-1","AB-4, Babbage-1","AB-4, Cray-1","AB-4, VintCerf","AB-4, VintCerf","AB-4: GraceHopper","AB-4: GraceHopper","AB-4:Nazmul","AB-4, Nazrul","","lab-1,2,3,4,5,6","Rabindranath","lab-1,2,3,4","lab-5,6"};
    /**
     * One person can appear on several rows, and each row pairs with the Phone and Team entries at
     * the same index.
     */
    String[] Name={"Aaron Blake","Ben Carter","Chris Dalton","Chris Dalton","Dean Foster","Evan Grant","Evan Grant","Frank Hayes","Gary Ingram","Frank Hayes","Gary Ingram","Henry Jordan","Henry Jordan","Ivan Keller","Jack Lowell","Kate Morgan","Kate Morgan","Leo Norris","Mark Oliver","Leo Norris","Leo Norris"};
    String[] Phone={"01700000001","01700000002","01700000003","01700000003","01700000004","01700000005","01700000005","01700000006","01700000007","01700000006","01700000007","01700000008","01700000008","01700000009","01700000010","01700000011","01700000011","01700000012","01700000013","01700000012","01700000012"};
    /**
     * Team values are free text shown as is, and a single entry can name more than one team.
     */
    String[] Team={"Team 1","Team 9","Team 12","Team 12","Team 2,3","Team 2,3","Team 2,3","Team 6,7","Team 11","Team 6.7","Team 11" ,"Team 16","Team 16","Team 10","Team 10","Team 5","Team 5","Team 8","Team 17","Team 8","Team 8"};
    ArrayList<HashMap<String, String>> contactList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the committee member layout with SeminarActivity, so the toolbar and the ListView
        // with id list come from that file.
        setContentView(R.layout.activity_committee_member);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Volunteers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);
        lv=findViewById(R.id.list);



        contactList = new ArrayList<HashMap<String, String>>();

        // The maps are added in index order, so list position p maps straight back to index p of
        // every array in the click handler.
        for (int i = 0; i < Time.length; i++) {



            HashMap<String, String> contact = new HashMap<String, String>();

            contact.put("time", Time[i]);
            contact.put("event", Event[i]);
            contact.put("venue", Venue[i]);
            contact.put("team", Team[i]);
            contact.put("name", Name[i]);
            contact.put("phone", Phone[i]);

            contactList.add(contact);

        }


        // Only the name, time and venue keys reach the row layout; event, team and phone are read
        // from the arrays on a tap, not from the maps.
        ListAdapter adapter = new SimpleAdapter(this, contactList,
                R.layout.row, new String[]{"name", "time","venue"}, new int[]{R.id.Name,
                R.id.Time, R.id.Venue});
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is used as the array index with no offset, which works because the list has
            // no header rows.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent goInput=new Intent(Volunteers.this,ViewVolunteer.class);
                // These keys must match the names ViewVolunteer passes to getString; "event"
                // becomes that screen's title and "phone" the number to dial.
                goInput.putExtra("time", Time[position]);
                goInput.putExtra("event", Event[position]);
                goInput.putExtra("venue", Venue[position]);
                goInput.putExtra("team", Team[position]);
                goInput.putExtra("name", Name[position]);
                goInput.putExtra("phone", Phone[position]);

                startActivity(goInput);

            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up/Home is routed through onBackPressed, so it returns to the previous screen
                // just as the system Back button does.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
