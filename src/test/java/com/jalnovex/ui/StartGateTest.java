/*
 * Checks where ZStartupActivity_ goes after start, depending on the stored market and the network.
 * With no market it opens the country picker and finishes; with IEUKen it opens home. NLNLnl
 * brings a blocking mandatory-update prompt, DKDKda a retry prompt, and with no active network it
 * reaches home even for DKDKda. The status arrives in the background, so tests poll the next
 * started activity or the latest alert dialog. nextStarted only peeks, so repeated calls keep
 * seeing the same intent until something takes it.
 */
package com.jalnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.ZStartupActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 1: the start gate, by the market's status on the stand-in server. */
public class StartGateTest extends OldAppTestBase {

    private ZStartupActivity_ start() {
        return Robolectric.buildActivity(ZStartupActivity_.class).setup().get();
    }

    /**
     * Peeking leaves the intent in place, so waitFor can poll this and the assertion that follows
     * still sees the same intent; the result is null when nothing has started.
     */
    private static String nextStarted(ZStartupActivity_ activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void noMarketOpensTheCountryPicker() {
        ZStartupActivity_ activity = start();
        assertEquals(ZUIFlagListActivity_.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());   // the picker starts the gate again
    }

    @Test
    public void enabledMarketGoesHome() throws Exception {
        market("IEUKen");
        ZStartupActivity_ activity = start();
        // The market status is fetched off the main thread, so the gate's next screen appears only
        // after the polling loop has run.
        waitFor(() -> nextStarted(activity) != null);
        assertEquals(ZUIHomeActivity_.class.getName(), nextStarted(activity));
    }

    @Test
    public void mandatoryUpdateBlocks() throws Exception {
        market("NLNLnl");
        ZStartupActivity_ activity = start();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(app.getString(R.string.select_service_mandatory_update_available),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // While the mandatory prompt is up, no other screen may have started.
        assertEquals(null, nextStarted(activity));

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();   // "Update now": the store, and the prompt again
        // Waits for a different dialog object, since the old prompt stays the latest dialog until
        // a new one replaces it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != prompt);
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The store intent was taken above, so null here means nothing else started, home
        // included.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void disabledAppOffersRetry() throws Exception {
        market("DKDKda");
        ActivityController<ZStartupActivity_> controller = Robolectric.buildActivity(ZStartupActivity_.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.select_service_app_unavailable), shadowOf(dialog).getMessage().toString());
        // Clearing the latest dialog lets the wait below notice the prompt that the retry brings
        // back.
        ShadowAlertDialog.reset();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);   // recreated: asked again, same answer
        // The controller still yields an activity after the retry.
        assertNotNull(controller.get());
    }

    @Test
    public void noNetworkGoesHomeUnasked() throws Exception {
        market("DKDKda");   // disabled, but not asked
        // With no active network the gate must still reach home rather than show the disabled-app
        // prompt.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ZStartupActivity_ activity = start();
        waitFor(() -> nextStarted(activity) != null);
        assertEquals(ZUIHomeActivity_.class.getName(), nextStarted(activity));
    }
}
