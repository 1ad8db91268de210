/*
 * Room access to the countries table: storing a list, where a row clashing on a unique key
 * replaces the old one, reading every row sorted by country then language code, and looking up a
 * single pair.
 */
package com.jalnovex.jalnovex.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovex.jalnovex.model.country.Country;

import java.util.List;

@Dao
public interface CountryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void storeCountries(List<Country> countries);

    @Query("SELECT * FROM countries ORDER BY countryCode, languageCode")
    List<Country> getAllCountries();

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM countries WHERE countryCode = :countryCode AND languageCode = :languageCode")
    Country getCountry(String countryCode, String languageCode);
}
