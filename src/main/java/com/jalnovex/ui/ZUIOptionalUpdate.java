/*
 * Decides when the optional-update prompt may appear and shows it. A time saved in the preferences
 * named by R.string.prefName records when the user last chose to update later.
 * popupUpdateShouldBeShown measures the time since then against
 * R.integer.timeIntervalForPopupMilliSec. The dialog's later button writes that time, the update
 * button opens the store, and deleteTimeForPopupUpdate clears the record so the next check shows
 * the prompt again.
 */
package com.jalnovex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.jalnovex.core.configurations.ZRemoteConfiguration;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.utils.extensions.ActivityKt;

import java.util.Calendar;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.res.StringRes;

/**
 * Singleton scope gives one shared instance, which its subclass builds from the application
 * context.
 */
@EBean(scope = EBean.Scope.Singleton)
public class ZUIOptionalUpdate {

    private Context mContext;
    private SharedPreferences mUserPreferences;

    @StringRes(R.string.lastUpdatePopup)
    protected static String sLastUpdatePopupString;

    @Bean
    protected ZRemoteConfiguration mRemoteConfiguration;

    public ZUIOptionalUpdate(Context context) {
        mContext = context;
        mUserPreferences = mContext.getSharedPreferences(mContext.getString(R.string.prefName), Context.MODE_PRIVATE );
    }

    public boolean popupUpdateShouldBeShown(){
        boolean shouldBeShown = true;

        // -1 means no time is stored, so the prompt is shown. Otherwise it is held back while the
        // elapsed time is at most the interval: with a 1000 ms interval, a time stored 600 ms ago
        // gives false and one stored 1500 ms ago gives true.
        Long lastUpdatePopup = mUserPreferences.getLong(sLastUpdatePopupString, -1);
        if(lastUpdatePopup != -1){
            Long timeNowLong = Calendar.getInstance().getTimeInMillis();
            if((timeNowLong - lastUpdatePopup) <= mContext.getResources().getInteger(R.integer.timeIntervalForPopupMilliSec))
                shouldBeShown = false;
        }

        return shouldBeShown;
    }

    public void writeTimeForPopupUpdate(){
        Long timeNowLong = Calendar.getInstance().getTimeInMillis();

        mUserPreferences.edit().putLong(sLastUpdatePopupString,timeNowLong).apply();
    }

    public void deleteTimeForPopupUpdate(){
        Long timeNowLong = Calendar.getInstance().getTimeInMillis();
        mUserPreferences.edit().remove(sLastUpdatePopupString).apply();
    }

    /*
    alert dialog asking to update with optional button
     */

    @UiThread
    public void showAlertUpdateOptional(Context context){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // set title
        alertDialogBuilder.setTitle(R.string.select_service_update_available_title);

        // set dialog message
        alertDialogBuilder
                .setMessage(R.string.select_service_optional_update_available)
                .setCancelable(false)
                // first button
                .setPositiveButton(R.string.select_service_button_update_now, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The context passed to showAlertUpdateOptional is cast to Activity here,
                        // so callers must pass an Activity.
                        ActivityKt.openStore((Activity) context);
                    }
                })
                        // second button
                .setNegativeButton(R.string.select_service_button_update_later, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // remember when the popup was dismissed and close the dialog box
                        writeTimeForPopupUpdate();

                        // The dismissal time is saved first, so the prompt stays hidden for the
                        // next interval.
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

}
