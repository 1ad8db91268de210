/*
 * Checks that a new user in the en-rIE locale, taken by AppLauncher.home through the launch and
 * the onboarding against a per-test StubServer, lands on MainActivity with the flight form and its
 * search button on screen.
 */
package com.jalnovex.jalnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A new user in Ireland: the launcher, the onboarding (consents accepted), then the home of the main shell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class StartTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aNewUserReachesTheHomeWithTheFlightForm() throws Exception {
        Activity activity = AppLauncher.home(server);
        assertEquals(MainActivity.class, activity.getClass());
        View form = activity.findViewById(R.id.flights_form_fragment);
        assertNotNull(form);
        // isShown also needs every ancestor to be visible and attached, so this check is stricter
        // than assertNotNull above.
        assertTrue(form.isShown());
        assertTrue(activity.findViewById(R.id.search_button).isShown());
    }
}
