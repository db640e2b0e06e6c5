/*
 * Calls ApiRequestData.categoryResults synchronously through Retroserver's client against the
 * server ServerRule starts. A known category answers code "1" with its projects in order, and an
 * unknown one answers "0".
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;

import com.brirozo.ictcarnival.api.ApiRequestData;
import com.brirozo.ictcarnival.api.Retroserver;
import com.brirozo.ictcarnival.model.ResponsModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: category results through the app's ApiRequestData. */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestsTest {

    @Rule
    public Support.ServerRule server = new Support.ServerRule();

    @Test
    public void categoryResultsAnswerTheCategorysProjects() throws Exception {
        // getClient reads the server setting that ServerRule set before the test, so this client
        // targets this test's port.
        ApiRequestData api = Retroserver.getClient().create(ApiRequestData.class);
        ResponsModel hardware = api.categoryResults("hardware").execute().body();
        assertEquals("1", hardware.getResponseCode());
        assertEquals(2, hardware.getResult().size());
        assertEquals("Smart Home", hardware.getResult().get(0).getTitle());
        assertEquals("Automated solar tracker", hardware.getResult().get(1).getTitle());
        assertEquals("0", api.categoryResults("music").execute().body().getResponseCode());
    }
}
