/*
 * Starts the app from its launcher under Robolectric against a StubServer and checks three launch
 * paths: a configuration that needs a newer version, backends that can't be reached at first and
 * then can, and the removal of stored searches and flight bookmarks dated in the past.
 * AppLauncher.start and AppLauncher.home bring the app up against the given server. relaunch()
 * opens LaunchActivity again in the same process, so the purge runs on rows written after the
 * first launch.
 */
package com.jalnovex.jalnovex.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark;
import com.jalnovex.jalnovex.model.searches.LastSearchesHash;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.jalnovex.ui.onboard.OnBoardActivity;
import com.jalnovex.jalnovex.ui.settings.Screens;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launch: the update gate, the retry when the backends fail, the purge of what has expired. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class LaunchTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    /** Australia's configuration supports 2.0 on: a new user's first start of the app (1.0) stops at the update dialog. */
    @Test
    @Config(qualifiers = "en-rAU")
    public void aMandatoryUpdateBlocksTheLaunch() throws Exception {
        // Under en-rAU, the dialog shown last must be the update dialog, and no activity may be
        // started after LaunchActivity.
        Activity launch = AppLauncher.start(server, "");
        assertEquals(LaunchActivity.class, launch.getClass());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertNotNull(Screens.text(update.getWindow().getDecorView(), "This version is no longer supported"));
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    /** With the backends out of reach the launch offers a retry; once they answer, the retry goes on. */
    @Test
    public void aFailedLaunchRetriesAndGoesOn() throws Exception {
        StubServer down = new StubServer().start();
        // The server is stopped right after it starts, so the calls made to its URL fail and the
        // launch shows its retry dialog.
        down.stop();
        Activity launch = AppLauncher.start(down, "");
        assertEquals(LaunchActivity.class, launch.getClass());
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());

        // Pointing the developer environment at the running server before the retry lets the retry
        // reach it, and the launch then goes on to onboarding.
        new DeveloperRepository(PreferenceManager.getDefaultSharedPreferences(launch)).setSelectedDeveloperEnv(server.url());
        retry.findViewById(R.id.positive_dialog_button).performClick();
        assertEquals(OnBoardActivity.class, AppLauncher.follow(launch).getClass());
    }

    /** The launch drops the stored searches and flight bookmarks whose departure has passed. */
    @Test
    public void theLaunchPurgesExpiredSearchesAndBookmarks() throws Exception {
        Activity main = AppLauncher.home(server);
        // Opens the app's database file by its NAME and allows main-thread queries, so the test
        // can write and read rows directly.
        ApplicationDatabase db = Room.databaseBuilder(main, ApplicationDatabase.class, ApplicationDatabase.NAME).allowMainThreadQueries().build();
        // 86,400,000 ms is one day, so both rows are dated 24 hours in the past.
        long yesterday = System.currentTimeMillis() - 86_400_000L;
        db.lastSearchesHashDao().insert(new LastSearchesHash(1, 1, yesterday));
        FlightBookmark bookmark = new FlightBookmark();
        bookmark.setItineraryId("past");
        bookmark.setCountryId("IE");
        bookmark.setDateFrom(yesterday);
        db.bookmarksDao().storeBookmark(bookmark);

        Activity launch = relaunch(main);
        Intent next = null;
        // Waits up to 200 idles for the new LaunchActivity to start its next screen.
        for (int i = 0; i < 200 && next == null; i++) {
            Screens.idle(1);
            next = shadowOf(launch).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Screens.idle(5);
        // Both tables must be empty once the launch has moved on.
        assertTrue(db.lastSearchesHashDao().getAll().isEmpty());
        assertTrue(db.bookmarksDao().getAllBookmarks().isEmpty());
    }

    /** The launcher opened again while the app runs (its process and graph still there). */
    private static Activity relaunch(Activity main) {
        return Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).setClass(main, LaunchActivity.class)).setup().get();
    }
}
