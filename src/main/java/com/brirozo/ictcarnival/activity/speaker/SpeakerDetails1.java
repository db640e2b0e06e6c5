package com.brirozo.ictcarnival.activity.speaker;

import com.brirozo.ictcarnival.R;
import com.brirozo.ictcarnival.activity.main.StaticScreen;

/**
 * Static screen of a speaker, shared by SpeakerDetails2 to SpeakerDetails7. All content comes
 * from activity_speaker_details.
 */
public class SpeakerDetails1 extends StaticScreen {

    public SpeakerDetails1() {
        super(R.layout.activity_speaker_details, "Speaker Details");
    }
}
