package com.brirozo.ictcarnival.activity.main;

import com.brirozo.ictcarnival.R;

/**
 * Static screen. All content comes from activity_about.
 */
public class About extends StaticScreen {

    public About() {
        super(R.layout.activity_about, "About");
    }
}
