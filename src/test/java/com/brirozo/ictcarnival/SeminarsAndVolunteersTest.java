/*
 * Opens SeminarActivity and Volunteers, clicks a row of each list and builds the detail screen
 * from the intent the list started, checking its title and texts. The last test checks
 * ViewVolunteer's call button. Without CALL_PHONE, the button only requests the permission. Once
 * the permission is granted, it starts ACTION_CALL to the duty's number.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.brirozo.ictcarnival.activity.main.SeminarActivity;
import com.brirozo.ictcarnival.activity.main.ViewSeminar;
import com.brirozo.ictcarnival.activity.main.ViewVolunteer;
import com.brirozo.ictcarnival.activity.main.Volunteers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Jobs 5 and 6: the seminars and the volunteers, their lists and detail screens. */
@RunWith(RobolectricTestRunner.class)
public class SeminarsAndVolunteersTest {

    @Test
    public void tappedSeminarOpensItsDetail() throws Exception {
        SeminarActivity list = Robolectric.setupActivity(SeminarActivity.class);
        // rowsOf comes from ListScreensTest; the seminar list is expected to hold 12 rows.
        assertEquals(12, ListScreensTest.rowsOf(list));
        // Position 2 is the third row, matching the "Sem-3" title checked on the detail screen.
        shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(2);
        // The tapped row's intent is passed unchanged to the detail screen, so what the detail
        // shows comes from what the list put in it.
        Intent tapped = shadowOf(list).getNextStartedActivity();

        ViewSeminar detail = Robolectric.buildActivity(ViewSeminar.class, tapped).setup().get();
        assertEquals("Sem-3: Augmented Reality and VR  (AI for Applications)", detail.getSupportActionBar().getTitle());
        assertEquals("11 Feb (02-03) AB-4", Support.text(detail, R.id.tv_time));
        assertEquals("GraceHopper", Support.text(detail, R.id.tv_venue));
        assertTrue(Support.text(detail, R.id.tv_speaker1).startsWith("Cara Dillon"));
        assertTrue(Support.text(detail, R.id.tv_speaker2).startsWith("Nora Oakes"));
        final ImageView pic1 = detail.findViewById(R.id.pic1);
        final ImageView pic2 = detail.findViewById(R.id.pic2);
        // The speaker pictures are not yet set right after setup, so the test idles the looper
        // until both ImageViews hold a drawable.
        Support.waitFor(() -> pic1.getDrawable() != null && pic2.getDrawable() != null);
    }

    @Test
    public void tappedDutyOpensItsDetail() {
        Volunteers list = Robolectric.setupActivity(Volunteers.class);
        assertEquals(21, ListScreensTest.rowsOf(list));
        // Row 4 is the fifth duty; the same row is tapped next, so the detail must repeat this
        // name, time and venue.
        assertEquals(Arrays.asList("Dean Foster", "11.00 am-12.00pm", "Milanayoton Shadhinata"),
                ListScreensTest.rowTexts(list, 4));
        shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(4);

        ViewVolunteer detail = Robolectric.buildActivity(ViewVolunteer.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Learning To Learn Contest-1(Google contest)", detail.getSupportActionBar().getTitle());
        assertEquals("Dean Foster", Support.text(detail, R.id.tv_name));
        assertEquals("11.00 am-12.00pm", Support.text(detail, R.id.tv_time));
        assertEquals("Milanayoton Shadhinata", Support.text(detail, R.id.tv_venue));
        // The team appears only on the detail screen, not among the row texts checked above.
        assertEquals("Team 2,3", Support.text(detail, R.id.tv_team));
    }

    @Test
    public void callAsksForThePermissionThenCalls() {
        Volunteers list = Robolectric.setupActivity(Volunteers.class);
        shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(4);
        ViewVolunteer detail = Robolectric.buildActivity(ViewVolunteer.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        detail.findViewById(R.id.btn_call).performClick();
        // The only screen started is the system's permission request, no call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(detail).getNextStartedActivity().getAction());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);

        // After the grant the same click goes straight to the call, with row 4's number as a tel:
        // URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.btn_call).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01700000004", call.getDataString());
    }
}
