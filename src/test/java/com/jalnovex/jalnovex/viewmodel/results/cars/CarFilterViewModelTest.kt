/*
 * Wires CarRepository, CarViewModel and CarFilterViewModel by hand over an in-memory database, a
 * private preferences file and services pointed at a StubServer, then runs one car search and
 * checks filtering. A single ResultsCache is shared by the repository, both view models and
 * FilterSearchRepository. So the rentals that CarViewModel loads are what the filter view model
 * counts and filters, and a filter checked through the repository shows in the view model. The
 * server sits in the companion object, so it is started once for the class.
 */
package com.jalnovex.jalnovex.viewmodel.results.cars

import android.content.Context
import androidx.room.Room
import com.jalnovex.jalnovex.ApplicationDatabase
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.cache.ResultsCache
import com.jalnovex.jalnovex.dagger.CustomInterceptor
import com.jalnovex.jalnovex.model.filter.CheckboxFilter
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.results.cars.CarRentalsDataStoreFactory
import com.jalnovex.jalnovex.repository.results.cars.CarRepository
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.repository.sid.SearchIdRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.cars.CarService
import com.jalnovex.jalnovex.service.searches.CarSearchesService
import com.jalnovex.stubserver.StubServer
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Car results filtered through the filter screen's view model, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CarFilterViewModelTest {

    @Test
    fun filtersNarrowTheRentalsAndLeavingWithoutApplyingRestoresThem() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = app.getSharedPreferences("car-filters", Context.MODE_PRIVATE)
        // Kept in memory, so nothing outlasts the test.
        val db = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase::class.java).allowMainThreadQueries().build()
        val countries = CountryRepository(db.countryDao(), preferences, DeveloperRepository(preferences))
        val sessions = SessionRepository(countries, preferences, null, null)
        val carService = ServiceFactory.create(CarService::class.java, SERVER.url() + "/", CustomInterceptor())
        val searches = CarSearchesRepository(sessions, ServiceFactory.create(CarSearchesService::class.java, SERVER.url() + "/", CustomInterceptor()),
            countries, SharedPreferencesRepository(preferences))
        val cache = ResultsCache()
        val cars = CarRepository(CarRentalsDataStoreFactory(app, sessions, SearchIdRepository(sessions, carService), carService, cache, searches), cache)
        val search = CarSearch().apply {
            locationFrom = Location().apply { code = "DUB"; name = "Dublin" }
            locationTo = locationFrom
            // Pickup is ten days ahead at 10:00, with return three days later, so the dates stay
            // in the future whenever the test runs.
            dateFrom = DateTime.now().plusDays(10).withTime(10, 0, 0, 0).toDate()
            dateTo = DateTime(dateFrom).plusDays(3).toDate()
        }
        val results = CarViewModel(cars, cache).getRentals(search)
        // An empty observer keeps the LiveData active so its value gets filled.
        results.observeForever {}
        // Polls up to 200 times, idling the main looper and sleeping 20 ms, until the result is
        // marked completed.
        repeat(200) { if (results.value?.isCompleted != true) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        // The server answers this search with four rentals.
        assertEquals(4, results.value!!.data.size)

        val filters = FilterSearchRepository(cache)
        // Made through the generated factory, with null as its third argument.
        val viewModel = CarFilterViewModel_Factory.newInstance(filters, cars, null)
        assertTrue(viewModel.titlesList.containsAll(listOf(R.string.car_filter_features, R.string.car_filter_providers)))
        assertEquals(0, viewModel.countFiltersApplied())

        (filters.getFilterParameters()!![ResultsCache.FEATURES]!!.first { (it as CheckboxFilter).id == "automatic" } as CheckboxFilter).checked = true
        assertEquals(1, viewModel.countFiltersApplied())
        assertEquals(listOf("VW Golf", "Ford Galaxy"), viewModel.resultsFilteredAndOrdered.value!!.map { it.car.category.name })

        // the up arrow puts back the filters of when the screen opened
        viewModel.updateFilterParameters()
        assertEquals(0, CarFilterViewModel_Factory.newInstance(filters, cars, null).countFiltersApplied())
        assertEquals(4, CarViewModel(cars, cache).filteredResults.size)
    }

    companion object {
        private val SERVER = StubServer().start()
    }
}
