/*
 * Tests the Login screen under Robolectric against the local server rule. It checks both ways in:
 * the settings tab and the All Projects menu. An accepted login must store the profile in the
 * loginData preferences and start StartApp. An empty, refused, failing or unreachable login must
 * store nothing, start nothing and leave the screen usable.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.brirozo.ictcarnival.activity.StartApp;
import com.brirozo.ictcarnival.activity.main.AllProjects;
import com.brirozo.ictcarnival.activity.main.Login;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: login, from both of its entries, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public Support.ServerRule server = new Support.ServerRule();

    @Test
    public void loginOpensFromSettingsAndFromAllProjects() {
        StartApp app = Robolectric.setupActivity(StartApp.class);
        app.findViewById(R.id.tab_settings).performClick();
        // The settings tab is added by a fragment transaction that commits on the main looper, so
        // the looper must run before the login button exists.
        shadowOf(Looper.getMainLooper()).idle();
        app.findViewById(R.id.login).performClick();
        // Support.next gives the class name of the activity the screen started, or null when none
        // was started.
        assertEquals(Login.class.getName(), Support.next(app));

        AllProjects projects = Robolectric.setupActivity(AllProjects.class);
        shadowOf(projects).clickMenuItem(R.id.action_login);
        assertEquals(Login.class.getName(), Support.next(projects));
    }

    @Test
    public void acceptedLoginStoresTheProfileAndOpensStartApp() throws Exception {
        // The server accepts this pair and answers with uid "1", which the preferences must then
        // hold.
        Login login = submit("rafi", "rafi123");
        Support.waitForToast("Welcome Rafi Ahmed!");
        SharedPreferences sp = login.getSharedPreferences("loginData", Context.MODE_PRIVATE);
        assertEquals("Yes", sp.getString("login", null));
        assertEquals("1", sp.getString("uid", null));
        assertEquals("rafi@example.com", sp.getString("email", null));
        assertEquals(StartApp.class.getName(), Support.next(login));
    }

    @Test
    public void refusedOrEmptyLoginStoresNothing() throws Exception {
        Login login = submit("rafi", "");
        // An empty password is caught before any request, so the toast needs no wait.
        assertEquals("Enter Username & Password", Support.toast());

        login = submit("rafi", "wrong");
        Support.waitForToast("Wrong username or password");
        assertNull(login.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("login", null));
        // A refused login starts no activity.
        assertNull(Support.next(login));
    }

    @Test
    public void failingOrUnreachableServerIsToldToTheUser() throws Exception {
        // Error status: the reply has no body.
        server.answerErrors();
        Login login = submit("rafi", "rafi123");
        Support.waitForToast("Something went wrong");
        assertNull(login.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("login", null));

        ShadowToast.reset();
        // Connection failure: the call reaches onFailure instead of onResponse.
        server.stop();
        login = submit("rafi", "rafi123");
        Support.waitForToast("Something went wrong");
        // The progress dialog must be dismissed after a failure as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(login.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("login", null));
        // The screen stays open and keeps the typed password, so the user can try again.
        assertFalse(login.isFinishing());
        assertEquals("rafi123", ((EditText) login.findViewById(R.id.tvPassword)).getText().toString());
    }

    /** Types the two fields, as a user does with the password field focused, and taps Login. */
    static Login submit(String username, String password) {
        Login login = Robolectric.setupActivity(Login.class);
        ((EditText) login.findViewById(R.id.tvUsername)).setText(username);
        ((EditText) login.findViewById(R.id.tvPassword)).setText(password);
        shadowOf(login).setCurrentFocus(login.findViewById(R.id.tvPassword));
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }
}
