/*
 * Base for screens whose whole content is one layout. A subclass constructor passes the layout
 * resource and the toolbar title. onCreate inflates that layout and installs its toolbar as the
 * action bar, with a back arrow and the banner colour. Choosing the up item goes through
 * onBackPressed.
 */
package com.brirozo.ictcarnival.activity.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.utils.Tools;

/**
 * Static screen in the style of Partners. All content comes from the given layout, and the code
 * only sets up the toolbar with the given title.
 */
public abstract class StaticScreen extends AppCompatActivity {
    private final int layout;
    private final String title;

    protected StaticScreen(int layout, String title) {
        this.layout = layout;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before findViewById, since R.id.toolbar is looked up in the
        // layout just set; every layout passed in needs a view with that id.
        setContentView(layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorHomeBanner));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so the
        // title and up button are set after it.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, R.color.colorHomeBanner);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
