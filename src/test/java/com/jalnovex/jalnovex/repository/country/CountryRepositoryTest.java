/*
 * Tests CountryRepository on its own, with an in-memory Room database that the database's own
 * callback populates and private preferences, without DataGraph. One test covers lookup by country
 * and language codes and by Locale, including unserved countries and a null code. The other shows
 * that a selection written to preferences is read back by a second instance, and how
 * DeveloperRepository's selected environment changes the base URL built from the country.
 */
package com.jalnovex.jalnovex.repository.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** Country resolution and the base URL that the selected country and environment give. */
@RunWith(RobolectricTestRunner.class)
public class CountryRepositoryTest {

    private ApplicationDatabase db;
    private SharedPreferences preferences;
    private DeveloperRepository developerRepository;
    private CountryRepository repository;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // populate fills the country data when the database is created. Main-thread queries are
        // allowed because the test calls the repository directly on its own thread.
        db = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase.class)
                .addCallback(ApplicationDatabase.Companion.populate(app))
                .allowMainThreadQueries()
                .build();
        // The developer and country repositories share these preferences, so setting an
        // environment below changes the base URL of an existing instance.
        preferences = app.getSharedPreferences("country-test", Context.MODE_PRIVATE);
        developerRepository = new DeveloperRepository(preferences);
        repository = new CountryRepository(db.countryDao(), preferences, developerRepository);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void countryIsResolvedFromCodesOrLocale() {
        // Case does not matter: lower-case ca with upper-case FR still finds French Canada.
        assertEquals("fr_CA", repository.getCountryFrom("ca", "FR").getLocale());
        // a language the country is not served in falls back to one it is served in
        assertEquals("de_DE", repository.getCountryFrom("DE", "en").getLocale());
        // An unserved country and a null country code both give null rather than an exception.
        assertNull(repository.getCountryFrom("US", "en"));
        assertNull(repository.getCountryFrom(null, "en"));
        assertEquals("IE", repository.resolveCountry(new Locale("en", "IE")).getCountryCode());
        // Resolving from a Locale uses its country, so en_IE gives Ireland while en_US gives null.
        assertNull(repository.resolveCountry(new Locale("en", "US")));
    }

    @Test
    public void selectionIsKeptAndGivesLocaleAndBaseUrl() {
        // Before any selection, getCountry returns an object whose code is null, not null itself.
        assertNull(repository.getCountry().getCountryCode());
        repository.setCountry(repository.getCountryFrom("IE", "en"));
        // A second instance over the same preferences and database stands for a restart and reads
        // the saved selection.
        CountryRepository restarted = new CountryRepository(db.countryDao(), preferences, developerRepository);
        assertEquals("IE_en", restarted.getCountry().getCountryIdentifier());
        assertEquals(new Locale("en", "IE"), restarted.getLocale());

        // With no environment chosen, the base URL is the country's www host over https. A named
        // environment such as preprod replaces the www prefix. A value that already has a scheme
        // becomes the whole base URL, with a trailing slash added.
        assertEquals("https://www.fares-ie.example/", restarted.getBaseUrl());
        developerRepository.setSelectedDeveloperEnv("preprod");
        assertEquals("https://preprod.fares-ie.example/", restarted.getBaseUrl());
        developerRepository.setSelectedDeveloperEnv("http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/", restarted.getBaseUrl());
    }
}
