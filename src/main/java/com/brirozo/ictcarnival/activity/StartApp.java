/*
 * Sets up the launcher screen: a toolbar and status bar in the home banner colour, two tab buttons
 * that swap the home or settings fragment into the container, and an options menu that starts the
 * day schedule and organizing member screens. The home fragment is added only on first creation,
 * and every tab change goes through showTab.
 */
package com.brirozo.ictcarnival.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.activity.main.CommitteeMember;
import com.brirozo.ictcarnival.activity.main.Day1;
import com.brirozo.ictcarnival.activity.main.Day2;
import com.brirozo.ictcarnival.activity.main.Day3;
import com.brirozo.ictcarnival.fragment.FragSettings;
import com.brirozo.ictcarnival.fragment.FragmentHome;
import com.brirozo.ictcarnival.utils.Tools;

/**
 * Launcher. Shows the home tab, with the settings tab one tap away; the toolbar menu opens the
 * day schedules and the organizing members.
 */
public class StartApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_app);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so the
        // title must be set after the line above.
        getSupportActionBar().setTitle("ICT Carnival");
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);

        findViewById(R.id.tab_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(FragmentHome.newInstance());
            }
        });
        findViewById(R.id.tab_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(FragSettings.newInstance());
            }
        });
        // After a recreation such as a rotation, the fragment manager restores whichever tab was
        // shown, so adding home again would replace a restored settings tab.
        if (savedInstanceState == null) {
            showTab(FragmentHome.newInstance());
        }
    }

    /**
     * replace drops whatever fragment is in the container, so one tab shows at a time, and each
     * tap builds a new fragment instance. commit runs later on the main looper, which is why the
     * login test idles the looper after tapping settings.
     */
    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_start_app, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item starts its screen and returns true to mark the tap handled; any other
        // item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_day1:
                startActivity(new Intent(this, Day1.class));
                return true;
            case R.id.action_day2:
                startActivity(new Intent(this, Day2.class));
                return true;
            case R.id.action_day3:
                startActivity(new Intent(this, Day3.class));
                return true;
            case R.id.action_members:
                startActivity(new Intent(this, CommitteeMember.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
