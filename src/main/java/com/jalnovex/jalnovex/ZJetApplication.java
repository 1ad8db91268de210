/*
 * Reruns the remote-configuration checks each time the app comes to the foreground. onCreate
 * registers with ZForeground, and onBecameForeground calls verifyConfigurations, which @Background
 * runs off the main thread. That method opens ZStartupActivity_ when the network is down, the app
 * is disabled, an update is mandatory, or the car, hotel or flight service is off. When none of
 * these holds, it either deletes the stored optional-update popup time or shows the
 * optional-update alert when it is due.
 */
package com.jalnovex.jalnovex;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.jalnovex.core.configurations.ZNetwork;
import com.jalnovex.core.configurations.ZRemoteConfiguration;
import com.jalnovex.ui.ZUIOptionalUpdate;
import com.jalnovex.util.ZForeground;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EApplication;

/**
 * Overrides the Application for extending functions to all the Activities
 */
@EApplication
public class ZJetApplication extends Application implements ZForeground.Listener {

    private static final String LOG_TAG = "ZAPPLICATION";

    /**
     * Its flags are read only after updateRemoteConfiguration refreshes them in
     * verifyConfigurations.
     */
    @Bean
    protected ZRemoteConfiguration mRemoteConfiguration;

    /**
     * Decides when the optional-update alert is due and keeps the stored popup time that is
     * deleted when no update is offered.
     */
    @Bean
    protected ZUIOptionalUpdate mOptionalUpdate;

    @Override
    public void onCreate() {
        super.onCreate();
        // Listen for application foreground / background events.
        ZForeground.init(this).addListener(this);
    }

    @Override
    public void onBecameForeground() {
        Log.d(LOG_TAG, "App in foreground");
        verifyConfigurations();
    }

    @Override
    public void onBecameBackground() {
        Log.d(LOG_TAG, "App in background");
    }

    /**
     * Check if there is something wrong with the configurations
     */
    @Background
    protected void verifyConfigurations() {
        // With no network the remote flags are not refreshed, and the startup screen is opened
        // instead.
        if (!ZNetwork.isNetworkAvailable(this)) {
            Log.d(LOG_TAG, "Network unavailable, restarting activity");

            Intent i = new Intent(this, ZStartupActivity_.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
            // Application context and not from an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            // update the remote configurations in every App gets to foreground
            mRemoteConfiguration.updateRemoteConfiguration();

            // The checks run in this order, so a disabled app takes precedence over a mandatory
            // update, and the optional-update branches are reached only when all three services
            // are enabled.
            if (!mRemoteConfiguration.isAppEnabled()) {
                //NO OPEN APP , app disabled
                Log.d(LOG_TAG, "App unavailable, restarting activity");
                Intent i = new Intent(this, ZStartupActivity_.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } else if (mRemoteConfiguration.isAppUpdateMandatory()) {
                Log.d(LOG_TAG, "Mandatory update, restarting activity");
                Intent i = new Intent(this, ZStartupActivity_.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

            } else if (!mRemoteConfiguration.isCarEnabled()) { //Car unavailable
                Log.d(LOG_TAG, "car service unavailable, restarting activity");
                Intent i = new Intent(this, ZStartupActivity_.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } else if (!mRemoteConfiguration.isHotelEnabled()) { // Hotel unavailable
                Log.d(LOG_TAG, "hotel service unavailable, restarting activity");
                Intent i = new Intent(this, ZStartupActivity_.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } else if (!mRemoteConfiguration.isFlightEnabled()) { // Flight unavailable
                Log.d(LOG_TAG, "flight service unavailable, restarting activity");
                Intent i = new Intent(this, ZStartupActivity_.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } else if (!mRemoteConfiguration.isAppToUpdate()) { //if not going to show the to update option just delete the time for pop-up update
                Log.d(LOG_TAG, "everything ok, no update, deleting time for pop-up update");
                mOptionalUpdate.deleteTimeForPopupUpdate();
            } else {
                // When the alert is not due, nothing happens on this foreground event and the
                // stored popup time is left as it is.
                if (mOptionalUpdate.popupUpdateShouldBeShown()) {
                    Log.d(LOG_TAG, "app to update optionally, restarting activity");
                    // The Application itself is passed as the context for the alert.
                    mOptionalUpdate.showAlertUpdateOptional(this);
                }
            }
        }
    }
}
