/*
 * Opens StartApp on its settings tab, with or without a stored login in the loginData preferences.
 * It checks which rows show, where they lead and what logout leaves behind.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.brirozo.ictcarnival.activity.StartApp;
import com.brirozo.ictcarnival.activity.main.About;
import com.brirozo.ictcarnival.activity.main.SearchProject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 12 and 13: the settings tab in both login states, and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void loggedOutShowsLoginAndAbout() {
        StartApp app = settings();
        assertEquals(View.VISIBLE, app.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, app.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, app.findViewById(R.id.userInfo).getVisibility());
        assertEquals(View.GONE, app.findViewById(R.id.search).getVisibility());
        // About is reachable while logged out; Support.next gives the class of the intent the
        // click started.
        app.findViewById(R.id.about).performClick();
        assertEquals(About.class.getName(), Support.next(app));
    }

    @Test
    public void loggedInShowsProfileLogoutAndSearch() {
        // storeLogin writes login "Yes" with the profile before StartApp is built, so the settings
        // tab finds the logged-in state.
        Support.storeLogin(RuntimeEnvironment.getApplication(), "1", "Rafi Ahmed", "rafi@example.com");
        StartApp app = settings();
        assertEquals("Rafi Ahmed", Support.text(app, R.id.name));
        assertEquals("rafi@example.com", Support.text(app, R.id.email));
        assertEquals(View.GONE, app.findViewById(R.id.login).getVisibility());
        assertEquals(View.VISIBLE, app.findViewById(R.id.logout).getVisibility());
        // Search is GONE when logged out, as the test above checks, and here opens SearchProject.
        app.findViewById(R.id.search).performClick();
        assertEquals(SearchProject.class.getName(), Support.next(app));
    }

    @Test
    public void logoutClearsTheProfileAndOpensStartApp() {
        Support.storeLogin(RuntimeEnvironment.getApplication(), "1", "Rafi Ahmed", "rafi@example.com");
        StartApp app = settings();
        app.findViewById(R.id.logout).performClick();
        // The same preferences file is read back: login becomes "No", and name and email are
        // removed, since the "N" defaults come back.
        SharedPreferences sp = app.getSharedPreferences("loginData", Context.MODE_PRIVATE);
        assertEquals("No", sp.getString("login", null));
        assertEquals("N", sp.getString("name", "N"));
        assertEquals("N", sp.getString("email", "N"));
        assertEquals("Successfully logged out!", Support.toast());
        assertEquals(StartApp.class.getName(), Support.next(app));
    }

    /**
     * Idling the main looper after the tab click lets the settings views be in place before the
     * caller looks them up.
     */
    static StartApp settings() {
        StartApp app = Robolectric.setupActivity(StartApp.class);
        app.findViewById(R.id.tab_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }
}
