// Stand-in for Google Analytics v3 (com.google.android.gms:play-services-analytics), which is not usable here:
// trackers keep their parameters and send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.UUID;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final String clientId = UUID.randomUUID().toString();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** A tracker for the configuration resource; it carries this install's client id ("&cid"). */
    public Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker();
        tracker.set("&cid", clientId);
        return tracker;
    }
}
