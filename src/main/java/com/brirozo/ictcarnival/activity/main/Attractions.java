package com.brirozo.ictcarnival.activity.main;

import com.brirozo.ictcarnival.R;

/**
 * Static screen. All content comes from activity_attractions.
 */
public class Attractions extends StaticScreen {

    public Attractions() {
        super(R.layout.activity_attractions, "Attractions");
    }
}
