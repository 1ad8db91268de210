/*
 * Checks ZUIHomeActivity_ market by market. The selector's service buttons either open the
 * matching search form or, for a service that is off, show an unavailable alert. An
 * optional-update prompt can lead to the store or be snoozed. home() stores the market, fetches
 * the remote configuration and waits for the selector fragment. Repeated calls within one test
 * share the stored preferences, so a snooze recorded by one call is seen by the next. A last test
 * recreates home and checks that only one selector is attached.
 */
package com.jalnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.jalnovex.core.configurations.ZRemoteConfiguration_;
import com.jalnovex.jalnovex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 3: home's flight / hotel / car buttons against the status, and the optional update with its snooze. */
public class HomeTest extends OldAppTestBase {

    private ZUIHomeActivity_ home(String market) throws Exception {
        market(market);
        ZRemoteConfiguration_.getInstance_(app).updateRemoteConfiguration();   // the start gate fetched it
        ZUIHomeActivity_ home = Robolectric.buildActivity(ZUIHomeActivity_.class).setup().get();
        // The selector fragment is added asynchronously, so the wait polls for it instead of
        // idling the looper once.
        waitFor(() -> home.getFragmentManager().findFragmentById(R.id.single_fragment) != null);
        return home;
    }

    @Test
    public void buttonsFollowTheStatus() throws Exception {
        ZUIHomeActivity_ home = home("ATDEde");   // cars off in this market
        Fragment selector = home.getFragmentManager().findFragmentById(R.id.single_fragment);
        // Buttons are looked up on the selector fragment's view, where the service actions live.
        selector.getView().findViewById(R.id.action_hotel).performClick();
        Intent form = shadowOf(home).getNextStartedActivity();
        assertEquals(ZUIServiceSelectedActivity_.class.getName(), form.getComponent().getClassName());
        // The hotel button must pass CURRENT_FORM 2, the same value FormsTest uses to open the
        // hotel form.
        assertEquals(2, form.getIntExtra("CURRENT_FORM", 0));

        selector.getView().findViewById(R.id.action_car).performClick();
        // A disabled service must start nothing and show the car-rental-unavailable alert instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(app.getString(R.string.select_service_car_rental_search_unavailable),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void optionalUpdateIsSnoozed() throws Exception {
        ZUIHomeActivity_ home = home("UKUKen");   // a newer optional version in this market
        // The positive button must open the store page for this package, found as the data of the
        // next started intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());

        home("UKUKen");   // "Update now" snoozes nothing
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.select_service_optional_update_available), shadowOf(prompt).getMessage().toString());
        // The negative button must record the lastUpdatePopup key in the prefName preferences, and
        // the third home() relies on that stored key to stay silent.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(app.getSharedPreferences(app.getString(R.string.prefName), 0).contains(app.getString(R.string.lastUpdatePopup)));

        // Clearing the latest dialog ensures a prompt left from an earlier home cannot be taken
        // for a new one.
        ShadowAlertDialog.reset();
        home("UKUKen");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theTurnedHomeShowsOneSelector() throws Exception {
        market("IEUKen");
        ZRemoteConfiguration_.getInstance_(app).updateRemoteConfiguration();
        // Kept as a controller so the same home can be recreated below.
        ActivityController<ZUIHomeActivity_> home = Robolectric.buildActivity(ZUIHomeActivity_.class).setup();
        waitFor(() -> home.get().getFragmentManager().findFragmentById(R.id.single_fragment) != null);
        // Recreating restores the saved fragment; the assertion below requires that no second
        // selector is added next to it.
        home.recreate();
        Thread.sleep(200);   // long enough for a second selector to be added
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) home.get().findViewById(R.id.single_fragment)).getChildCount());
    }
}
