/*
 * Subclass that provides the single ZUIOptionalUpdate instance, fills its string key and its
 * remote configuration bean, and moves showAlertUpdateOptional onto the main thread.
 */
package com.jalnovex.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalnovex.core.configurations.ZRemoteConfiguration_;
import com.jalnovex.jalnovex.R;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZUIOptionalUpdate_
    extends ZUIOptionalUpdate
{

    private Context context_;
    private Handler handler_ = new Handler(Looper.getMainLooper());
    private static ZUIOptionalUpdate_ instance_;

    private ZUIOptionalUpdate_(Context context) {
        super(context);
        context_ = context;
    }

    /**
     * Creates the instance on first call from the application context, so the stored context does
     * not hold an activity; the view notifier is set to null while init_ runs and restored
     * afterwards.
     */
    public static ZUIOptionalUpdate_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ZUIOptionalUpdate_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // Sets the static key that the popup check and the write and delete methods read from
        // preferences.
        sLastUpdatePopupString = context_.getResources().getString(R.string.lastUpdatePopup);
        mRemoteConfiguration = ZRemoteConfiguration_.getInstance_(context_);
    }

    @Override
    public void showAlertUpdateOptional(final Context context) {
        // Always posts to the main looper, even when already on it, so the dialog is built on the
        // UI thread.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                ZUIOptionalUpdate_.super.showAlertUpdateOptional(context);
            }

        });
    }

}
