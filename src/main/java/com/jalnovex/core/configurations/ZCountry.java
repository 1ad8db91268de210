package com.jalnovex.core.configurations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One market entry: country code, database country code, language, locale and domain. The
 * identifier joins the three codes with no separator, e.g. "CA"+"FR"+"fr" = "CAFRfr". All entries
 * are built once, at class load, into a list and a map keyed by that identifier.
 */
public class ZCountry{

    private String countryCode, domain, dbCountryCode, languageCode, locale;
    private Boolean showLang;
    private String countryNameAndLanguageName;

    /**
     * Read only by the static block below. It must stay declared above it: static initializers run
     * in textual order, and below it the block would still see the default false. Changing it
     * after class load does not rebuild the table.
     */
    protected static boolean production = true;
    private final static List<ZCountry> allCountriesArray = new ArrayList<ZCountry>();
    private final static Map<String, ZCountry> allCountriesDictionary = new HashMap<String, ZCountry>();

    static {
        // Test hosts. The entries otherwise mirror the production list.
        if(production==false) {
            allCountriesArray.add(new ZCountry("AU", "UK" ,"en", false, "en_AU", "test.fares-com-au.example"));
            allCountriesArray.add(new ZCountry("BR", "BR" ,"pt", false, "pt_BR", "test.fares-com-br.example"));
            // CA appears twice, told apart by database code and language ("CAUKen" and "CAFRfr").
            // These are the only entries with showLang true.
            allCountriesArray.add(new ZCountry("CA", "UK" ,"en", true, "en_CA", "test.fares-com.example"));
            allCountriesArray.add(new ZCountry("CA", "FR" ,"fr", true, "fr_CA", "test.fares-com.example"));
            allCountriesArray.add(new ZCountry("DK", "DK" ,"da", false, "da_DK", "test.fares-dk.example"));
            allCountriesArray.add(new ZCountry("DE", "DE" ,"de", false, "de_DE", "test.fares-de.example"));
            allCountriesArray.add(new ZCountry("ES", "ES" ,"es", false, "es_ES", "test.fares-es.example"));
            allCountriesArray.add(new ZCountry("FR", "FR" ,"fr", false, "fr_FR", "test.fares-com.example"));
            // HK, IN, SG and UK share the locale "en_GB", so getFromLocale returns four entries
            // for it.
            allCountriesArray.add(new ZCountry("HK", "UK" ,"en", false, "en_GB", "test.fares-com-hk.example"));
            allCountriesArray.add(new ZCountry("IN", "UK" ,"en", false, "en_GB", "test.fares-co-in.example"));
            allCountriesArray.add(new ZCountry("IE", "UK" ,"en", false, "en_IE", "test.fares-ie.example"));
            allCountriesArray.add(new ZCountry("IT", "IT" ,"it", false, "it_IT", "test.fares-it.example"));
            allCountriesArray.add(new ZCountry("HU", "HU" ,"hu", false, "hu_HU", "test.fares-hu.example"));
            allCountriesArray.add(new ZCountry("NL", "NL" ,"nl", false, "nl_NL", "test.fares-nl.example"));
            allCountriesArray.add(new ZCountry("NZ", "UK" ,"en", false, "en_NZ", "test.fares-co-nz.example"));
            allCountriesArray.add(new ZCountry("NO", "NO" ,"nb", false, "nb_NO", "test.fares-no.example"));
            allCountriesArray.add(new ZCountry("AT", "DE" ,"de", false, "de_AT", "test.fares-at.example"));
            allCountriesArray.add(new ZCountry("PL", "PL" ,"pl", false, "pl_PL", "test.fares-pl.example"));
            allCountriesArray.add(new ZCountry("PT", "PT" ,"pt", false, "pt_PT", "test.fares-pt.example"));
            allCountriesArray.add(new ZCountry("RO", "RO" ,"ro", false, "ro_RO", "test.fares-ro.example"));
            allCountriesArray.add(new ZCountry("RU", "RU" ,"ru", false, "ru_RU", "test.fares-ru.example"));
            allCountriesArray.add(new ZCountry("SG", "UK" ,"en", false, "en_GB", "test.fares-com-sg.example"));
            allCountriesArray.add(new ZCountry("SE", "SE" ,"sv", false, "sv_SE", "test.fares-se.example"));
            allCountriesArray.add(new ZCountry("FI", "FI" ,"fi", false, "fi_FI", "test.fares-fi.example"));
            allCountriesArray.add(new ZCountry("UK", "UK" ,"en", false, "en_GB", "test.fares-co-uk.example"));

        }
        else {
            allCountriesArray.add(new ZCountry("AU", "UK" ,"en", false, "en_AU", "www.fares-com-au.example"));
            allCountriesArray.add(new ZCountry("BR", "BR" ,"pt", false, "pt_BR", "www.fares-com-br.example"));
            allCountriesArray.add(new ZCountry("CA", "UK" ,"en", true, "en_CA", "ca.fares-com.example"));
            allCountriesArray.add(new ZCountry("CA", "FR" ,"fr", true, "fr_CA", "ca.fares-com.example"));
            allCountriesArray.add(new ZCountry("DK", "DK" ,"da", false, "da_DK", "www.fares-dk.example"));
            allCountriesArray.add(new ZCountry("DE", "DE" ,"de", false, "de_DE", "www.fares-de.example"));
            allCountriesArray.add(new ZCountry("ES", "ES" ,"es", false, "es_ES", "www.fares-es.example"));
            allCountriesArray.add(new ZCountry("FR", "FR" ,"fr", false, "fr_FR", "www.fares-com.example"));
            allCountriesArray.add(new ZCountry("HK", "UK" ,"en", false, "en_GB", "www.fares-com-hk.example"));
            allCountriesArray.add(new ZCountry("IN", "UK" ,"en", false, "en_GB", "www.fares-co-in.example"));
            allCountriesArray.add(new ZCountry("IE", "UK" ,"en", false, "en_IE", "www.fares-ie.example"));
            allCountriesArray.add(new ZCountry("IT", "IT" ,"it", false, "it_IT", "www.fares-it.example"));
            allCountriesArray.add(new ZCountry("HU", "HU" ,"hu", false, "hu_HU", "www.fares-hu.example"));
            allCountriesArray.add(new ZCountry("NL", "NL" ,"nl", false, "nl_NL", "www.fares-nl.example"));
            allCountriesArray.add(new ZCountry("NZ", "UK" ,"en", false, "en_NZ", "www.fares-co-nz.example"));
            allCountriesArray.add(new ZCountry("NO", "NO" ,"nb", false, "nb_NO", "www.fares-no.example"));
            allCountriesArray.add(new ZCountry("AT", "DE" ,"de", false, "de_AT", "www.fares-at.example"));
            allCountriesArray.add(new ZCountry("PL", "PL" ,"pl", false, "pl_PL", "www.fares-pl.example"));
            allCountriesArray.add(new ZCountry("PT", "PT" ,"pt", false, "pt_PT", "www.fares-pt.example"));
            allCountriesArray.add(new ZCountry("RO", "RO" ,"ro", false, "ro_RO", "www.fares-ro.example"));
            allCountriesArray.add(new ZCountry("RU", "RU" ,"ru", false, "ru_RU", "www.fares-ru.example"));
            allCountriesArray.add(new ZCountry("SG", "UK" ,"en", false, "en_GB", "www.fares-com-sg.example"));
            allCountriesArray.add(new ZCountry("SE", "SE" ,"sv", false, "sv_SE", "www.fares-se.example"));
            allCountriesArray.add(new ZCountry("FI", "FI" ,"fi", false, "fi_FI", "www.fares-fi.example"));
            allCountriesArray.add(new ZCountry("UK", "UK" ,"en", false, "en_GB", "www.fares-co-uk.example"));

        }
        // A setting for runs and tests: the system property "jalnovex.oldapp.host" (host:port of the stand-in
        // server) puts every market on that host, under a path named after the market's own domain.
        String host = System.getProperty("jalnovex.oldapp.host");
        if (host != null && !host.isEmpty()) {
            for (ZCountry country : allCountriesArray) {
                country.setDomain(host + "/" + country.getDomain());
            }
        }
        // Both entry lists have unique identifiers. A duplicate would keep only the last entry in
        // the map, but both in the list.
        for (ZCountry country : allCountriesArray) {
            allCountriesDictionary.put(country.getIdentifier(), country);
        }
    }

