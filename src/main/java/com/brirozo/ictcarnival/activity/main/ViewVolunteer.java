/*
 * Shows one volunteer assignment from the extras sent by Volunteers and lets the user phone the
 * listed volunteer. onCreate reads time, event, venue, team, name and phone, uses the event as the
 * toolbar title, fills four TextViews and wires the call button. A tap builds an ACTION_CALL
 * intent for the stored number and starts it only when CALL_PHONE is already granted; otherwise it
 * asks for the permission.
 */
package com.brirozo.ictcarnival.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.utils.Tools;

public class ViewVolunteer extends AppCompatActivity {
    TextView tv_time, tv_venue,tv_team,tv_name;
    Button call;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_volinteer);


        Intent data = getIntent();
        String time = data.getExtras().getString("time");
        String event = data.getExtras().getString("event");
        String venue = data.getExtras().getString("venue");
        String team = data.getExtras().getString("team");
        String name = data.getExtras().getString("name");
        // Declared final so the click listener below can capture it.
        final String phone = data.getExtras().getString("phone");


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // The event text, not the volunteer's name, becomes the screen title; the name goes into
        // tv_name.
        getSupportActionBar().setTitle(event);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);
        tv_time = findViewById(R.id.tv_time);
        tv_venue=findViewById(R.id.tv_venue);
        tv_team = findViewById(R.id.tv_team);
        tv_name=findViewById(R.id.tv_name);
        call=findViewById(R.id.btn_call);

        tv_name.setText(name);

        tv_time.setText(time);
        tv_venue.setText(venue);
        tv_team.setText(team);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call without first showing the dialer, which is why the
                // CALL_PHONE permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // The number is used exactly as passed in the extra, with no formatting or check.
                callIntent.setData(Uri.parse("tel:" + phone));
                // When the permission is not granted it is asked for, and the next tap calls.
                if (ActivityCompat.checkSelfPermission(ViewVolunteer.this,
                        Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    ViewVolunteer.this.startActivity(callIntent);
                } else {
                    // Request code 1 tags this request; the result arrives asynchronously, after
                    // this click has already returned.
                    ActivityCompat.requestPermissions(ViewVolunteer.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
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
