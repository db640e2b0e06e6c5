/*
 * Shows the organizing committee as a fixed list. onCreate styles the toolbar, turns three
 * parallel arrays into one map per person and binds the maps to a ListView through a
 * SimpleAdapter. The toolbar's up arrow is handled as a back press.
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

public class CommitteeMember extends AppCompatActivity {
    ListView lv;
    ArrayList<HashMap<String, String>> contactList;
    /**
     * Parallel arrays: index i of Name, Job and Member describe the same person, so entries must
     * be added or removed at the same position in all three.
     */
    String[] Name = {"Mr. Jonas Miller", "Prof. Dr. Lena Fischer","Mr. Tom Becker","Dr. Anna Weber","Mr. Paul Wagner","Dr. Eva Schulz","Mr. Max Hoffmann","Mr. Karl Richter","Mr. Felix Braun"};
    String[] Job = {"CEO, Daffodil Family", "Head, CSE","COO, Daffodil Family","Head, SWE, DIU","Principal, NU","Head, MCT","Head, CIS, DIU","ED, DIPTI","Advisor, BSDI"};
    String[] Member = {"Convener", "Co-Convener","Member","Member","Member","Member","Member","Member","Member"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_committee_member);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Organizing Members");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorPrimaryDark);

        lv = findViewById(R.id.list);
        contactList = new ArrayList<HashMap<String, String>>();

        // Name.length sets the row count, while Job and Member are read with the same index and so
        // need at least as many entries.
        for (int i = 0; i < Name.length; i++) {

            HashMap<String, String> contact = new HashMap<String, String>();
            contact.put("name", Name[i]);
            contact.put("job", Job[i]);
            contact.put("member", Member[i]);
            contactList.add(contact);
        }

        // Keys and view ids pair up by position: name goes to R.id.Name, job to R.id.job and
        // member to R.id.Member in each list_item row.
        ListAdapter adapter = new SimpleAdapter(CommitteeMember.this, contactList,
                R.layout.list_item, new String[]{"name", "job", "member"}, new int[]{R.id.Name,
                R.id.job, R.id.Member});
        lv.setAdapter(adapter);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow is consumed here by returning true, so the superclass handler is not
            // called for it.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    public void onBackPressed() {
        super.onBackPressed();

    }
}
