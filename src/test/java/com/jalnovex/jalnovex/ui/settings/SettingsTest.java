package com.jalnovex.jalnovex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.ui.base.ModalActivity;
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_;
import com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity;
import com.jalnovex.jalnovex.ui.startup.LaunchActivity;
import com.jalnovex.jalnovex.ui.tabs.CountryActivity;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab of the main shell, its data settings and the developer settings it unlocks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE-h1600dp")
public class SettingsTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    private Activity settings() throws Exception {
        Activity main = AppLauncher.home(server);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.settingsFragment);
        Screens.idle(10);
        return main;
    }

    private static Intent started(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theSettingsOpenThePagesTheOptInAndChangeTheCountry() throws Exception {
        Activity main = settings();
        Screens.tap(main, main.getString(R.string.settings_about));
        assertTrue(started(main, BrowserActivity_.class).getStringExtra("url").startsWith("http"));
        Screens.tap(main, main.getString(R.string.settings_data_policy));
        assertTrue(started(main, BrowserActivity_.class).getStringExtra("url").startsWith("http"));

        Screens.tap(main, "Price alerts and travel news");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        Screens.tap(main, "Ireland");
        Activity country = AppLauncher.follow(main);
        assertEquals(CountryActivity.class, country.getClass());
        RecyclerView list = country.findViewById(R.id.country_recycler_view);
        list.getChildAt(list.getChildCount() - 1).performClick();
        Screens.idle(5);
        Activity restarted = AppLauncher.follow(country);
        assertTrue(main.isFinishing());
        assertTrue(restarted.getClass().getName(), restarted instanceof LaunchActivity || restarted.getClass().getSimpleName().equals("MainActivity"));
    }

    @Test
    public void theDataSettingsDenyEveryConsent() throws Exception {
        Activity main = settings();
        Screens.tap(main, main.getString(R.string.settings_manage_data_title));
        Activity modal = AppLauncher.follow(main);
        assertEquals(ModalActivity.class, modal.getClass());
        Screens.tap(modal, modal.getString(R.string.general_cancel));
        assertTrue(modal.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modal).getResultCode());
        AppLauncher.follow(modal);

        Screens.tap(main, main.getString(R.string.settings_manage_data_title));
        modal = AppLauncher.follow(main);
        RecyclerView list = modal.findViewById(R.id.settings_recycler_view);
        int toggles = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            CompoundButton toggle = list.getChildAt(i).findViewById(R.id.data_setting_toggle);
            if (toggle == null || !toggle.isShown()) continue;
            toggles++;
            assertFalse(toggle.isChecked());
        }
        assertTrue(toggles > 0);
    }

    @Test
    public void theDeveloperSettingsUnlockAndSwitchTheEnvironment() throws Exception {
        Activity main = settings();
        // this host has no Play services to give an FCM token: the screen asks for one only with notifications allowed
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        for (int i = 0; i < 15; i++) main.findViewById(R.id.toolbar).performClick();
        Screens.idle(5);
        Screens.tap(main, main.getString(R.string.developer_mode_table_title));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Screens.editor(prompt.getWindow().getDecorView())).setText("DEVELOPER_PASSWORD_PLACEHOLDER");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(5);
        Activity developer = AppLauncher.follow(main);
        assertEquals(DeveloperSettingsActivity.class, developer.getClass());

        Screens.tap(developer, "vagrant instance");
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Screens.editor(prompt.getWindow().getDecorView())).setText(server.url());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(5);
        assertTrue(developer.isFinishing());
        // the app starts again from its launcher, on the environment chosen
        Activity restarted = AppLauncher.follow(developer);
        assertTrue(main.isFinishing());
        assertTrue(restarted.getClass().getName(), restarted != main && !restarted.isFinishing());
        assertEquals(server.url(), new DeveloperRepository(PreferenceManager.getDefaultSharedPreferences(main)).getSelectedDeveloperEnv());
    }
}
