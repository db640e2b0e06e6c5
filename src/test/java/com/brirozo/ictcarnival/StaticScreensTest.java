/*
 * Sets up each static screen in turn and checks the action bar title its constructor gave it. It
 * then clicks the home item and expects the activity to be finishing.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;

import com.brirozo.ictcarnival.activity.main.About;
import com.brirozo.ictcarnival.activity.main.Attractions;
import com.brirozo.ictcarnival.activity.main.FreshRoom;
import com.brirozo.ictcarnival.activity.main.Partners;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails1;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails4;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the static screens show their title under a back arrow that closes them. */
@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {

    @Test
    public void titleAndUpClosesTheScreen() {
        Class<?>[] screens = {Partners.class, About.class, Attractions.class, FreshRoom.class,
                SpeakerDetails1.class, SpeakerDetails4.class, SpeakerDetails7.class};
        // titles[i] belongs to screens[i]; the speaker screens share "Speaker Details" because
        // SpeakerDetails4 and SpeakerDetails7 inherit SpeakerDetails1's constructor.
        String[] titles = {"Partners", "About", "Attractions", "Fresh Room", "Speaker Details",
                "Speaker Details", "Speaker Details"};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            AppCompatActivity a = Robolectric.setupActivity((Class<AppCompatActivity>) screens[i]);
            assertEquals(titles[i], a.getSupportActionBar().getTitle());
            shadowOf(a).clickMenuItem(android.R.id.home);
            // The class name is the failure message, so a failing pass names its screen.
            assertTrue(screens[i].getSimpleName(), a.isFinishing());
        }
    }
}
