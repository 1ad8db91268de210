/*
 * Decides where the app goes at launch and prepares the shared client state before handing off to
 * MainActivity. onCreate injects the repositories, counts an activation, and then observes the
 * country configuration. From that result it opens the country selector, shows a blocking update
 * dialog, or checks the session and then a Firebase dynamic link. Every branch that continues runs
 * checkSearchesIfNeeded, then prepareForStartup, then initHotelConfiguration, which fills in
 * client params and hotel settings before startMainActivity launches MainActivity and finishes
 * this screen. Injection can happen in attachBaseContext before onCreate, so the locale helpers
 * null-check the fields.
 */
package com.jalnovex.jalnovex.ui.startup;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.dagger.AppComponent;
import com.jalnovex.jalnovex.model.configuration.RemoteSettings;
import com.jalnovex.jalnovex.model.configuration.Update;
import com.jalnovex.jalnovex.model.country.Country;
import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.deeplink.DeeplinkRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.notification.NpnRepository;
import com.jalnovex.jalnovex.repository.other.RaterRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.tracking.event.google.all.NpnEvent;
import com.jalnovex.jalnovex.tracking.model.ScreenType;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.jalnovex.ui.tabs.CountryActivity_;
import com.jalnovex.jalnovex.utils.callback.CompletionBlock;
import com.meta.core.extensions.ExtensionsKt;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.tracking.model.event.EventType;
import com.meta.tracking.repository.TrackingRepository;
import com.orhanobut.logger.Logger;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import qiu.niorgai.StatusBarCompat;

public class StartupActivity extends AppCompatActivity {

