/*
 * Counts started activities through the application's lifecycle callbacks and tells listeners when
 * the count leaves or returns to zero. init() registers the instance. An activity started before
 * that is not counted, and its stop is ignored. Only start and stop are tracked; the other
 * callbacks do nothing.
 */
package com.jalnovex.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the application comes to the foreground (its first activity starts) and
 * when it goes to the background (its last activity stops)
 */
public class ZForeground implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * Copy-on-write lets a listener be added during a notification round without breaking the
     * loop; it is called from the next change on.
     */
    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();
    private int mStartedActivities = 0;

    /**
     * Registers a tracker on the application
     */
    public static ZForeground init(Application application) {
        ZForeground foreground = new ZForeground();
        application.registerActivityLifecycleCallbacks(foreground);
        return foreground;
    }

    public Listener addListener(Listener listener) {
        mListeners.add(listener);
        return listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Tests the value before the increment: the first start moves 0 to 1 and fires; a second
        // start moves 1 to 2 and does not.
        if (mStartedActivities++ == 0) {
            for (Listener listener : mListeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero when a stop has no counted start; only
        // the decrement that reaches 0 fires background.
        if (mStartedActivities > 0 && --mStartedActivities == 0) {
            for (Listener listener : mListeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