    /**
     * Generic constructor
     */
    public ZCountry(){

    }

    /**
     * Constructor
     * @param countryCode the country code of the country
     * @param dbCountryCode the database country code of the country
     * @param languageCode the language code of the language
     */
    public ZCountry(String countryCode, String dbCountryCode,
                     String languageCode, Boolean showLang, String locale, String domain){
        this.countryCode = countryCode;
        this.dbCountryCode = dbCountryCode;
        this.languageCode = languageCode;
        this.showLang = showLang;
        this.locale = locale;
        this.domain=domain;
    }

    /**
     * Get a country from it's id
     */
    public static ZCountry getFromId(String id){
        // Returns null for an unknown id, including the empty string.
        return allCountriesDictionary.get(id);
    }


    /**
     * Get the country defined by it's country code, database code and language code
     *
     * @param countryCode the country code of the country
     * @param dbCountryCode the database country code of the country
     * @param languageCode the language code of the language
     * @return the corresponding ZCountry object of this id
     */
    public static ZCountry getFromCountryCode(String countryCode, String dbCountryCode, String languageCode){
        // Example: ("UK", "UK", "en") looks up "UKUKen"; any unknown combination gives null.
        return allCountriesDictionary.get(countryCode + dbCountryCode + languageCode);
    }

    /**
     * get a list of country from a locale
     *
     * @param localeIdentifier identifier of the locale
     * @return a set of countries
     */
    public static Set<ZCountry> getFromLocale(String localeIdentifier){
        // Exact match against Locale.toString() form: "en_GB" finds four entries, "en" finds none.
        // An empty set means no match.
        Set<ZCountry> zCountryHashSet = new HashSet<>();
        for (ZCountry zCountry : allCountriesArray){
            if (zCountry.getLocale().equals(localeIdentifier)){
                zCountryHashSet.add(zCountry);
            }
        }
        return zCountryHashSet;
    }