    /**
     * Fields are package-private so StartupActivity_MembersInjector can assign them directly; both
     * attachBaseContext and onCreate may run injection, so they can be assigned twice.
     */
    @Inject BookmarksRepository bookmarksRepository;
    @Inject ClientParamsRepository clientParamsRepository;
    @Inject com.jalnovex.jalnovex.tracking.TrackingRepository trackingRepository;
    @Inject com.meta.hotel.configuration.repository.ConfigurationRepository hotelConfigurationRepository;
    @Inject TrackingRepository hotelTrackingRepository;
    @Inject ConfigurationRepository configurationRepository;
    @Inject CountryConfigurationRepository countryConfigurationRepository;
    @Inject CountryRepository countryRepository;
    @Inject DeeplinkRepository deeplinkRepository;
    @Inject FareAlertRepository fareAlertRepository;
    @Inject FlightSearchesRepository flightSearchesRepository;
    @Inject NpnRepository npnRepository;
    @Inject RaterRepository raterRepository;
    @Inject SessionRepository sessionRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones, where isTablet is false, are locked to SCREEN_ORIENTATION_NOSENSOR, while
        // tablets keep their default rotation behaviour.
        if(!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }

        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);

        // Runs unconditionally even if attachBaseContext already injected, so every field is
        // reassigned here; raterRepository is used on the next lines and needs this to have
        // happened first.
        AppComponent.from(getApplicationContext()).inject(this);

        // Load rater data and count this app activation
        raterRepository.loadData();
        raterRepository.increaseAppActivationCounter();

        // Run configuration
        initConfiguration();

        // Hack to ensure language
        createEmptyWebView();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the fields are normally still null here; the
        // two fields are checked as a sign that no injection has happened yet.
        if (countryRepository == null || trackingRepository == null) {
            // Uses newBase because this activity has no base context of its own until
            // super.attachBaseContext returns.
            AppComponent.from(newBase).inject(this);
        }

        super.attachBaseContext(newBase);
    }

    /**
     * Sets the JVM default Locale from countryRepository, first injecting through the base context
     * if the fields are still empty.
     */
    private void reloadLocaleIfNeeded() {
        if (countryRepository == null || trackingRepository == null) {
            AppComponent.from(getBaseContext()).inject(this);
        }

        Locale.setDefault(countryRepository.getLocale());
    }

    /**
     * The WebView is never added to a layout or kept, and reloadLocaleIfNeeded is only reached
     * after one has been built. If both the activity context and the application context fail to
     * create it, the exception is recorded and the locale is not reset.
     */
    private void createEmptyWebView() {
        WebView webView;
        try {
            webView = new WebView(StartupActivity.this);
        } catch (Exception e) {
            try {
                webView = new WebView(getApplicationContext());
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
                return;
            }
        }

        // Failures while setting the client or reloading the locale are only recorded, so startup
        // goes on either way.
        try {
            webView.setWebViewClient(new WebViewClient());
            reloadLocaleIfNeeded();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Each emission of the country configuration is handled here. A null wrapper or null remote
     * settings continues startup without the session or dynamic-link checks. A null country waits
     * for the selector, and a mandatory update stops the flow completely.
     */
    public void initConfiguration() {
        // Get country configuration
        countryConfigurationRepository.resolve().observe(this, wrapper -> {

            // If there is no configuration, continue
            if (wrapper == null) {
                checkSearchesIfNeeded(done -> prepareForStartup());
                return;
            }

            // Startup resumes only through onActivityResult when the selector returns RESULT_OK
            // with request code 1349; any other result leaves this screen open.
            if (wrapper.getCountry() == null) {
                openCountrySelector();
                return;
            }

            // Get settings from remote
            RemoteSettings remoteSettings = wrapper.getRemoteSettings();

            // If there are no remote settings, continue
            if (remoteSettings == null) {
                checkSearchesIfNeeded(done -> prepareForStartup());
                return;
            }

            // If app update is mandatory, stop here
            if (remoteSettings.isAppUpdateMandatory()) {
                showForcedUpdate();
                return;
            }

            // Observe and check session
            sessionRepository.getSession().observe(StartupActivity.this, sessionWrapper -> {
                if (sessionWrapper == null) {
                    checkSearchesIfNeeded(done -> prepareForStartup());
                } else {
                    handleLaunch();
                }
            });
        });
    }

    /**
     * The map has a single entry, so getCompositeAlert places the update button in the negative
     * slot. Tapping it opens the store and finishes the activity, and nothing in this path
     * continues startup.
     */
    private void showForcedUpdate() {
        HashMap<Integer, DialogInterface.OnClickListener> actions = new HashMap<>();
        actions.put(R.string.select_service_button_update_now, (dialog, which) -> {
            openPlayStore();
            finish();
        });

        String message = getString(R.string.select_service_mandatory_update_available);
        Update mandatoryUpdate = configurationRepository.getMandatoryUpdate();
        // The remote mandatory-update message replaces the bundled string only when both the
        // Update and its message are non-null.
        if (mandatoryUpdate != null && mandatoryUpdate.getMessage() != null) {
            message = mandatoryUpdate.getMessage();
        }

        getCompositeAlert(getString(R.string.select_service_update_available_title), message, actions).show();
    }

    public void handleLaunch() {
        handleDynamicLinkIfNeeded();
    }

    private void handleDynamicLinkIfNeeded() {
        Task<PendingDynamicLinkData> firebaseDynamicLinks = FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent());
        // Success with no pending data, or data without a link, continues startup just like the
        // failure listener below does.
        firebaseDynamicLinks.addOnSuccessListener(StartupActivity.this, pendingDynamicLinkData -> {
            Uri link = pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null;
            if (link == null) {
                checkSearchesIfNeeded(done -> prepareForStartup());
            } else {
                // The Boolean from handleDeeplink is ignored; startup continues whatever the
                // deeplink handling reports.
                deeplinkRepository.handleDeeplink(link).observe(StartupActivity.this, aBoolean -> checkSearchesIfNeeded(completed -> prepareForStartup()));
            }
        });

        firebaseDynamicLinks.addOnFailureListener(StartupActivity.this, e -> {
            checkSearchesIfNeeded(done -> prepareForStartup());
            Logger.e("An error has occurred", e.getMessage());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Country selector returned successfully
        if (requestCode == 1349 && resultCode == RESULT_OK) {
            checkSearchesIfNeeded(done -> prepareForStartup());
        }
    }

    /**
     * @param completionBlock called once the check is done
     */
    public void checkSearchesIfNeeded(CompletionBlock<Boolean> completionBlock) {
        // Clear expired bookmarks
        bookmarksRepository.deleteExpiredBookmarks();

        // continue and run startup
        completionBlock.onComplete(true);
    }

    /**
     * Run after everything is checked
     */
    void prepareForStartup() {
        // Run Hotel configuration
        initHotelConfiguration();
    }

    private void initHotelConfiguration() {
        // Get country
        Country country = countryRepository.getCountry();
        // getCountry is dereferenced without a null check, so a country must be stored by this
        // point. For example, language "fr" and country "FR" give Locale fr_FR, which is used both
        // for client params and for currency.
        Locale locale = new Locale(country.getLanguageCode(), country.getCountryCode());
        // Build client params
        clientParamsRepository.buildClientParams(locale).observe(this, clientParams -> {
            // Device flags and screen size are written onto clientParams before hotel
            // configuration is resolved.
            clientParams.setTablet(getResources().getBoolean(R.bool.isTablet));
            clientParams.setWidth(ExtensionsKt.screenWidth(this));
            clientParams.setHeight(ExtensionsKt.screenHeight(this));
            hotelConfigurationRepository.resolve().observe(this, configuration -> {
                // With a null configuration, point of sale, country, language and currency are not
                // selected and no session event is sent, but MainActivity still starts below.
                if (configuration != null) {
                    String pos = configuration.evaluatePos(country.getCountryCode());
                    clientParamsRepository.selectPos(pos);
                    clientParamsRepository.selectCountry(country.getCountryCode());
                    clientParamsRepository.selectLanguage(country.getLanguageCode());
                    // NumberFormat takes the currency from the locale's country; for example, FR
                    // gives EUR and US gives USD. When no currency can be determined, getCurrency
                    // returns null and EUR is selected.
                    Currency currency = NumberFormat.getCurrencyInstance(locale).getCurrency();

                    if (currency == null) {
                        // Default currency
                        clientParamsRepository.selectCurrency("EUR", "");
                    } else {
                        clientParamsRepository.selectCurrency(currency.getCurrencyCode(), "");
                    }

                    Logger.d(clientParams);
                    // Sent after the selections above, so getTrackingData reflects the chosen
                    // point of sale, country, language and currency.
                    hotelTrackingRepository.dispatchEvent(EventType.SESSION_STARTED, null, clientParamsRepository.getTrackingData());
                } else {
                    Logger.e("Hotel configuration is (null)");
                }
                startMainActivity();
            });
        });
    }

    public void startMainActivity() {
        // The opt-in event is dispatched only when the repository returns one.
        NpnEvent npnEvent = npnRepository.isOptInPushNeeded();

        if (npnEvent != null) {
            trackingRepository.dispatchEvent(npnEvent, ScreenType.APP_SYSTEM);
        }

        startActivity(new Intent(StartupActivity.this, MainActivity.class));
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    void openPlayStore() {
        final String appPackageName = getPackageName();

        try {
            // The market scheme opens a store app; if none can handle it,
            // ActivityNotFoundException triggers the web store URL instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    void openCountrySelector() {
        Intent intent = new Intent(StartupActivity.this, CountryActivity_.class);
        // The selector opens with its close button disabled.
        intent.putExtra("closeButtonEnabled", false);
        startActivityForResult(intent, 1349);
    }

    /**
     * Buttons are assigned in HashMap key iteration order, not insertion order: the first key
     * becomes the negative button, the second the neutral one, and any later keys the positive
     * one. An empty map gives a dialog with no buttons.
     */
    public AlertDialog getCompositeAlert(String title, String text, HashMap<Integer, DialogInterface.OnClickListener> actions) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(text);

        int count = 0;
        for (Integer stringRes : actions.keySet()) {
            if (count == 0) {
                alertDialog.setNegativeButton(stringRes, actions.get(stringRes));
            } else if (count == 1) {
                alertDialog.setNeutralButton(stringRes, actions.get(stringRes));
            } else {
                // With more than three entries, each later call replaces the positive button, so
                // only the last key iterated keeps that slot.
                alertDialog.setPositiveButton(stringRes, actions.get(stringRes));
            }
            count++;
        }

        return alertDialog.create();
    }
}
