/*
 * Contract for the app configuration: the chosen market and its locale, user agent, tracking
 * parameters, date format and app version.
 */
package com.jalnovex.core.configurations;

import java.text.SimpleDateFormat;

public interface ZConfigurationInterface {
    ZCountry getCountry();

    boolean isCountrySelected();

    void setSelectedCountry(ZCountry newSelectedCountry);

    void updateLocale();

    String getUserAgent();

    String getUrlTrackingParameters();

    SimpleDateFormat getDateFormat();

    ZVersionNumber getVersionNumber();

}
