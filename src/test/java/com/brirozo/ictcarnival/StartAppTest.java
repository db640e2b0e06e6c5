/*
 * Checks StartApp, the launcher. It covers the home tab's seminar previews and the settings tab
 * replacing the home views. It also checks that every menu item and home section starts its
 * screen. Clicks are made in turn on one activity, and Support.next takes each started intent, so
 * every assertion sees only the latest launch.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brirozo.ictcarnival.activity.StartApp;
import com.brirozo.ictcarnival.activity.main.AllProjects;
import com.brirozo.ictcarnival.activity.main.Attractions;
import com.brirozo.ictcarnival.activity.main.CommitteeMember;
import com.brirozo.ictcarnival.activity.main.Day1;
import com.brirozo.ictcarnival.activity.main.Day2;
import com.brirozo.ictcarnival.activity.main.Day3;
import com.brirozo.ictcarnival.activity.main.FreshRoom;
import com.brirozo.ictcarnival.activity.main.Partners;
import com.brirozo.ictcarnival.activity.main.SeminarActivity;
import com.brirozo.ictcarnival.activity.main.Volunteers;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails1;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails2;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails3;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails4;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails5;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails6;
import com.brirozo.ictcarnival.activity.speaker.SpeakerDetails7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the launcher, its tabs and menu, and the home tab's sections. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startShowsHomeWithSeminarPreviewsAndSettingsOneTapAway() {
        StartApp app = Robolectric.setupActivity(StartApp.class);
        // The previews are read straight after setup, so the home tab is the one shown at start.
        assertEquals("Sem-1: Cyber Security and Bangladesh", Support.text(app, R.id.Name1));
        assertEquals("11 Feb (11-12) AB-4", Support.text(app, R.id.Time2));
        assertEquals("GraceHopper", Support.text(app, R.id.Venue3));

        app.findViewById(R.id.tab_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.findViewById(R.id.about));
        // A null Name1 shows the home views are out of the hierarchy, not merely hidden, while the
        // settings tab's about row is present.
        assertNull(app.findViewById(R.id.Name1));
    }

    @Test
    public void menuOpensTheSchedulesAndTheMembers() {
        StartApp app = Robolectric.setupActivity(StartApp.class);
        // items and screens are parallel arrays: item i must start screens[i].
        int[] items = {R.id.action_day1, R.id.action_day2, R.id.action_day3, R.id.action_members};
        Class<?>[] screens = {Day1.class, Day2.class, Day3.class, CommitteeMember.class};
        for (int i = 0; i < items.length; i++) {
            // getNextStartedActivity in Support.next removes the intent it returns, so each pass
            // sees only its own launch.
            shadowOf(app).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), Support.next(app));
        }
    }

    @Test
    public void eachHomeSectionOpensItsScreen() {
        StartApp app = Robolectric.setupActivity(StartApp.class);
        // The seminars layout and its more button both lead to SeminarActivity, so the two arrays
        // hold 14 entries each, with SeminarActivity twice.
        int[] sections = {R.id.lyt_seminars, R.id.btn_seminar_more, R.id.lyt_volinteer,
                R.id.lyt_attractions, R.id.lyt_partners, R.id.lyt_projects, R.id.lyt_freshRoom,
                R.id.speaker1, R.id.speaker2, R.id.speaker3, R.id.speaker4, R.id.speaker5,
                R.id.speaker6, R.id.speaker7};
        Class<?>[] screens = {SeminarActivity.class, SeminarActivity.class, Volunteers.class,
                Attractions.class, Partners.class, AllProjects.class, FreshRoom.class,
                SpeakerDetails1.class, SpeakerDetails2.class, SpeakerDetails3.class,
                SpeakerDetails4.class, SpeakerDetails5.class, SpeakerDetails6.class,
                SpeakerDetails7.class};
        for (int i = 0; i < sections.length; i++) {
            // If a click starts nothing, next returns null and the assertion fails, naming the
            // expected class.
            app.findViewById(sections[i]).performClick();
            assertEquals(screens[i].getName(), Support.next(app));
        }
    }
}
