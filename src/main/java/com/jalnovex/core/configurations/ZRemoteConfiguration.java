/*
 * Fetches a status document for the current market and keeps the last successfully parsed values
 * as feature switches and version thresholds. updateRemoteConfiguration builds a URL from
 * statusURL and the country's domain, downloads and parses it into a fresh
 * ZRemoteConfigurationObject, and swaps it in only when it differs. The getters read the held
 * object, so before a successful update every flag is false and no thresholds exist.
 * mConfiguration and statusURL are injected after construction and must be set before any method
 * here runs.
 */
package com.jalnovex.core.configurations;

import android.util.Log;

import com.jalnovex.jalnovex.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONException;
import org.json.JSONObject;

@EBean(scope = EBean.Scope.Singleton)
public class ZRemoteConfiguration {
    /**
     * Replaced only by updateRemoteConfiguration; a failed update leaves the previous values in
     * place.
     */
    private ZRemoteConfigurationObject mRemoteObject;

    @Bean(ZConfiguration.class)
    protected ZConfigurationInterface mConfiguration;

    @StringRes(R.string.statusURL)
    String statusURL;

    private static final String LOG_TAG = "REMOTE_CONFIGURATION";

    public ZRemoteConfiguration() {
        mRemoteObject = new ZRemoteConfigurationObject();
    }

    /* returns: true if the remote configuration has been updated (with at least one different value) and false if not */
    public boolean updateRemoteConfiguration() {
        boolean updated = false;

        ZCountry currentCountry = mConfiguration.getCountry();
        // The domain fills the statusURL placeholder; with the jalnovex.oldapp.host property set,
        // the domain already carries that host prefix.
        String requestUrl = String.format(statusURL, currentCountry.getDomain());

        ZRequester mRequester = new ZRequester();

        String remoteConfigurationAsString = mRequester.getDataFromUrl(requestUrl);
        ZRemoteConfigurationObject newRemoteObject = new ZRemoteConfigurationObject();
        try {
            // A missing key or wrong type throws JSONException, which abandons the whole update,
            // so no partial values reach mRemoteObject and false is returned.
            JSONObject jsonRemoteConfiguration = new JSONObject(remoteConfigurationAsString);

            newRemoteObject.setAppEnabled(jsonRemoteConfiguration.getBoolean("appEnabled"));
            newRemoteObject.setFlightEnabled(jsonRemoteConfiguration.getBoolean("flightEnabled"));
            newRemoteObject.setHotelEnabled(jsonRemoteConfiguration.getBoolean("hotelEnabled"));
            newRemoteObject.setCarEnabled(jsonRemoteConfiguration.getBoolean("carEnabled"));
            String latestOptionalString = jsonRemoteConfiguration.getString("latestOptional");
            newRemoteObject.setLatestOptional(new ZVersionNumber(latestOptionalString));
            String latestMandatoryString = jsonRemoteConfiguration.getString("latestMandatory");
            newRemoteObject.setLatestMandatory(new ZVersionNumber(latestMandatoryString));


        } catch (JSONException e) {
            Log.e("ZRemoteConfiguration", "JSONException while updateRemoteConfiguration");
            return updated;
        }

        // Uses ZRemoteConfigurationObject.equals, so fetching identical content again reports
        // false.
        if (!newRemoteObject.equals(mRemoteObject)) {
            mRemoteObject = newRemoteObject;
            updated = true;
        }

        return updated;
    }

    public boolean isAppEnabled() {
        return mRemoteObject.isAppEnabled();
    }

    public boolean isFlightEnabled() {
        return mRemoteObject.isFlightEnabled();
    }

    public boolean isHotelEnabled() {
        return mRemoteObject.isHotelEnabled();
    }

    public boolean isCarEnabled() {
        return mRemoteObject.isCarEnabled();
    }

    public boolean isAppToUpdate() {
        boolean toUpdate = false;
        if (mConfiguration.getVersionNumber() == null) {
            Log.e(LOG_TAG, "local version number is empty!");
        } else if (mRemoteObject.getLatestMandatory() == null) {
            Log.e(LOG_TAG, "remote version optional is empty!");
        } else {
            // True only when the local version compares lower than the latest optional version.
            if (mConfiguration.getVersionNumber().compareTo(mRemoteObject.getLatestOptional()) < 0) {
                toUpdate = true;
            }
        }
        return toUpdate;
    }

    public boolean isAppUpdateMandatory() {
        boolean mandatory = false;
        if ((mConfiguration.getVersionNumber()) == null) {
            Log.e(LOG_TAG, "local version number is empty!");
        } else if (mRemoteObject.getLatestMandatory() == null) {
            Log.e(LOG_TAG, "remote version mandatory is empty!");
        } else {
            // Before any successful fetch latestMandatory is null, so the branch above logs and
            // false is returned.
            if (mConfiguration.getVersionNumber().compareTo(mRemoteObject.getLatestMandatory()) < 0) {
                mandatory = true;
            }
        }
        return mandatory;
    }

}
