package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.brirozo.ictcarnival.activity.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startShowsHomeWithSeminarPreviews() {
        StartApp app = Robolectric.setupActivity(StartApp.class);
        assertEquals("Sem-1: Cyber Security and Bangladesh",
                ((TextView) app.findViewById(R.id.Name1)).getText().toString());
    }
}
