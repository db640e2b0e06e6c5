/*
 * Shows a fixed schedule of seminars in a list and opens a detail screen for the tapped one. Seven
 * parallel string arrays hold one field each, and index i across all of them describes one
 * seminar. onCreate copies each index into a map keyed "name", "time", "venue", "speakers1",
 * "speakers2", "pic1" and "pic2", and a SimpleAdapter binds only the first three keys into each
 * row_seminars row. On a tap, the array values at that position go as extras with the same key
 * names to ViewSeminar, which reads them back by those keys.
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

public class SeminarActivity extends AppCompatActivity {
    ListView lv;
    /**
     * All seven arrays are indexed together; the loop runs Name.length times, so each other array
     * must hold at least that many entries or building the list throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] Name={"Sem-1: Cyber Security and Bangladesh","Sem-2: Bangla Computing","Sem-3: Augmented Reality and VR  (AI for Applications)","Sem-4: Smart Computing ","Sem-5:  Digital Bangladesh and Career","Sem-6:  ICT Engaged Teaching","Sem-7: IoT and Big Data","Sem-8: BlockChain Computing","Sem-9: Applied Research and ICT","Sem-10: Innovation Projects and Initiatives of A2I","Sem-11: For IEEE Student Branch of Example","Sem-12: ICT Business Incubation"};
    /**
     * Index 10 holds an empty string here and in Venue, so that row shows blank time and venue
     * fields.
     */
    String[] Time={"11 Feb (11-12, AB-4","11 Feb (11-12) AB-4","11 Feb (02-03) AB-4","11 Feb (02-03) AB-4","12 Feb (11-12) AB-4","12 Feb (11-12) AB-4","12 Feb (02-03) AB-4","12 Feb (02-03) AB-4","13 Feb  (11-12) AB-4","13 Feb (11-12) AB-4","","13 Feb  (02-03) AB-4"};
    String[] Venue={"GraceHopper","Nazrul","GraceHopper","Nazrul","GraceHopper","Nazrul","GraceHopper","Nazrul","GraceHopper","Nazrul","","Nazrul"};
    String[] Speakers1={"Mr Aldo Brenner, Former President, ISACA Bangladesh","Bram Corwell, PD, EBLICT Project, Bangladesh Computer Council","Cara Dillon, Founder and Chairman, Battery Low Interactive","Dane Ellery, Former President, CTO Forum Bangladesh","Eng Elias Farrow, Director, Training and Development, Bangladesh Computer Council","Professor Felix Garner, Department of CSE, Jagangirnagar University",". Gavin Hale, Director and COO, DataSoft Systems Bangladesh, Dhaka","Hugo Irving, Senior Software Engineer and Team Lead, Nuspay, Singapore","Prof. Dr. Ian Jessop, Dept of SWE, Example International University","Jade Kellan, Innovation Specialist (Deputy Secretary), Access to Information (A2I) Programme, PMO, Dhaka","For IEEE Student Branch of Example","Kurt Lander, Managing Director, Syntech Solution Ltd, Mohakhali DOHS, Dhaka"};
    String[] Speakers2={"Mr Liam Marsh, Country Technology Head, Citibank, N.A.","Milo Nash, Language Technology Specialist, EBLICT Project, Bangladesh Computer Council","Nora Oakes, Founder and CEO, Interactive Artifacts, Janata Tower, Dhaka","Dr. Owen Pryce, Associate Professor, Department of CSE, United International University, Dhaka","Paul Quinn, Co-ordinator, Youth Program, Prothom-Alo, Dhaka","Professor Rhys Sutton, Visiting Professor from UK, Department of CSE, Example International University","Dr. Sean Tovey. Associate Professor and Head , Dept of MCT, Example International University","Prof. Theo Upton, Head, Department of CSE, Example International University","Dr. Owen Pryce, Associate Professor, Department of CSE, United International University, Dhaka","Uma Vance, Innovation Team, A2I","For IEEE Student Branch of Example","Vera Wilde, Founder and CEO, Women in Digital, Dhaka"};
    /**
     * These are drawable resource names, not file paths; ViewSeminar turns each one into a
     * resource id with getIdentifier, so each must match a drawable in the app.
     */
    String[] Pic1={"default_user","default_user","dillon","pryce","default_user","garner","hale","irving","tb","ca","default_user","lander"};
    String[] Pic2={"default_user","default_user","oakes","ellery","quinn","default_user","tovey","sah","pryce","vance","default_user","wilde",};
    /**
     * Built once in onCreate and handed to the adapter, so row order is array order.
     */
    ArrayList<HashMap<String, String>> contactList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the committee member layout, which has to provide both the toolbar and a ListView
        // with id list.
        setContentView(R.layout.activity_committee_member);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Seminars");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);
        lv=findViewById(R.id.list);



        contactList = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < Name.length; i++) {



            HashMap<String, String> contact = new HashMap<String, String>();

            contact.put("name", Name[i]);
            contact.put("time", Time[i]);
            contact.put("venue", Venue[i]);
            contact.put("speakers1", Speakers1[i]);
            contact.put("speakers2", Speakers2[i]);
            contact.put("pic1", Pic1[i]);
            contact.put("pic2", Pic2[i]);

            contactList.add(contact);

        }


        // The key array and the view id array pair up by position: "name" fills R.id.Name, "time"
        // fills R.id.Time and "venue" fills R.id.Venue; the speaker and picture entries stay in
        // the maps but are not shown in the row.
        ListAdapter adapter = new SimpleAdapter(this, contactList,
                R.layout.row_seminars, new String[]{"name", "time","venue"}, new int[]{R.id.Name,
                R.id.Time, R.id.Venue});
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes the arrays directly, which works because the list has no header
            // rows and keeps array order; tapping the third row sends index 2 of every array.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent goInput=new Intent(SeminarActivity.this,ViewSeminar.class);
                // These extra keys must match the names ViewSeminar passes to getString.
                goInput.putExtra("name", Name[position]);
                goInput.putExtra("time", Time[position]);
                goInput.putExtra("venue", Venue[position]);
                goInput.putExtra("speakers1", Speakers1[position]);
                goInput.putExtra("speakers2", Speakers2[position]);
                goInput.putExtra("pic1", Pic1[position]);
                goInput.putExtra("pic2", Pic2[position]);

                startActivity(goInput);

            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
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
