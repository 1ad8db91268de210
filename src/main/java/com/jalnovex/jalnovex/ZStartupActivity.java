package com.jalnovex.jalnovex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.jalnovex.core.configurations.ZConfiguration;
import com.jalnovex.core.configurations.ZConfigurationInterface;
import com.jalnovex.core.configurations.ZNetwork;
import com.jalnovex.core.configurations.ZRemoteConfiguration;
import com.jalnovex.jalnovex.utils.extensions.ActivityKt;
import com.jalnovex.ui.ZUIFlagListActivity_;
import com.jalnovex.ui.ZUIHomeActivity_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.WindowFeature;

/**
 * The layout, the no-title feature and bean injection are applied by the generated subclass
 * ZStartupActivity_, which is the class other code starts.
 */
@EActivity(R.layout.activity_startup)
@WindowFeature(Window.FEATURE_NO_TITLE)
public class ZStartupActivity extends Activity {

    @Bean(ZConfiguration.class)
    protected ZConfigurationInterface mConfiguration;

    @Bean
    protected ZRemoteConfiguration mRemoteConfiguration;

    @Background
    protected void updateRemoteConfig() {
        // Without network, the remote configuration is not checked and the app goes straight to
        // the home screen.
        if (!ZNetwork.isNetworkAvailable(this)) {
            startActivity(new Intent(this, ZUIHomeActivity_.class));
            this.finish();
        } else {
            // Blocking fetch, which is why this method runs in the background.
            mRemoteConfiguration.updateRemoteConfiguration();

            // The mandatory update is checked before the enabled flag, so its prompt wins even
            // when the app is also disabled.
            if (mRemoteConfiguration.isAppUpdateMandatory()) {
                // The alert methods are @UiThread, so the dialogs are built on the main thread
                // although they are called from the background.
                showAlertUpdateMandatory(this);
            } else if (mRemoteConfiguration.isAppEnabled()) {
                startActivity(new Intent(this, ZUIHomeActivity_.class));
                this.finish();
            } else {
                //NO OPEN APP , app disabled
                showAlertServiceUnavailable(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    protected void chekConfigs() {
        // With no country chosen, the flag list opens and no remote configuration is fetched; the
        // flag list starts this screen again once a country is chosen.
        if (!mConfiguration.isCountrySelected()) {
            startActivity(new Intent(this, ZUIFlagListActivity_.class));
            finish();
        } else {
            // The locale is updated before the background fetch starts.
            mConfiguration.updateLocale();
            updateRemoteConfig();
        }
    }

    /**
     * shows alert that will force the user to update its app
     */
    @UiThread
    protected void showAlertUpdateMandatory(Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // set title
        alertDialogBuilder.setTitle(R.string.select_service_update_available_title);
        // Not cancelable, so Back or a touch outside cannot dismiss the prompt.
        alertDialogBuilder.setMessage(R.string.select_service_mandatory_update_available).setCancelable(false).setNeutralButton(
                R.string.select_service_button_update_now, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The store page opens and the prompt comes back, so the app stays blocked.
                        ActivityKt.openStore(ZStartupActivity.this);
                        showAlertUpdateMandatory(context);
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    /**
     * shows an alert thats tells the user that the service is unavailable
     */
    @UiThread(propagation = UiThread.Propagation.REUSE)
    protected void showAlertServiceUnavailable(Context context) {
        // With REUSE, the call runs directly when already on the main thread and is posted to it
        // otherwise.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // set title
        alertDialogBuilder.setTitle(R.string.general_error);
        alertDialogBuilder.setMessage(R.string.select_service_app_unavailable).setCancelable(false).setNeutralButton(
                R.string.select_service_app_unavailable_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Retrying recreates the activity, so the startup checks run again from
                        // the start.
                        ZStartupActivity.this.recreate();
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }
}
