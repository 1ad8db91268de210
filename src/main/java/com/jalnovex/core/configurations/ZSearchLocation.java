/*
 * Builds lists of flight, car and hotel locations by filling a search URL from string resources,
 * fetching it with a new ZRequester and splitting the plain-text reply. Each method takes the
 * current country from mConfiguration, puts its domain and the encoded search text into the URL,
 * and appends a language parameter with the country's db code when getShowLang is true. A failed
 * request gives null rather than an empty list, so callers can tell a failure apart from a search
 * with no matches.
 */
package com.jalnovex.core.configurations;

import com.jalnovex.jalnovex.R;
import com.jalnovex.util.ZUtilsForStringSearch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

/**
 * A class used to get the locations by talking to the web and the server
 */
@EBean(scope = EBean.Scope.Singleton)
public class ZSearchLocation {

    /**
     * Injected as ZConfiguration; asked for the current country on each search, so a change of
     * country takes effect on the next call.
     */
    @Bean(ZConfiguration.class)
    protected ZConfigurationInterface mConfiguration;

    /**
     * Formatted with the country's db country code and appended to a search URL only when the
     * country's getShowLang is true.
     */
    @StringRes(R.string.languagePropertyForURL)
    String mLanguagePropertyForURL;

    /**
     * Formatted with the domain, the encoded search text and the current time in milliseconds, in
     * that order.
     */
    @StringRes(R.string.hotelsSearchURL)
    String mHotelsSearchURL;

    @StringRes(R.string.carsSearchURL)
    String mCarsSearchURL;

    /**
     * Formatted with the domain and then the encoded search text; the car URL takes the same two
     * arguments.
     */
    @StringRes(R.string.flightSearchURL)
    String mFlightSearchURL;

    /**
     * Creates an List of Strings of Flight Locations with Name and Code
     *
     * @return The List or Null if error
     */
    public List<ZLocation> getLocationsListForFlights(String locationToSearch) {
        List<ZLocation> flightLocations = new ArrayList<>();

        ZCountry pickedCountry = mConfiguration.getCountry();
        String strToUseToSearch;
        strToUseToSearch = String.format(mFlightSearchURL, pickedCountry.getDomain(), ZUtilsForStringSearch.encodeString(locationToSearch));
        if (pickedCountry.getShowLang())
            strToUseToSearch += String.format(mLanguagePropertyForURL, pickedCountry.getDbCountryCode());
        // A new requester for each call keeps the error flag tied to this request, because
        // lastRequestError is instance state that every getDataFromUrl call resets.
        ZRequester mRequester = new ZRequester();
        String flightListAsString = mRequester.getDataFromUrl(strToUseToSearch);

        // The flag is checked instead of the text, since a failed request can still return an
        // empty or partial string.
        if (mRequester.lastRequestError()) {

            flightLocations = null;
        } else {
            // Entries are separated by "|". The stored name is the trimmed part before "[]":
            // "Paris[]PAR" gives name "Paris" and code "PAR".
            String[] airportsListArray = flightListAsString.split("\\|");

            for (String airport : airportsListArray) {
                // Blank entries, such as the empty piece after a trailing "|", are skipped.
                if (!airport.trim().isEmpty()) {
                    String[] airportsplit = airport.split("\\[\\]");
                    // An entry with no "[]" gets an empty code, and the code is kept untrimmed,
                    // unlike the car and hotel codes.
                    String s = (airportsplit.length < 2) ? "" : airportsplit[1];
                    flightLocations.add(new ZLocation(airportsplit[0].trim(), s));
                }
            }
        }
        return flightLocations;
    }

    /**
     * Creates an List of Strings of Car Locations with Name and Code
     *
     * @return The List or null if error
     */
    public List<ZLocation> getLocationsListForCars(String locationToSearch) {
        List<ZLocation> carLocations = new ArrayList<>();
        ZCountry pickedCountry = mConfiguration.getCountry();
        String strUseToSearch;
        strUseToSearch = String.format(mCarsSearchURL, pickedCountry.getDomain(), ZUtilsForStringSearch.encodeString(locationToSearch));

        if (pickedCountry.getShowLang())
            strUseToSearch += String.format(mLanguagePropertyForURL, pickedCountry.getDbCountryCode());
        ZRequester mRequester = new ZRequester();
        String carLocsListAsString = mRequester.getDataFromUrl(strUseToSearch);

        if (mRequester.lastRequestError()) {

            carLocations = null;
        } else {
            // Car entries are "name,code" pairs split on "|": "Madrid Airport, MAD1" gives name
            // "Madrid Airport" and code "MAD1"; anything after a second comma is dropped.
            String[] carLocsListArray = carLocsListAsString.split("\\|");
            for (String carLoc : carLocsListArray) {
                if (!carLoc.isEmpty()) {
                    String[] carLocationSplit = carLoc.split(",");
                    // Entries whose name is blank are skipped even when a code follows the comma.
                    if (!carLocationSplit[0].trim().isEmpty()) {
                        String s = (carLocationSplit.length < 2) ? "" : carLocationSplit[1];
                        carLocations.add(new ZLocation(carLocationSplit[0].trim(), s.trim()));
                    }
                }
            }
        }
        return carLocations;
    }

    /**
     * Creates an List of Strings of Hotel Locations with Name and Code
     *
     * @return The List or null if error
     */
    public List<ZLocation> getLocationsListForHotels(String locationToSearch) {
        List<ZLocation> hotelLocations = new ArrayList<>();
        ZCountry pickedCountry = mConfiguration.getCountry();
        // The current time in milliseconds is passed as a third format argument, after the encoded
        // search text.
        String strUseToSearch = String.format(mHotelsSearchURL, pickedCountry.getDomain(), ZUtilsForStringSearch.encodeString(locationToSearch), Calendar.getInstance().getTimeInMillis());
        if (pickedCountry.getShowLang())
            strUseToSearch += String.format(mLanguagePropertyForURL, pickedCountry.getDbCountryCode());
        ZRequester mRequester = new ZRequester();
        String hotelLocsListAsString = mRequester.getDataFromUrl(strUseToSearch);

        if (mRequester.lastRequestError()) {

            hotelLocations = null;

        } else {
            // Each hotel record ends at a "|" followed by digits; the text from the end of the
            // last match to the end of this match is split on "|". For "Rome|123Milan|456" the
            // first slice is "Rome|123", which gives "Rome" and "123", and the second is
            // "Milan|456". Any text after the last match is ignored.
            Pattern pattern = Pattern.compile("\\|[0-9]+");
            Matcher matcher = pattern.matcher(hotelLocsListAsString);

            int i = 0;
            int j;

            while (matcher.find()) {
                j = matcher.end();

                String[] locsFound = hotelLocsListAsString.substring(i, j).split("\\|");

                String s = (locsFound.length < 2) ? "" : locsFound[1];

                hotelLocations.add(new ZLocation(locsFound[0].trim(), s.trim()));
                // Moving the start to the end of the match makes the next slice begin right after
                // this record's digits.
                i = j;
            }
        }

        return hotelLocations;
    }
}
