/*
 * Drives the settings tab of the main screen end to end under Robolectric, against a StubServer
 * made for each test instance, with PlayServices.Messaging as a shadow so the device token comes
 * from PlayServices.fcmToken. Most tests reach the tab through settings(), which selects it in the
 * bottom navigation. The developer settings are reached through developer(), and their rows are
 * found with reveal(), because a RecyclerView lays out only rows near its scroll position. Prompts
 * are answered with answer(), and each screen change is checked by the activity started or by the
 * one AppLauncher.follow returns. The server keeps state across steps, such as saved consents,
 * which savedConsents() reads back over HTTP.
 */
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
import android.Manifest;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.ui.base.ModalActivity;
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_;
import com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity;
import com.jalnovex.jalnovex.ui.searches.SavedSearchesTest;
import com.jalnovex.jalnovex.ui.startup.LaunchActivity;
import com.jalnovex.jalnovex.ui.tabs.CountryActivity;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.tools.PlayServices;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.net.URL;


/** The settings tab of the main shell, its data settings and the developer settings it unlocks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE-h1600dp", shadows = PlayServices.Messaging.class)
public class SettingsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own started server,
     * which stop() stops afterwards.
     */
    private final StubServer server = new StubServer().start();

    @Before
    public void device() {
        // The field is static and one test sets it to null, so it is set again before each test;
        // the developer tests look for this exact text.
        PlayServices.fcmToken = "fcm-device-1";
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Opens the app's home, switches the bottom navigation to the settings tab and idles so the
     * tab's views exist before a row is tapped; the main activity it returns keeps hosting the
     * tab.
     */
    private Activity settings() throws Exception {
        Activity main = AppLauncher.home(server);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.settingsFragment);
        Screens.idle(10);
        return main;
    }

    /**
     * getNextStartedActivity removes the start it returns from the shadow's queue, so two calls in
     * a row check two separate starts; it fails when nothing was started or the component's class
     * name differs.
     */
    private static Intent started(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theSettingsOpenThePagesAndChangeTheCountry() throws Exception {
        Activity main = settings();
        Screens.tap(main, main.getString(R.string.settings_about));
        assertTrue(started(main, BrowserActivity_.class).getStringExtra("url").startsWith("http"));
        // The first start was consumed above, so this check sees only the one made by the data
        // policy row.
        Screens.tap(main, main.getString(R.string.settings_data_policy));
        assertTrue(started(main, BrowserActivity_.class).getStringExtra("url").startsWith("http"));

        // Before the change, the en-rIE qualifier gives euros: 119 with no decimals formats as
        // €119.
        assertEquals("€119", CommonNumberUtils.shared().getFormattedCurrencyNumber(119, 0));
        // The row labelled with the current country opens CountryActivity.
        Screens.tap(main, "Ireland");
        Activity country = AppLauncher.follow(main);
        assertEquals(CountryActivity.class, country.getClass());
        RecyclerView list = country.findViewById(R.id.country_recycler_view);
        // Clicks the last row laid out in the country list, whatever country it holds; the test's
        // last assertion expects that country to be priced in pounds.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Screens.idle(5);
        Activity restarted = AppLauncher.follow(country);
        assertTrue(main.isFinishing());
        // Either LaunchActivity or an activity whose simple name is MainActivity is accepted, and
        // the class name goes into the failure message.
        assertTrue(restarted.getClass().getName(), restarted instanceof LaunchActivity || restarted.getClass().getSimpleName().equals("MainActivity"));
        // prices follow the new country
        assertEquals("£119", CommonNumberUtils.shared().getFormattedCurrencyNumber(119, 0));
    }

    @Test
    public void theDataSettingsDenyEveryConsent() throws Exception {
        Activity main = settings();
        Screens.tap(main, main.getString(R.string.settings_manage_data_title));
        Activity modal = AppLauncher.follow(main);
        assertEquals(ModalActivity.class, modal.getClass());
        // Deny all finishes the modal with RESULT_OK.
        Screens.tap(modal, "Deny all");
        assertTrue(modal.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modal).getResultCode());
        AppLauncher.follow(modal);

        Screens.tap(main, main.getString(R.string.settings_manage_data_title));
        modal = AppLauncher.follow(main);
        // The data settings are opened again to read back what Deny all stored.
        RecyclerView list = modal.findViewById(R.id.settings_recycler_view);
        int toggles = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            CompoundButton toggle = list.getChildAt(i).findViewById(R.id.data_setting_toggle);
            // Rows with no visible toggle are skipped and are not counted.
            if (toggle == null || !toggle.isShown()) continue;
            toggles++;
            assertFalse(toggle.isChecked());
        }
        // Without this count the test would also pass if the loop checked no toggle at all.
        assertTrue(toggles > 0);
    }

    /**
     * ModalActivity is built straight from an intent that carries its toolbar title and fragment
     * name, as the system does when it restores it, under a 1.3 font scale. The title must measure
     * 18 × density pixels, so the 1.3 must not apply: at density 1 that means 18 px, not 23.4.
     */
    @Test
    @Config(fontScale = 1.3f)
    public void theDataSettingsMadeFirstUnderALargerSystemFontKeepTheAppsTextSizes() throws Exception {
        // the system makes the data settings again first, as after the app's process was ended
        Activity modal = Robolectric.buildActivity(ModalActivity.class, new Intent(RuntimeEnvironment.getApplication(), ModalActivity.class)
                .putExtra("toolbarTitle", "Data settings").putExtra("fragmentName", "dataSettingsFragment")).setup().get();
        // the toolbar's 18sp title, at the capped scale of 1
        assertEquals(18 * modal.getResources().getDisplayMetrics().density, ((TextView) modal.findViewById(R.id.toolbar_title)).getTextSize(), 0.01f);
    }

    /** Answers the prompt shown last with the text. */
    private static void answer(String text) throws InterruptedException {
        // Takes the dialog shown last, so the tap just before must have opened the prompt;
        // Screens.editor is asked for its text field in the dialog's view tree.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Screens.editor(prompt.getWindow().getDecorView())).setText(text);
        // The positive button submits the text, and the idle lets what it starts run before the
        // caller asserts.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(5);
    }

    /** The settings tab's toolbar tapped 15 times, then the developer row with the password: the developer settings. */
    private static Activity developer(Activity main) throws Exception {
        for (int i = 0; i < 15; i++) main.findViewById(R.id.toolbar).performClick();
        Screens.idle(5);
        Screens.tap(main, main.getString(R.string.developer_mode_table_title));
        answer("DEVELOPER_PASSWORD_PLACEHOLDER");
        // After the correct password, main starts DeveloperSettingsActivity, and that activity is
        // returned.
        Activity developer = AppLauncher.follow(main);
        assertEquals(DeveloperSettingsActivity.class, developer.getClass());
        return developer;
    }

    @Test
    public void theDeveloperSettingsUnlockAndSwitchTheEnvironment() throws Exception {
        Activity main = settings();
        Activity developer = developer(main);

        // The vagrant instance row prompts for a URL, and this server's URL is given as the
        // answer.
        Screens.tap(developer, "vagrant instance");
        answer(server.url());
        // Choosing an environment finishes both the developer screen and main, and the activity
        // reached next must be new and still running.
        assertTrue(developer.isFinishing());
        // the app starts again from its launcher, on the environment chosen
        Activity restarted = AppLauncher.follow(developer);
        assertTrue(main.isFinishing());
        assertTrue(restarted.getClass().getName(), restarted != main && !restarted.isFinishing());
        // The choice is kept in the default shared preferences and read back through
        // DeveloperRepository.
        assertEquals(server.url(), new DeveloperRepository(PreferenceManager.getDefaultSharedPreferences(main)).getSelectedDeveloperEnv());
    }

    @Test
    public void theDeveloperSettingsShowTheDeviceTokenAndTakeAFeaturePreviewToken() throws Exception {
        Activity developer = developer(settings());
        // The token set in device() is shown in the list.
        reveal(developer, "fcm-device-1");

        // reveal returns the row's view, so the click goes to the row that was found.
        reveal(developer, "Insert feature preview token").performClick();
        answer("preview-7");
        // Saving a preview token finishes the developer screen, so the test comes back to main,
        // selects the tab and opens the developer settings again to see the saved token.
        assertTrue(developer.isFinishing());
        Activity main = AppLauncher.follow(developer);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.settingsFragment);
        Screens.idle(10);
        developer = developer(main);
        reveal(developer, "Current configuration token is: preview-7");

        // Deleting the token also finishes the screen and leaves no configuration token in the
        // preferences.
        reveal(developer, "Delete feature preview token").performClick();
        assertTrue(developer.isFinishing());
        assertEquals(null, new DeveloperRepository(PreferenceManager.getDefaultSharedPreferences(main)).getConfigurationToken());
    }

    @Test
    public void theDeveloperSettingsOpenWithoutATokenAndKeepOnAfterAnOffsetThatIsNoNumber() throws Exception {
        // Play services can't give a token
        PlayServices.fcmToken = null;
        // With no token from Play services the developer settings still open, and the FCM token
        // row is still there.
        Activity developer = developer(settings());
        reveal(developer, "FCM token");

        reveal(developer, "Force days offsets").performClick();
        // An answer that is not a number leaves the developer screen open, and its row is still
        // found afterwards.
        answer("three");
        assertFalse(developer.isFinishing());
        reveal(developer, "Force days offsets");
    }

    /**
     * Finds the row by its label and takes setting_switch from the label's parent view, so the
     * label and the switch must share that parent.
     */
    private static CompoundButton notificationsSwitch(Activity main) throws InterruptedException {
        return (CompoundButton) ((View) Screens.find(main, "Price alerts and travel news").getParent()).findViewById(R.id.setting_switch);
    }

    @Test
    public void theNotificationsRowTurnsThemOnThroughTheOptInAndOffInTheSystemSettings() throws Exception {
        Activity main = AppLauncher.home(server);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        // Notifications are disabled before the tab is shown, so the switch starts unchecked.
        notifications.setNotificationsEnabled(false);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.settingsFragment);
        Screens.idle(10);
        assertFalse(notificationsSwitch(main).isChecked());

        // off and never asked: the primer, then the system's permission request, allowed
        Screens.tap(main, "Price alerts and travel news");
        // Tapping the row while it is off shows a primer, and its Allow button requests
        // POST_NOTIFICATIONS.
        Screens.tap(main, "Allow notifications");
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // Robolectric delivers no permission result by itself, so the test enables notifications
        // and then calls onRequestPermissionsResult with a grant for the recorded request code.
        notifications.setNotificationsEnabled(true);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Screens.idle(5);
        // After the grant the primer must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.baseHomeFragment);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.settingsFragment);
        // The settings tab is selected again after the home tab, so the switch is read after the
        // grant.
        Screens.idle(10);
        assertTrue(notificationsSwitch(main).isChecked());

        // on: they are turned off in the system's notification settings
        Screens.tap(main, "Price alerts and travel news");
        // With notifications on, the row's settings button starts the system's notification
        // settings for the app instead of turning them off inside the app.
        Screens.tap(main, main.getString(R.string.settings_settings));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void theDataSettingsSaveOneConsentThenAcceptAll() throws Exception {
        Activity main = settings();
        Screens.tap(main, main.getString(R.string.settings_manage_data_title));
        Activity modal = AppLauncher.follow(main);
        // The marketing toggle's starting state is not assumed: given records it, and the later
        // checks are made relative to it.
        CompoundButton marketing = ((View) Screens.find(modal, "Marketing").getParent()).findViewById(R.id.data_setting_toggle);
        boolean given = marketing.isChecked();
        // a toggle left with Back is not kept
        marketing.performClick();
        // Back leaves without saving, so after reopening, the toggle shows its old state.
        modal.onBackPressed();
        AppLauncher.follow(modal);
        Screens.tap(main, main.getString(R.string.settings_manage_data_title));
        modal = AppLauncher.follow(main);
        marketing = ((View) Screens.find(modal, "Marketing").getParent()).findViewById(R.id.data_setting_toggle);
        assertEquals(given, marketing.isChecked());
        marketing.performClick();
        Screens.tap(modal, "Save");
        assertTrue(modal.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modal).getResultCode());
        // The server keeps the consents as one string. With given false the click makes mktg 1,
        // giving "3 strk:1|mktg:1|ads:1"; with given true it gives mktg:0.
        assertEquals("3 strk:1|mktg:" + (given ? 0 : 1) + "|ads:1", savedConsents(main));
        AppLauncher.follow(modal);

        Screens.tap(main, main.getString(R.string.settings_manage_data_title));
        modal = AppLauncher.follow(main);
        marketing = ((View) Screens.find(modal, "Marketing").getParent()).findViewById(R.id.data_setting_toggle);
        // Once reopened, the toggle shows the saved, flipped state.
        assertEquals(!given, marketing.isChecked());
        Screens.tap(modal, "Accept all");
        assertTrue(modal.isFinishing());
        // Accept all sets mktg to 1 whatever it was before.
        assertEquals("3 strk:1|mktg:1|ads:1", savedConsents(main));
    }

    /** The consents the stand-in server holds for the app's jet user: "version code:1|code:0...". */
    private String savedConsents(Activity main) throws Exception {
        // Idles first so the save reaches the server. It then reads the jet user the app stored
        // under session_jet_user, asks the consents endpoint for IE, and returns payload.saved as
        // text, or null when that field is missing.
        Screens.idle(10);
        String jetUser = PreferenceManager.getDefaultSharedPreferences(main).getString("session_jet_user", null);
        try (java.io.InputStream in = new URL(server.url() + "/api/app/consents?cc=IE&jet_user=" + jetUser).openStream()) {
            return new com.fasterxml.jackson.databind.ObjectMapper().readTree(in).path("payload").path("saved").asText(null);
        }
    }

    /** The row of the developer settings that shows the text, scrolled to. */
    private static View reveal(Activity developer, String text) throws InterruptedException {
        // Each search starts at the top of the list. It checks the rows laid out, then scrolls 300
        // pixels, for up to 60 rounds before it fails naming the text. Callers click the view it
        // returns or cast it to CompoundButton.
        RecyclerView list = developer.findViewById(R.id.developer_recycler_view);
        list.scrollToPosition(0);
        Screens.idle(2);
        for (int i = 0; i < 60; i++) {
            View found = Screens.text(list, text);
            if (found != null) return found;
            list.scrollBy(0, 300);
            Screens.idle(1);
        }
        throw new AssertionError("no \"" + text + "\" in the developer settings");
    }

    @Test
    public void theDeveloperSettingsToggleFeaturesChangeTheUserResetAndSearchBySid() throws Exception {
        // A flight search is made on the server first, so its SID can be searched from the
        // developer settings.
        String sid = SavedSearchesTest.flightSearchMadeBefore(server);
        Activity main = settings();
        Activity developer = developer(main);

        // a switch changes the session's remote settings, which the list shows again when it is rebuilt
        CompoundButton partners = (CompoundButton) reveal(developer, "Disable flight partners filter");
        // Whatever state the switch is in, the click must flip it. Turning on the custom date
        // brings up its Select date row, and the switch must still show the flipped state.
        boolean disabled = partners.isChecked();
        partners.performClick();
        reveal(developer, "Enable custom date").performClick();
        reveal(developer, "Select date");
        assertEquals(!disabled, ((CompoundButton) reveal(developer, "Disable flight partners filter")).isChecked());

        reveal(developer, "Delete ads consent").performClick();
        // Once the ads consent is deleted, its status reads To be shown.
        reveal(developer, "To be shown");

        reveal(developer, "Change JetUser").performClick();
        answer("ju-developer");
        // The new jet user is shown in the list.
        reveal(developer, "ju-developer");

        reveal(developer, "Search flights by SID").performClick();
        answer(sid);
        // The SID search goes to the server, so the test idles up to 100 times until the developer
        // screen finishes.
        for (int i = 0; i < 100 && !developer.isFinishing(); i++) Screens.idle(1);
        assertTrue(developer.isFinishing());
        AppLauncher.follow(developer);
        Screens.idle(20);
        // The flight results list appears in main.
        assertNotNull(main.findViewById(R.id.flight_results_recycler_view));
    }
}
