package com.jalnovex.jalnovex.repository.other;

import android.content.SharedPreferences;

/**
 * One-time flags of the app (first open, tutorials and bubbles already shown), the advertising-id
 * state last seen and the CDN domain last received, kept in the shared preferences.
 */
public class SharedPreferencesRepository {

    private static final String APP_OPENED = "app_opened";
    private static final String HAS_ADVERTISING_ID = "has_advertising_id";
    private static final String FLIGHT_CALENDAR_TUTORIAL_SHOWN = "flight_calendar_tutorial_shown";
    private static final String FARE_ALERT_BUBBLE_SHOWN = "fare_alert_bubble_shown";
    private static final String POPUP_SHOWN = "bookmark_popup_shown";
    private static final String CDN_DOMAIN = "cdn_domain";

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /** True until setAppOpened is called for the first time. */
    public boolean isFirstOpen() {
        return !sharedPreferences.getBoolean(APP_OPENED, false);
    }

    public void setAppOpened() {
        sharedPreferences.edit().putBoolean(APP_OPENED, true).apply();
    }

    public boolean hasAdvertisingId() {
        return sharedPreferences.getBoolean(HAS_ADVERTISING_ID, false);
    }

    public void setHasAdvertisingId(boolean hasAdvertisingId) {
        sharedPreferences.edit().putBoolean(HAS_ADVERTISING_ID, hasAdvertisingId).apply();
    }

    public boolean isFlightCalendarTutorialShownBefore() {
        return sharedPreferences.getBoolean(FLIGHT_CALENDAR_TUTORIAL_SHOWN, false);
    }

    public boolean isFareAlertBubbleShownBefore() {
        return sharedPreferences.getBoolean(FARE_ALERT_BUBBLE_SHOWN, false);
    }

    public void setFareAlertBubbleShownBefore() {
        sharedPreferences.edit().putBoolean(FARE_ALERT_BUBBLE_SHOWN, true).apply();
    }

    public boolean isPopupShownBefore() {
        return sharedPreferences.getBoolean(POPUP_SHOWN, false);
    }

    public void setPopupShownBefore() {
        sharedPreferences.edit().putBoolean(POPUP_SHOWN, true).apply();
    }

    public String getCachedCDNDomain() {
        return sharedPreferences.getString(CDN_DOMAIN, null);
    }

    public void setCachedCDNDomain(String domain) {
        sharedPreferences.edit().putString(CDN_DOMAIN, domain).apply();
    }

    /** The last search of a kind (as JSON) stored under the given key, or null. */
    public String getLastSearch(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void setLastSearch(String key, String json) {
        sharedPreferences.edit().putString(key, json).apply();
    }
}