    /**
     * Get the country code of this country
     * @return the country code
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Get the database country code of this country
     * @return the database country code
     */
    public String getDbCountryCode() {
        return dbCountryCode;
    }

    /**
     * Get the language code of this country
     * @return the language code
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Get the code lang boolean of this country
     * @return the boolean code lang
     */
    public Boolean getShowLang() {
        return showLang;
    }

    /**
     * Get the locale of this country
     * @return the locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Get the identifier of this country based on the country code, the database country code and the language code
     * @return the identifier
     */
    public String getIdentifier() {
        // Must keep the same concatenation as getFromCountryCode, since the map is keyed by this
        // value and it is stored in preferences.
        return countryCode+dbCountryCode+languageCode;
    }
    /**
     * Get the description(country name & language name)
     * @return the description
     */
    public String getCountryNameAndLanguageName() {
        return countryNameAndLanguageName;
    }
    /**
     * Set the description(country name & language name)
     */
    public void setCountryNameAndLanguageName(String countryNameAndLanguageName) {
        this.countryNameAndLanguageName = countryNameAndLanguageName;
    }

    /**
     *  Get the domain for this country
     */
    public String getDomain() {
        // Lookups return the shared table instances, so a domain set here is seen by every caller.
        return domain;
    }
    /**
     *  Set the domain for this country
     */
    public void setDomain(String domain) {
        // domain takes part in equals and hashCode, so changing it alters how an entry compares
        // and hashes.
        this.domain = domain;
    }
    /**
     * Get the list of all the countries
     * @return  : a list of all the countries
     */
    public static List<ZCountry> getAllCountriesArray() {
        // Returns the live static list, so changes reach every caller and are not mirrored in the
        // map.
        return allCountriesArray;
    }

    /**
     * Get a map of all the countries defined by their identifier
     * @return  : a map of all the countries defined by their identifier
     */
    public static Map<String, ZCountry> getAllCountriesDictionary() {
        // Returns the live static map, so changes reach every caller and are not mirrored in the
        // list.
        return allCountriesDictionary;
    }

    /**
     * Compares the codes, showLang and domain. Locale and the display name are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZCountry)) return false;

        ZCountry zCountry = (ZCountry) o;

        if (!countryCode.equals(zCountry.countryCode)) return false;
        if (!dbCountryCode.equals(zCountry.dbCountryCode)) return false;
        if (!languageCode.equals(zCountry.languageCode)) return false;
        if (!showLang.equals(zCountry.showLang)) return false;
        if (!domain.equals(zCountry.domain)) return false;

        return true;
    }

    /**
     * Built from the same fields as equals, so equal entries hash alike.
     */
    @Override
    public int hashCode() {
        int result = domain.hashCode();
        result = 31 * result + countryCode.hashCode();
        result = 31 * result + dbCountryCode.hashCode();
        result = 31 * result + languageCode.hashCode();
        result = 31 * result + showLang.hashCode();
        result = 31 * result + domain.hashCode();
        return result;
    }
}
