/*
 * Tests the location suggesters against a StubServer shared by the class.
 * LocationSuggesterRepository answers text shorter than its threshold with the locations stored
 * through storeLocation, and longer text with the server's matches. NearbySuggesterRepository
 * returns airports for a coordinate, sorted by distance. value() observes a LiveData and pumps the
 * main looper until a value arrives.
 */
package com.jalnovex.jalnovex.repository.suggester

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.jalnovex.jalnovex.ApplicationDatabase
import com.jalnovex.jalnovex.dagger.CustomInterceptor
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.form.NearbySuggesterService
import com.jalnovex.jalnovex.service.form.SuggesterService
import com.jalnovex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The suggesters against the stand-in server: short text gives the recent picks, longer text the matches; nearby goes by distance. */
@RunWith(RobolectricTestRunner::class)
class SuggesterTest {

    /**
     * Returns the first non-null value seen, or fails after 200 rounds of idling the main looper
     * plus 20 ms sleeps.
     */
    private fun <T> value(liveData: LiveData<T>): T {
        var result: T? = null
        liveData.observeForever { result = it }
        repeat(200) {
            ShadowLooper.idleMainLooper()
            result?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun textBelowTheThresholdGivesRecentPicksAndLongerTextTheMatches() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = app.getSharedPreferences("suggester", Context.MODE_PRIVATE)
        val db = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase::class.java).allowMainThreadQueries().build()
        val countries = CountryRepository(db.countryDao(), preferences, DeveloperRepository(preferences))
        val suggester = LocationSuggesterRepository(
            ServiceFactory.create(SuggesterService::class.java, SERVER.url() + "/api/flights/", CustomInterceptor()), db.locationsDao(), countries)

        // "du" has 2 characters, under the threshold of 3, and nothing has been stored yet, so the
        // list is empty.
        assertTrue(value(suggester.getLocations("du", 3)).isEmpty())
        suggester.storeLocation(Location().apply { code = "CDG"; name = "Paris" })
        suggester.storeLocation(Location().apply { code = "DUB"; name = "Dublin" })
        // Stored CDG then DUB, returned DUB then CDG: the latest pick comes first. Paris is
        // returned for "du" too, so below the threshold the text does not filter.
        assertEquals(listOf("DUB", "CDG"), value(suggester.getLocations("du", 3)).map { it.code })
        // "dub" has 3 characters, reaching the threshold, so the answer comes from matching and
        // only DUB is left.
        assertEquals(listOf("DUB"), value(suggester.getLocations("dub", 3)).map { it.code })
        assertEquals(listOf("LGW", "LHR", "STN"), value(suggester.getLocations("Lond", 3)).map { it.code })
    }

    @Test
    fun nearbyAirportsComeNearestFirst() {
        val nearby = NearbySuggesterRepository(ServiceFactory.create(NearbySuggesterService::class.java, SERVER.url() + "/", CustomInterceptor()))

        // central Dublin
        val airports = value(nearby.getNearbyLocations(53.3498, -6.2603))
        assertEquals(listOf("DUB", "SNN", "ORK"), airports.take(3).map { it.code })
        // Each airport's distance must be no greater than the next one's; `!!` fails the test if
        // any distance is missing.
        assertTrue(airports.zipWithNext().all { (a, b) -> a.distance!! <= b.distance!! })
    }

    companion object {
        private val SERVER = StubServer().start()
    }
}
