/*
 * Tests IntercardsRepository against a StubServer started once for the class. Its configuration
 * repository returns only the given intercards settings, and its tracking repository records
 * dispatched events. Each case builds a fresh repository so the settings can differ per call, then
 * asks for all intercards for a one-way DUB to CDG search with a best price. It checks which
 * intercard types come back, in what order, and which events were sent. The exclusion list and the
 * enabled flags each remove a type, a low best price leaves no tiles, and default settings give
 * null.
 */
package com.jalnovex.jalnovex.repository.intercards

import com.jalnovex.jalnovex.dagger.CustomInterceptor
import com.jalnovex.jalnovex.model.configuration.IntercardsConfiguration
import com.jalnovex.jalnovex.model.configuration.RemoteSettings
import com.jalnovex.jalnovex.model.intercards.AirportsIntercardTile
import com.jalnovex.jalnovex.model.intercards.IntercardType
import com.jalnovex.jalnovex.model.searches.Feature
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.intercards.IntercardsService
import com.jalnovex.jalnovex.tracking.event.google.all.IntercardsEvent
import com.jalnovex.stubserver.StubServer
import com.meta.analytics.event.Event
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.repository.TrackingRepository
import com.meta.analytics.tracker.AppTracker
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Intercard tiles for a DUB-CDG search on a Wednesday: nearby dates and Cork (which flies to Paris that day), as configured. */
@RunWith(RobolectricTestRunner::class)
class IntercardsTest {

    /**
     * Filled by the tracking object and shared by every repository the test builds, so its
     * contents build up across calls. It is only asserted after the first call.
     */
    private val events = ArrayList<Event>()

    private fun repository(settings: IntercardsConfiguration) = IntercardsRepository(
        ServiceFactory.create(IntercardsService::class.java, SERVER.url() + "/", CustomInterceptor()),
        object : ConfigurationRepository(null) {
            // getRemoteSettings is overridden to return settings whose only non-default part is
            // the intercards configuration, so the null passed to the base constructor is not read
            // here.
            override fun getRemoteSettings() = RemoteSettings(intercards = settings)
        },
        object : TrackingRepository {
            // No trackers are returned; dispatchEvent only appends to events.
            override fun getTrackers(selected: List<TrackerType>?) = ArrayList<AppTracker>()
            override fun dispatchEvent(event: Event, screen: ScreenType) {
                events.add(event)
            }
        })

    private val search = FlightSearch().apply {
        locationFrom = Location().apply { code = "DUB" }
        locationTo = Location().apply { code = "CDG" }
        // A week on, then moved to Wednesday within that ISO week, the date always lies three to
        // nine days ahead. From a Sunday, a week later is Sunday and that week's Wednesday is
        // three days after today; from a Monday it is nine.
        dateFrom = LocalDate.now().plusWeeks(1).withDayOfWeek(DateTimeConstants.WEDNESDAY).toDate()
        adults = 1
        roundTrip = false
    }

    @Test
    fun tilesAreCheaperThanTheBestPriceAndFollowTheConfigurationAndExclusions() {
        // Apart from the settings, only the best price and the excluded features change between
        // calls. The !! relies on enabled settings giving a result.
        val all = repository(IntercardsConfiguration(enabled = true, nearbyDates = true, nearbyAirports = true))
            .getAllIntercards(search, "f1", false, 200.0, emptyList())!!.all
        // Dates come before airports in the result, and the events give one category per type in
        // that same order.
        assertEquals(listOf(IntercardType.DATES, IntercardType.AIRPORTS), all.map { it.type })
        assertEquals(listOf("Dates intercards", "Airports intercards"), events.map { (it as IntercardsEvent).category })
        // Six date tiles come back for this search.
        assertEquals(6, all[0].tiles.size)
        // Every tile's price is below the best price of 200 passed in.
        assertTrue(all.flatMap { it.tiles }.all { it.bestPrice!! < 200 })
        // The single airport tile departs from ORK instead of the searched DUB and lists ORK as
        // its mismatched airport.
        assertEquals(listOf("ORK"), (all[1].tiles.single() as AirportsIntercardTile).mismatchedAirports)
        assertEquals("ORK", all[1].tiles.single().locationFrom?.code)

        val noDates = repository(IntercardsConfiguration(enabled = true, nearbyDates = true, nearbyAirports = true))
            .getAllIntercards(search, "f1", false, 200.0, listOf(Feature.DATES_INTERCARD))!!.all
        assertEquals(listOf(IntercardType.AIRPORTS), noDates.map { it.type })
        // Turning nearbyAirports off leaves only the dates type.
        val datesOnly = repository(IntercardsConfiguration(enabled = true, nearbyDates = true, nearbyAirports = false))
            .getAllIntercards(search, "f1", false, 200.0, emptyList())!!.all
        assertEquals(listOf(IntercardType.DATES), datesOnly.map { it.type })
        // nothing is cheaper than the cheapest fare of the day
        assertTrue(repository(IntercardsConfiguration(enabled = true, nearbyDates = true, nearbyAirports = true))
            .getAllIntercards(search, "f1", false, 50.0, emptyList())!!.all.isEmpty())
        // With default settings the result is null rather than an empty list.
        assertNull(repository(IntercardsConfiguration()).getAllIntercards(search, "f1", false, 200.0, emptyList()))
    }

    companion object {
        /**
         * Started once when the class loads and not stopped here, so every test and repository
         * share one server and port.
         */
        private val SERVER = StubServer().start()
    }
}
