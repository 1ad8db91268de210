/*
 * Exercises MainActivity as the user reaches it after onboarding: the service selectors swap which
 * form fragment shows, and the bottom navigation changes the NavController destination. Other
 * tests cover a direct start that falls back to onboarding, a search deep link opening the flight
 * results, and the recent-search lists. With the PlayServices shadows, resuming the shell takes in
 * changed system settings, and it shows the version popup under the en-rES qualifier. Each test
 * has its own StubServer, and idle runs ten rounds of 50 ms of looper time followed by a short
 * sleep.
 */
package com.jalnovex.jalnovex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.jalnovex.ui.onboard.OnBoardActivity;
import com.jalnovex.jalnovex.ui.startup.LaunchActivity;
import com.jalnovex.jalnovex.ui.results.car.CarSearchTest;
import com.jalnovex.jalnovex.ui.settings.Screens;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.tools.PlayServices;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The main shell and its home: the service tabs, the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class ShellTest {

    /**
     * JUnit makes a new instance for each test, so every test starts its own server, and stop()
     * ends it afterwards.
     */
    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theServiceTabsShowTheirForms() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        // Each selector holds an inner "button"; clicking the car one should show the car form and
        // set the flight form to GONE.
        main.findViewById(R.id.car_selector).findViewById(R.id.button).performClick();
        idle();
        assertTrue(main.findViewById(R.id.cars_form_fragment).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.flights_form_fragment).getVisibility());
        main.findViewById(R.id.hotel_selector).findViewById(R.id.button).performClick();
        idle();
        assertTrue(main.findViewById(R.id.hotels_form_fragment).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.cars_form_fragment).getVisibility());
    }

    @Test
    public void theBottomNavigationOpensEachSection() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        View bar = main.findViewById(R.id.nav_view);
        // The destinations are visited in order and end back on the home, so the final check sees
        // the flight form again; each menu item's id is compared with the destination id it opens.
        for (int item : new int[] {R.id.flightsBookmarks, R.id.searchesFragment, R.id.settingsFragment, R.id.baseHomeFragment}) {
            bar.findViewById(item).performClick();
            idle();
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            assertEquals(item, host.getNavController().getCurrentDestination().getId());
        }
        assertTrue(main.findViewById(R.id.flights_form_fragment).isShown());
    }

    /** The shell opened without the copy (the process was restarted on it) goes back through the launch. */
    @Test
    public void theShellWithoutCopyRestartsTheLaunch() throws Exception {
        // start, unlike home, does not answer onboarding pages, so follow stops at
        // OnBoardActivity, which shows that MainActivity sent the user back through the launch.
        Activity reached = AppLauncher.start(server, MainActivity.class.getName());
        assertEquals(OnBoardActivity.class, reached.getClass());
    }

    /** A new user opens a shared search link: the launch resolves its command, the home runs the search after the onboarding. */
    @Test
    public void aLinkedSearchRunsOnTheHome() throws Exception {
        // The link goes in as a VIEW deep link to the launcher; home then answers the onboarding
        // and follows on to the shell.
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server, link());
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The results fragment as the current destination shows that the linked search ran.
        assertEquals(R.id.flightsResultsFragment, host.getNavController().getCurrentDestination().getId());
    }

    /** The flight and car searches made are listed on the home; a list's "see all" opens the searches tab. */
    @Test
    public void theLastSearchesAreListedWithSeeAll() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        // CarSearchTest's helper makes the car search that the home must list.
        CarSearchTest.searchCars(main);
        // a flight search: a shared link opened while the app runs
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link()))
                .setClass(main, LaunchActivity.class)).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            idle();
            next = Shadows.shadowOf(launch).getNextStartedActivity();
        }
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.baseHomeFragment);
        idle();
        assertTrue(main.findViewById(R.id.flight_searches_header).findViewById(R.id.see_all).isShown());
        assertTrue(main.findViewById(R.id.car_searches_container).isShown());
        View seeAll = main.findViewById(R.id.car_searches_header).findViewById(R.id.see_all);
        assertTrue(seeAll.isShown());
        seeAll.performClick();
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.searchesFragment, host.getNavController().getCurrentDestination().getId());
    }

    /**
     * Back in the shell, the system settings changed meanwhile are taken in: ads personalisation turned off stores
     * the advertising consent as withdrawn, notifications turned off register the device's token again with push off.
     */
    @Test
    @Config(shadows = {PlayServices.AdvertisingId.class, PlayServices.Messaging.class})
    public void theSystemAdTrackingAndNotificationSettingsAreSyncedIntoTheConsents() throws Exception {
        // Both shadows are set before the start, so the first sync sees ad tracking allowed and a
        // token to register.
        PlayServices.limitAdTracking = false;
        PlayServices.fcmToken = "fcm-device-1";
        Activity main = AppLauncher.home(server);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        String jetUser = preferences.getString("session_jet_user", null);
        assertTrue(preferences.getBoolean("has_advertising_id", false));
        for (int i = 0; i < 50 && preferences.getString("FCM_REGISTRATION", null) == null; i++) idle();
        // The stored registration joins the session_jet_user value, the token and the push flag
        // with '|'; here push is true.
        assertEquals(jetUser + "|fcm-device-1|true", preferences.getString("FCM_REGISTRATION", null));

        PlayServices.limitAdTracking = true;
        // Both system settings change while the app keeps running.
        Shadows.shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // the user comes back to the app from the system settings
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        String registered = jetUser + "|fcm-device-1|false";
        // The defaults passed to the getters (true, and null) make a missing key count as not yet
        // updated, so the loop waits for both changes, up to 50 idle calls.
        for (int i = 0; i < 50 && (preferences.getBoolean("has_advertising_id", true)
                || !registered.equals(preferences.getString("FCM_REGISTRATION", null))); i++) idle();
        assertFalse(preferences.getBoolean("has_advertising_id", true));
        assertFalse(preferences.getBoolean("PREV_NOTIFICATION_STATE", true));
        assertEquals(registered, preferences.getString("FCM_REGISTRATION", null));
    }

    /** Spain serves a newer version: the home offers it in its popup. */
    @Test
    @Config(qualifiers = "en-rES")
    public void theHomeOffersTheNewerVersion() throws Exception {
        Activity main = AppLauncher.home(server);
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup != null && popup.isShowing());
        // Screens.text returns non-null when some view in the dialog shows "2.1.0".
        assertTrue(Screens.text(popup.getWindow().getDecorView(), "2.1.0") != null);
    }

    /** A shared search: DUB to LHR in a month, one adult. */
    private static String link() {
        // The date is 30 days from today, written by LocalDate.toString as yyyy-MM-dd, so every
        // run searches a future day.
        return "https://www.fares-ie.example/flights/search/DUB-LHR/" + java.time.LocalDate.now().plusDays(30) + "/1/1-0-0?sid=s1";
    }

    private static void idle() throws InterruptedException {
        // Ten rounds give 500 ms of looper time and at least 200 ms of real time for the app's
        // other threads.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
