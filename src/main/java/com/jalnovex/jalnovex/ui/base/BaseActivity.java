package com.jalnovex.jalnovex.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.meta.analytics.repository.TrackingRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's own activities (main shell, results host, in-app browser): sets the content view,
 * keeps the toolbar and shows the app's alerts, snack bars and the notification permission request.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    CountryRepository countryRepository;

    @Inject
    Boolean isProduction;

    @Inject
    TrackingRepository trackingRepository;

    @Inject
    DefaultNotificationRepository defaultNotificationRepository;

    public Toolbar toolbar;

    /** Service and extra of the screen shown, read when the screen is resolved for tracking. */
    public Integer serviceType;
    public String extras;

    /** Called with the answer of the POST_NOTIFICATIONS request launched through requestPermissionLauncher. */
    public Function1<Boolean, Unit> permissionRequestCallback;

    public ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (permissionRequestCallback != null) {
                    permissionRequestCallback.invoke(granted);
                }
            });

    @LayoutRes
    protected abstract int getContentViewId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
    }

    /** init runs once the subclass's onCreate (injection, extras) has finished. */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        init();
    }

    protected void init() {
    }

    public void configureToolbar(Toolbar toolbar, String title, boolean showBackButton) {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        TextView titleView = toolbar.findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A toolbar with its own title view shows only that one.
            actionBar.setDisplayShowTitleEnabled(titleView == null);
            if (titleView == null) {
                actionBar.setTitle(title);
            }
            actionBar.setHomeButtonEnabled(showBackButton);
            actionBar.setDisplayHomeAsUpEnabled(showBackButton);
        }
    }

    public void updateToolbar(String title, boolean showBackButton) {
        configureToolbar(toolbar, title, showBackButton);
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Each entry is a button: the entry with a listener is the positive one, an entry without listener only
     * closes the dialog.
     */
    public void showAlert(String title, String message, HashMap<Integer, DialogInterface.OnClickListener> buttons) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(message);
        for (Map.Entry<Integer, DialogInterface.OnClickListener> button : buttons.entrySet()) {
            if (button.getValue() != null) {
                builder.setPositiveButton(button.getKey(), button.getValue());
            } else {
                builder.setNegativeButton(button.getKey(), null);
            }
        }
        builder.show();
    }

    public void showAlertWithButtons(String message, HashMap<Integer, DialogInterface.OnClickListener> buttons) {
        showAlert(null, message, buttons);
    }

    public void showSnackBar(View view, String actionTitle, String message, View.OnClickListener listener) {
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setAction(actionTitle, listener).show();
    }
}
