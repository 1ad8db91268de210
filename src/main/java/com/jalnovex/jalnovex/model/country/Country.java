/*
 * Holds one country-and-language pairing as a Room row in the "countries" table, keyed by
 * countryCode plus languageCode. equals and hashCode use those same two fields, so two instances
 * with the same key are equal whatever their other columns hold. Localized names come from string
 * resources whose names are built from the codes at run time. gaAppId is marked @Ignore, so Room
 * neither stores nor loads it.
 */
package com.jalnovex.jalnovex.model.country;

import android.content.Context;

import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Objects;

@Entity(tableName = "countries", primaryKeys = {"countryCode", "languageCode"})
public class Country {

    // countryCode and languageCode together form the primary key and feed equals, hashCode, the
    // identifier and the dimension string.
    private String countryCode;
    private String dbCountryCode;
    private String languageCode;
    private boolean showLang;
    private String locale;
    private String domain;
    private String dateFormat;
    private String timeFormat;
    // A stored int; copy() always sets it to 1 on the new instance.
    private int selected;

    @Ignore
    private String gaAppId;

    /**
     * Creates an invalid country with countryCode not specified.
     */
    public Country() {
        super();
    }

    // Leaves selected at 0 and gaAppId at null; the setters are needed for those.
    public Country(String countryCode, String dbCountryCode, String languageCode, String dateFormat, String timeFormat, boolean showLang, String locale, String domain) {
        this.countryCode = countryCode;
        this.dbCountryCode = dbCountryCode;
        this.languageCode = languageCode;
        this.showLang = showLang;
        this.locale = locale;
        this.domain = domain;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDbCountryCode() {
        return dbCountryCode;
    }

    public void setDbCountryCode(String dbCountryCode) {
        this.dbCountryCode = dbCountryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public boolean getShowLang() {
        return showLang;
    }

    public void setShowLang(boolean showLang) {
        this.showLang = showLang;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    // Joins the two key fields with an underscore, e.g. "FR" and "fr" give "FR_fr".
    public String getCountryIdentifier() {
        return countryCode + "_" + languageCode;
    }

    // Builds a resource name such as "country_selection_FR" and looks it up in the app's own
    // package; getIdentifier returns 0 when no string of that name exists, and getString then
    // throws Resources.NotFoundException.
    public String getCountryNameForLocale(Context context) {
        String people = "country_selection_" + countryCode;
        return context.getResources().getString(context.getResources().getIdentifier(people, "string", context.getPackageName()));
    }

    // Same lookup as getCountryNameForLocale, with the "language_selection_" prefix and the
    // language code.
    public String getLanguageNameForLocale(Context context) {
        String lan = "language_selection_" + languageCode;
        return context.getResources().getString(context.getResources().getIdentifier(lan, "string", context.getPackageName()));
    }


    // Yields the language code only when showLang is set, otherwise an empty string; e.g. showLang
    // true with "fr" gives "fr".
    public String getApiLanguagePath() {
        return showLang ? getLanguageCode() : "";
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    /**
     * Falls back to the fixed "IE|en|jalnovex_android" when either code is null, for example after
     * the no-arg constructor. Otherwise "FR" and "fr" give "FR|fr|jalnovex_android".
     */
    public String getCountryDimension() {
        return countryCode != null && languageCode != null ? countryCode + "|" + languageCode + "|jalnovex_android" : "IE|en|jalnovex_android";
    }

    public String getGaAppId() {
        return gaAppId;
    }

    public void setGaAppId(String gaAppId) {
        this.gaAppId = gaAppId;
    }

    // Copies every stored column except selected, which is forced to 1 rather than taken from this
    // object; gaAppId is not copied and stays null on the copy.
    public Country copy() {
        Country country = new Country();
        country.countryCode = this.countryCode;
        country.dbCountryCode = this.dbCountryCode;
        country.languageCode = this.languageCode;
        country.showLang = this.showLang;
        country.locale = this.locale;
        country.domain = this.domain;
        country.dateFormat = this.dateFormat;
        country.timeFormat = this.timeFormat;
        country.selected = 1;
        return country;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Country &&
                this.countryCode.equals(((Country) obj).countryCode) &&
                this.languageCode.equals(((Country) obj).languageCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryCode, languageCode);
    }

    @Override
    public String toString() {
        return "Country{" +
                "countryCode='" + countryCode + '\'' +
                ", dbCountryCode='" + dbCountryCode + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", showLang=" + showLang +
                ", locale='" + locale + '\'' +
                ", domain='" + domain + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", timeFormat='" + timeFormat + '\'' +
                ", selected=" + selected +
                '}';
    }
}
