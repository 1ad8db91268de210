package com.jalnovex.jalnovex.repository.country;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.dao.CountryDao;
import com.jalnovex.jalnovex.model.country.Country;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;

import java.util.List;
import java.util.Locale;

/**
 * The countries the app serves (the countries table) and the one the user has selected, whose
 * codes are kept in the shared preferences. Until a country is selected, getCountry returns an
 * invalid country with no codes.
 */
public class CountryRepository {

    private static final String SELECTED_COUNTRY_CODE = "selected_country_code";
    private static final String SELECTED_LANGUAGE_CODE = "selected_language_code";

    private final CountryDao countryDao;
    private final SharedPreferences sharedPreferences;
    private final DeveloperRepository developerRepository;

    private Country country;

    public CountryRepository(CountryDao countryDao, SharedPreferences sharedPreferences, DeveloperRepository developerRepository) {
        this.countryDao = countryDao;
        this.sharedPreferences = sharedPreferences;
        this.developerRepository = developerRepository;
    }

    public Country[] getAllCountries() {
        List<Country> countries = countryDao.getAllCountries();
        return countries.toArray(new Country[0]);
    }

    public Country getCountry() {
        if (country == null) {
            Country stored = countryDao.getCountry(
                    sharedPreferences.getString(SELECTED_COUNTRY_CODE, null),
                    sharedPreferences.getString(SELECTED_LANGUAGE_CODE, null));
            if (stored == null) {
                return new Country();
            }
            country = stored;
        }
        return country;
    }

    public void setCountry(Country country) {
        sharedPreferences.edit()
                .putString(SELECTED_COUNTRY_CODE, country.getCountryCode())
                .putString(SELECTED_LANGUAGE_CODE, country.getLanguageCode())
                .apply();
        this.country = null;
    }

    /**
     * The served country with these codes; with no such language, the country's first language.
     * Null when either code is null or the country is not served.
     */
    public Country getCountryFrom(String countryCode, String languageCode) {
        if (countryCode == null || languageCode == null) {
            return null;
        }
        Country exact = countryDao.getCountry(countryCode.toUpperCase(Locale.ROOT), languageCode.toLowerCase(Locale.ROOT));
        if (exact != null) {
            return exact;
        }
        for (Country candidate : countryDao.getAllCountries()) {
            if (countryCode.equalsIgnoreCase(candidate.getCountryCode())) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * The served country of a device locale: its country in its language, else in another. The
     * countries table calls Great Britain (GB) "UK".
     */
    public Country resolveCountry(Locale locale) {
        return getCountryFrom("GB".equals(locale.getCountry()) ? "UK" : locale.getCountry(), locale.getLanguage());
    }

    /**
     * The selected country's locale ("en_GB" gives en-GB), or the default locale when none is
     * selected.
     */
    public Locale getLocale() {
        String locale = getCountry().getLocale();
        if (locale == null) {
            return Locale.getDefault();
        }
        String[] parts = locale.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /**
     * The base URL of the services for the selected country, in the environment chosen in the
     * developer settings.
     */
    public String getBaseUrl() {
        String domain = getCountry().getDomain();
        return developerRepository.getBaseUrl(domain == null ? "" : domain);
    }
}
