/*
 * Runs the Room DAOs of ApplicationDatabase against a fresh in-memory database for each test. The
 * database is filled by the same populate callback used on first start, and main-thread queries
 * are allowed so each DAO call returns synchronously. Each test stores rows, reads them back, and
 * checks ordering, replacement on the same key, and deletion by a cutoff or a key.
 */
package com.jalnovex.jalnovex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.model.country.Country;
import com.jalnovex.jalnovex.model.session.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Room DAOs against the in-memory ApplicationDatabase, filled as on first start. */
@RunWith(RobolectricTestRunner.class)
public class RoomDaoTest {

    private ApplicationDatabase db;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // In memory, nothing outlives the test. The populate callback fills the country table, and
        // without allowMainThreadQueries Room would reject these calls on the test thread.
        db = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase.class)
                .addCallback(ApplicationDatabase.Companion.populate(app))
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        // Closing here drops the in-memory data, so no test sees another's rows.
        db.close();
    }

    @Test
    public void countriesAreServedFromTheFilledTable() {
        List<Country> all = db.countryDao().getAllCountries();
        // The 25 rows come from the populate callback. A country and a language select one row,
        // and Canada with German has no row, so the lookup gives null.
        assertEquals(25, all.size());
        Country canadianFrench = db.countryDao().getCountry("CA", "fr");
        assertEquals("fr_CA", canadianFrench.getLocale());
        assertTrue(canadianFrench.getShowLang());
        assertEquals("HH:mm", canadianFrench.getTimeFormat());
        assertNull(db.countryDao().getCountry("CA", "de"));
    }

    @Test
    public void sessionIsStoredReplacedAndDeleted() {
        Session session = new Session();
        session.setSessionId("s1");
        session.setJetUser("user");
        session.setSuccessful(true);
        // This first store creates the row under id "s1".
        db.sessionDao().storeSession(session);

        Session stored = db.sessionDao().getStoredSession("s1");
        assertEquals("user", stored.getJetUser());
        assertTrue(stored.isSuccessful());
        // A field that was never set reads back as null.
        assertNull(stored.getJetSession());

        session.setJetUser("other");
        session.setSuccessful(false);
        // Storing the same session id again replaces the row rather than adding one, as the
        // changed user and flag show.
        db.sessionDao().storeSession(session);
        stored = db.sessionDao().getStoredSession("s1");
        assertEquals("other", stored.getJetUser());
        assertFalse(stored.isSuccessful());

        db.sessionDao().deleteAllSessions();
        assertNull(db.sessionDao().getStoredSession("s1"));
    }

    @Test
    public void recentLocationsComeLatestFirstOncePerCode() {
        // "DUB" is stored twice. Only two entries come back and "DUB" is first, so a repeated code
        // ends up as one row that counts as the latest.
        for (String code : new String[]{"DUB", "MAD", "DUB"}) {
            com.jalnovex.jalnovex.model.searches.common.Location location = new com.jalnovex.jalnovex.model.searches.common.Location();
            location.setCode(code);
            // The distance column takes null, as for both "DUB" stores.
            location.setDistance(code.equals("MAD") ? 12.5 : null);
            db.locationsDao().storeLocation(location);
        }
        java.util.List<com.jalnovex.jalnovex.model.searches.common.Location> recents = db.locationsDao().getRecentLocations();
        assertEquals(2, recents.size());
        assertEquals("DUB", recents.get(0).getCode());
        // The second entry is "MAD", the only one stored with a distance.
        assertEquals(Double.valueOf(12.5), recents.get(1).getDistance());
        db.locationsDao().deleteAllLocations();
        assertEquals(0, db.locationsDao().getRecentLocations().size());
    }

    @Test
    public void seenStoriesExpireByTheirSeenTime() {
        com.jalnovex.jalnovex.stories.model.Story old = new com.jalnovex.jalnovex.stories.model.Story();
        old.setId(1);
        old.setSeenAt(1_000L);
        com.jalnovex.jalnovex.stories.model.Story recent = new com.jalnovex.jalnovex.stories.model.Story();
        recent.setId(2);
        recent.setProfileId(7);
        recent.setSeenAt(5_000L);
        db.profilesDao().storeStory(old);
        db.profilesDao().storeStory(recent);
        // Cutoff 2000: the story seen at 1000 is removed and the one seen at 5000 stays,
        // identified by its profile id 7.
        db.profilesDao().deleteStoriesSeenBefore(2_000L);
        assertEquals(1, db.profilesDao().getSeenStories().size());
        assertEquals(7, db.profilesDao().getSeenStories().get(0).getProfileId());
    }

    @Test
    public void searchHashesExpireAfterTheirDeparture() {
        // The third constructor value is the one compared with the cutoff.
        db.lastSearchesHashDao().insert(new com.jalnovex.jalnovex.model.searches.LastSearchesHash(1, 10, 1_000L));
        db.lastSearchesHashDao().insert(new com.jalnovex.jalnovex.model.searches.LastSearchesHash(2, 10, 5_000L));
        // 1000 is below the cutoff of 2000, so only the row with 5000 is left.
        db.lastSearchesHashDao().deleteExpired(2_000L);
        // The list comparison depends on LastSearchesHash being equal by value.
        assertEquals(java.util.Collections.singletonList(new com.jalnovex.jalnovex.model.searches.LastSearchesHash(2, 10, 5_000L)),
                db.lastSearchesHashDao().getAll());
    }

    @Test
    public void bookmarksAreKeptPerCountryNewestFirstAndRepriced() {
        for (String id : new String[]{"a", "b", "c"}) {
            com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark bookmark = new com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark();
            bookmark.setItineraryId(id);
            // "a" and "b" are in IE_en and "c" is in ES_es. "a" is added at 1 and "b" at 2, so "b"
            // comes first as the newest.
            bookmark.setCountryId(id.equals("c") ? "ES_es" : "IE_en");
            bookmark.setAddedDate(id.equals("a") ? 1L : 2L);
            db.bookmarksDao().storeBookmark(bookmark);
        }
        assertEquals("b", db.bookmarksDao().getAllBookmarks("IE_en").get(0).getItineraryId());
        db.bookmarksDao().updateBookmarkPrice("a", 40.0, 80.0, "{}");
        // "a" is now second in IE_en, and the 80.0 argument is what reads back as its best total
        // price.
        assertEquals(80.0, db.bookmarksDao().getAllBookmarks("IE_en").get(1).getBestTotalPrice(), 0.0);
        // The delete returns its row count and touches only IE_en: two rows go, and "c" in ES_es
        // stays.
        assertEquals(2, db.bookmarksDao().deleteAllBookmarks("IE_en"));
        assertEquals("c", db.bookmarksDao().getBookmarkBy("c"));
        assertNull(db.bookmarksDao().getBookmarkBy("a"));
    }
}
