/*
 * Runs car searches through CarRentalsDataStoreFactory against a StubServer shared by the class
 * and checks the last snapshot each search posts. setUp wires an in-memory Room database, country
 * and session repositories, car and car-search services built on the server's URL, the search-id
 * repository and the shared ResultsCache into the factory. rentals() observes the factory's
 * LiveData and pumps the main looper until a snapshot is completed. A search with no pick-up
 * location must end in an error with no data. A Dublin search must return its rentals in a fixed
 * order, with prices loaded, and fill the cache with filters that narrow the list.
 */
package com.jalnovex.jalnovex.repository.results.cars

import android.content.Context
import androidx.room.Room
import com.jalnovex.jalnovex.ApplicationDatabase
import com.jalnovex.jalnovex.cache.ResultsCache
import com.jalnovex.jalnovex.dagger.CustomInterceptor
import com.jalnovex.jalnovex.model.filter.CheckboxFilter
import com.jalnovex.jalnovex.model.results.cars.Rental
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.model.stateful.results.StatefulResults
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.repository.sid.SearchIdRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.cars.CarService
import com.jalnovex.jalnovex.service.searches.CarSearchesService
import com.jalnovex.stubserver.StubServer
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Car searches against the stand-in server: the search is checked first, then its rentals are polled with their offers. */
@RunWith(RobolectricTestRunner::class)
class CarRentalsTest {

    private lateinit var factory: CarRentalsDataStoreFactory
    /**
     * The factory writes results and filter parameters into this cache, and the test reads them
     * back from it, so the two must be the same instance.
     */
    private val cache = ResultsCache()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = app.getSharedPreferences("cars", Context.MODE_PRIVATE)
        // Room refuses queries on the main thread by default, and the Robolectric test runs its
        // work there, hence allowMainThreadQueries.
        val db = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase::class.java).allowMainThreadQueries().build()
        val countries = CountryRepository(db.countryDao(), preferences, DeveloperRepository(preferences))
        val sessions = SessionRepository(countries, preferences, null, null)
        val interceptor = CustomInterceptor()
        val carService = ServiceFactory.create(CarService::class.java, SERVER.url() + "/", interceptor)
        val searches = CarSearchesRepository(sessions, ServiceFactory.create(CarSearchesService::class.java, SERVER.url() + "/", interceptor),
            countries, SharedPreferencesRepository(preferences))
        // The same car service goes to the search-id repository and to the factory, so both talk
        // to the one server.
        factory = CarRentalsDataStoreFactory(app, sessions, SearchIdRepository(sessions, carService), carService, cache, searches)
    }

    /**
     * A null code leaves both locations null. Otherwise drop-off is at the pick-up place, with
     * pick-up 10 days from now at 10:00 and drop-off three days later.
     */
    private fun search(code: String?) = CarSearch().apply {
        locationFrom = code?.let { Location().apply { this.code = it; name = it } }
        locationTo = locationFrom
        val pickUp = DateTime.now().plusDays(10).withTime(10, 0, 0, 0)
        dateFrom = pickUp.toDate()
        dateTo = pickUp.plusDays(3).toDate()
    }

    /**
     * Keeps every snapshot posted and returns once the latest is completed. It tries up to 200
     * rounds of idling the main looper plus 20 ms sleeps, about 4 seconds, and fails after that.
     */
    private fun rentals(search: CarSearch): List<StatefulResults<Rental>> {
        val snapshots = ArrayList<StatefulResults<Rental>>()
        factory.create(search).observeForever { snapshots.add(it) }
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (snapshots.lastOrNull()?.isCompleted == true) return snapshots
            Thread.sleep(20)
        }
        throw AssertionError("the car search never completed")
    }

    @Test
    fun aSearchWithoutPickUpLocationIsRefused() {
        // Only the final snapshot is checked, because earlier ones may still be loading.
        val last = rentals(search(null)).last()
        assertTrue(last.error != null)
        assertTrue(last.data.isEmpty())
    }

    @Test
    fun rentalsComeWithTheirOffersCheapestFirstAndTheFiltersTheyAllow() {
        val last = rentals(search("DUB")).last()

        assertEquals(null, last.error)
        assertEquals(listOf("Ford Fiesta", "VW Golf", "Skoda Octavia Estate", "Ford Galaxy"), last.data.map { it.car.category.name })
        // three days at 34 a day, from the rental company of the data file
        assertEquals(102.0, last.data[0].bestTotalPrice!!, 0.001)
        assertEquals("Shamrock Rentals", last.data[0].bestPartner)
        // The first rental's price of 102.0 is 3 days × 34. No rental may still be loading its
        // price once the search is completed.
        assertFalse(last.data.any { it.isLoadingPrice })

        // The filter parameters are keyed by kind. Checking the "automatic" feature narrows the
        // cached rentals to two.
        val filters = cache.filterParameters!!
        (filters[ResultsCache.FEATURES]!!.first { (it as CheckboxFilter).id == "automatic" } as CheckboxFilter).checked = true
        assertEquals(listOf("VW Golf", "Ford Galaxy"), cache.getFilteredRentals().map { it.car.category.name })
        (filters[ResultsCache.PROVIDERS]!!.first { (it as CheckboxFilter).name == "Liffey Cars" } as CheckboxFilter).checked = false
        assertTrue(cache.getFilteredRentals().isEmpty())
    }

    /**
     * One server is started for the class and shared by both tests.
     */
    companion object {
        private val SERVER = StubServer().start()
    }
}
