/*
 * Holds the app-wide configuration. The constructor builds the user agent, tracking parameters and
 * a medium date format from string resources and the version. It then restores the chosen market
 * from shared preferences, or else from the default locale. getCountry falls back to the IE/UK/en
 * entry while nothing is selected. setSelectedCountry stores the choice and then calls
 * updateLocale, which switches the default and resource locale to the country's language and
 * rebuilds the date format.
 */
package com.jalnovex.core.configurations;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.util.ZUtilsForStringSearch;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Set;

import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class ZConfiguration implements ZConfigurationInterface{

    /**
     * These static values are shared by every instance and are rewritten whenever a ZConfiguration
     * is constructed; sDateFormat is also replaced by updateLocale.
     */
    private static String sUserAgent;
    private static String sUrlTrackingParameters;
    private static SimpleDateFormat sDateFormat;
    private static String sCountryIdPref;

    private SharedPreferences mUserPreferences;
    private Context mContext;
    /**
     * Looked up by the identifier "IEUKen" built from the three codes; returned by getCountry
     * whenever no country is selected.
     */
    private ZCountry defaultCountry = ZCountry.getFromCountryCode("IE", "UK" ,"en");

    private ZCountry selectedCountry;
    private ZVersionNumber sVersionNumber;

    public ZConfiguration(Context context){
        mContext = context;
        // activate remote debugging for webviews in debuggable builds
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean isDebug = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
            if(isDebug) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        String versionString = context.getString(R.string.version);
        // Manufacturer and model are joined with no separator and encoded, then placed into the
        // tracking template along with the version.
        String device = ZUtilsForStringSearch.encodeString(Build.MANUFACTURER + Build.MODEL);
        sVersionNumber = new ZVersionNumber(versionString);
        sCountryIdPref = context.getString(R.string.prefName);
        sUserAgent = String.format(context.getString(R.string.userAgent), versionString);
        sUrlTrackingParameters = String.format(context.getString(R.string.urlTrackingParameters), device, versionString);
        sDateFormat = (SimpleDateFormat)SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        mUserPreferences = context.getSharedPreferences(context.getString(R.string.countryId), 0);
        String id =  mUserPreferences.getString(sCountryIdPref, "") ;
        if(!"".equals(id)){
            // determine the selected country from the preferences
            ZCountry country = ZCountry.getFromId(id);
            // An id missing from ZCountry's table yields null, which leaves no country selected,
            // so the default applies.
            if (country!=null){
                selectedCountry = country;
            }
        }else{
            // if no country is stored, try to get the country from the locale
            Set<ZCountry> countries = ZCountry.getFromLocale(Locale.getDefault().toString()) ;
            // if there is one match, then we will take the result
            if (countries.size() == 1){
                // "en_GB" matches four entries (HK, IN, SG, UK), so no country is picked from it;
                // "de_DE" matches one and is taken.
                selectedCountry = countries.iterator().next();
            }
        }
    }


    @Override
    public ZCountry getCountry(){
        return (selectedCountry==null?defaultCountry:selectedCountry);
    }
    @Override
    public boolean isCountrySelected(){
        return (selectedCountry!=null);
    }
    @Override
    public ZVersionNumber getVersionNumber() {
        return sVersionNumber;
    }

    @Override
    public void setSelectedCountry(ZCountry newSelectedCountry){
        selectedCountry = newSelectedCountry;
        // apply() writes asynchronously; the constructor reads the identifier back under the same
        // key on the next start.
        mUserPreferences.edit().putString(sCountryIdPref, newSelectedCountry.getIdentifier()).apply();
        updateLocale();
    }

    @Override
    public void updateLocale(){
        Configuration config = mContext.getResources().getConfiguration();
        // Only the language code is used, so the CA entry with "fr" gives a bare "fr" locale;
        // selectedCountry must be non-null here.
        Locale locale = new Locale(selectedCountry.getLanguageCode());
        Locale.setDefault(locale);
        config.locale = locale;
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
        // Rebuilt after Locale.setDefault so that getDateFormat follows the new language.
        sDateFormat = (SimpleDateFormat)SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    }

    @Override
    public String getUserAgent(){
        return sUserAgent;
    }
    @Override
    public String getUrlTrackingParameters(){
        return sUrlTrackingParameters;
    }

    @Override
    public SimpleDateFormat getDateFormat() {
        return sDateFormat;
    }

}
