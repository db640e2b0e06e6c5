package com.brirozo.ictcarnival.activity.main;

import com.brirozo.ictcarnival.R;

/**
 * Static screen. All content comes from activity_fresh_room.
 */
public class FreshRoom extends StaticScreen {

    public FreshRoom() {
        super(R.layout.activity_fresh_room, "Fresh Room");
    }
}
