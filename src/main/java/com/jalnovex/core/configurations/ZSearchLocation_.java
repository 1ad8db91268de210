/*
 * Singleton subclass of ZSearchLocation that fills its resource strings and configuration bean
 * from the application context. getInstance_ builds the instance once, keeps it in a static field,
 * and runs init_ on it before returning it.
 */
package com.jalnovex.core.configurations;

import android.content.Context;
import android.content.res.Resources;

import com.jalnovex.jalnovex.R;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZSearchLocation_
        extends ZSearchLocation {

    private static ZSearchLocation_ instance_;
    private Context context_;

    private ZSearchLocation_(Context context) {
        context_ = context;
    }

    public static ZSearchLocation_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view notifier is cleared while the bean is built and restored
            // afterwards, so building it does not register with whatever notifier was active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is stored, so the static instance does not hold on to the
            // caller's activity.
            instance_ = new ZSearchLocation_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        mLanguagePropertyForURL = resources_.getString(R.string.languagePropertyForURL);
        mHotelsSearchURL = resources_.getString(R.string.hotelsSearchURL);
        mCarsSearchURL = resources_.getString(R.string.carsSearchURL);
        mFlightSearchURL = resources_.getString(R.string.flightSearchURL);
        mConfiguration = ZConfiguration_.getInstance_(context_);
    }

}
