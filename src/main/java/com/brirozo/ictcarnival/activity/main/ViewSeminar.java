/*
 * Shows one seminar's details from the extras sent by SeminarActivity. onCreate reads the seven
 * string extras, puts the name in the toolbar title, and fills the time, venue and two speaker
 * TextViews. It then loads the two speaker pictures with Glide after turning each picture name
 * into a drawable id through getImage.
 */
package com.brirozo.ictcarnival.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.utils.Tools;

public class ViewSeminar extends AppCompatActivity {
    TextView tv_name, tv_time, tv_venue,tv_speaker1,tv_speaker2;
    ImageView imgPic1,imgPic2;

    /**
     * Every field is read through getExtras(), so the launching intent must carry extras.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_seminar);


        Intent data = getIntent();
        String name = data.getExtras().getString("name");
        String time = data.getExtras().getString("time");
        String venue = data.getExtras().getString("venue");
        String speakers1 = data.getExtras().getString("speakers1");
        String speakers2 = data.getExtras().getString("speakers2");
        String pic1 = data.getExtras().getString("pic1");
        String pic2 = data.getExtras().getString("pic2");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);
        tv_time = findViewById(R.id.tv_time);
        tv_venue=findViewById(R.id.tv_venue);
        tv_speaker1 = findViewById(R.id.tv_speaker1);
        tv_speaker2=findViewById(R.id.tv_speaker2);
        imgPic1=findViewById(R.id.pic1);
        imgPic2=findViewById(R.id.pic2);

        // Glide is given an int resource id here rather than a URL or file path.
        Glide.with(this)
                .load(getImage(pic1))
                .into(imgPic1);
        Glide.with(this)
                .load(getImage(pic2))
                .into(imgPic2);

        tv_time.setText(time);
        tv_venue.setText(venue);
        tv_speaker1.setText(speakers1);
        tv_speaker2.setText(speakers2);

    }
    // Looks up a drawable resource id by its name
    public int getImage(String imageName) {

        // getIdentifier returns 0 when no drawable with that name exists in this package.
        return this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());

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
        // Adds nothing to the default behaviour; it is the exit path the Up button uses.
        super.onBackPressed();

    }
}
