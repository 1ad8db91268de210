package com.jalnovex.jalnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.onboard.OnBoardActivity;
import com.jalnovex.stubserver.StubServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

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
        Activity activity = AppLauncher.start(server, "");
        assertEquals(OnBoardActivity.class, activity.getClass());
        // each page as a new user answers it: skip what can be skipped (the notifications prompt), else go on
        for (int page = 0; page < 5 && !activity.isFinishing(); page++) {
            View skip = activity.findViewById(R.id.neutral_button);
            (skip.getVisibility() == View.VISIBLE ? skip : activity.findViewById(R.id.confirm_button)).performClick();
            for (int wait = 0; wait < 60; wait++) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20); }
        }
        activity = AppLauncher.follow(activity);
        assertEquals(MainActivity.class, activity.getClass());
        for (int wait = 0; wait < 20; wait++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        View form = activity.findViewById(R.id.flights_form_fragment);
        assertNotNull(form);
        assertTrue(form.isShown());
        assertTrue(activity.findViewById(R.id.search_button).isShown());
    }
}
