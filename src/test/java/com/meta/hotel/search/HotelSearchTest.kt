package com.meta.hotel.search

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room as RoomDb
import com.jalnovex.stubserver.StubServer
import com.meta.hotel.base.dagger.CoreModule
import com.meta.hotel.base.dagger.DaggerCoreComponent
import com.meta.hotel.base.database.HotelDatabase
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.model.autocomplete.Destination
import com.meta.hotel.form.model.rooms.Room
import com.meta.hotel.form.repository.RecentSearchesRepository
import com.meta.hotel.search.model.results.CombinerResponse
import com.meta.hotel.search.repository.PropertiesRepository
import com.meta.hotel.search.repository.factory.PropertiesDataStoreFactory
import com.meta.hotel.search.repository.filters.FiltersRepository
import com.meta.hotel.search.service.PropertiesService
import com.meta.hotel.search.viewmodel.SearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hotel results for a destination from the stand-in server: sort order, pages, filters, the recent search. */
@RunWith(RobolectricTestRunner::class)
class HotelSearchTest {

    private val server = StubServer().start()
    private lateinit var database: HotelDatabase
    private lateinit var viewModel: SearchViewModel

    @Before
    fun setUp() {
        System.setProperty("jalnovex.hotel.baseurl", server.url() + "/")
        val app = RuntimeEnvironment.getApplication()
        val core = DaggerCoreComponent.builder().coreModule(CoreModule(app)).build()
        val service = core.retrofit().create(PropertiesService::class.java)
        database = RoomDb.inMemoryDatabaseBuilder(app, HotelDatabase::class.java).allowMainThreadQueries().build()
        viewModel = SearchViewModel(
            PropertiesRepository(PropertiesDataStoreFactory(service, core.clientParamsRepository())),
            RecentSearchesRepository(database.recentSearchesDao()) { it.run() },
            FiltersRepository()
        )
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
        System.clearProperty("jalnovex.hotel.baseurl")
    }

    private fun dublin() = PropertiesSearchParameters(
        Destination("1001", "Dublin", "Ireland"), "2026-03-12", "2026-03-14", arrayListOf(Room(2, arrayListOf(5)))
    )

    private fun await(data: LiveData<CombinerResponse>): CombinerResponse {
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    @Test
    fun resultsComeSortedByPriceInPagesAndTheSearchIsKept() {
        val parameters = dublin().apply { sort = "price" }
        val response = await(viewModel.propertiesFor(parameters))
        assertEquals("Dublin", response.getGeo()?.getRegionName())
        assertEquals(listOf("503", "502", "501"), response.getRecords().map { it.hsId })
        assertEquals(72.0, response.getRecords()[0].bestPrice(), 0.0)
        assertEquals("StayDirect", response.getRecords()[0].bestPartner())
        assertEquals(3, response.metadata?.totalProperties)

        parameters.offset = 2
        assertEquals(listOf("501"), await(viewModel.propertiesFor(parameters)).getRecords().map { it.hsId })

        viewModel.addToRecentSearches(parameters)
        val recent = database.recentSearchesDao().getAll()!!
        assertEquals("1001", recent.destinationId)
        assertEquals("2-5", recent.rooms)
    }

    @Test
    fun filtersNarrowTheResultsKeepTheChoicesOnNewerResultsAndReset() {
        val parameters = dublin()
        val filters = await(viewModel.propertiesFor(parameters)).getFilters()!!
        assertEquals(72, filters.price!!.elements().first().lowerLimit.toInt())
        assertNull(filters.query())

        val edited = filters.clone()
        edited.stars!!.elements().first().values().first { it.key == "4" }.isChecked = true
        edited.distance!!.elements().first().apply { touched = true; indicator = 1 }
        assertNull(filters.query())
        assertEquals("distance:1;stars:4", edited.query())

        parameters.setFilters(edited.query())
        val narrowed = await(viewModel.propertiesFor(parameters))
        assertEquals(listOf("501"), narrowed.getRecords().map { it.hsId })

        val merged = viewModel.update(edited, narrowed.getFilters())!!
        assertTrue(merged.stars!!.elements().first().values().first { it.key == "4" }.isChecked)
        assertEquals("distance:1;stars:4", merged.query())
        merged.reset()
        assertNull(merged.query())
    }
}
