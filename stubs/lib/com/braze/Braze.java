// Stand-in for the Braze Android SDK (com.braze:android-sdk-base), which is not usable here (its UI part fails aapt):
// keeps the configuration, the enabled state, and the current user in memory; custom events go nowhere.
package com.braze;

import android.content.Context;

import com.braze.configuration.BrazeConfig;
import com.braze.models.outgoing.BrazeProperties;

public class Braze {

    private static Braze instance;
    private static BrazeConfig configuration;
    private static boolean disabled;

    private final BrazeUser currentUser = new BrazeUser();

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) instance = new Braze();
        return instance;
    }

    public static synchronized boolean configure(Context context, BrazeConfig config) {
        configuration = config;
        return true;
    }

    public static BrazeConfig getConfiguration() {
        return configuration;
    }

    public static synchronized void disableSdk(Context context) {
        disabled = true;
    }

    public static synchronized void enableSdk(Context context) {
        disabled = false;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    /** Forgets the user and the events. */
    public static synchronized void wipeData(Context context) {
        instance = null;
    }

    /** The current user; null while the SDK is disabled. */
    public BrazeUser getCurrentUser() {
        return disabled ? null : currentUser;
    }

    public void logCustomEvent(String eventName, BrazeProperties properties) {
    }
}
