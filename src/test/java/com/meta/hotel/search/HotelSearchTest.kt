/*
 * Runs the hotel search flow under Robolectric. setUp builds a SearchViewModel over repositories
 * that reach a local HTTP server and an in-memory Room database. Each test asks for properties for
 * one fixed Dublin search and checks what comes back. The results then go into the filter,
 * property-page and bookmark view models and repositories, and the tests check the layouts, labels
 * and stored rows those produce. Results arrive as LiveData, so await and the other waits pump
 * Robolectric's main looper until a value appears. tearDown undoes setUp after each test.
 */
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
import com.meta.hotel.search.viewmodel.FiltersViewModel
import com.meta.hotel.search.viewmodel.BookmarksViewModel
import com.meta.hotel.search.repository.bookmarks.BookmarksRepository
import com.meta.hotel.search.repository.reviews.DefaultReviewsRepository
import com.meta.hotel.search.service.ReviewsService
import com.meta.hotel.base.repository.ClientParamsRepository
import retrofit2.Retrofit
import com.meta.hotel.search.viewmodel.PropertyViewModel
import com.meta.hotel.search.viewmodel.SearchViewModel
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.base.model.FloatingElement
import com.meta.hotel.localisation.repository.LocalisationRepository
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

    /**
     * This field starts a server when the test instance is built. JUnit 4 builds a new instance
     * for each test method, so each test gets its own server, which tearDown stops.
     */
    private val server = StubServer().start()
    private lateinit var database: HotelDatabase
    private lateinit var viewModel: SearchViewModel
    private lateinit var retrofit: Retrofit
    private lateinit var clientParamsRepository: ClientParamsRepository

    @Before
    fun setUp() {
        // The property is set before the Dagger component is built below. The trailing slash gives
        // the form Retrofit requires at the end of a base URL.
        System.setProperty("jalnovex.hotel.baseurl", server.url() + "/")
        val app = RuntimeEnvironment.getApplication()
        val core = DaggerCoreComponent.builder().coreModule(CoreModule(app)).build()
        // retrofit and clientParamsRepository are kept so the property-page test can build a
        // reviews repository with the same setup as the search one.
        retrofit = core.retrofit()
        clientParamsRepository = core.clientParamsRepository()
        val service = retrofit.create(PropertiesService::class.java)
        // Room throws on main-thread queries unless they are allowed, and the tests call DAO
        // methods such as getAll directly on the test thread.
        database = RoomDb.inMemoryDatabaseBuilder(app, HotelDatabase::class.java).allowMainThreadQueries().build()
        // The { it.run() } argument runs each task straight away on the caller's thread, so
        // recent-search writes are done by the time addToRecentSearches returns.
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

    /**
     * This returns a new object on each call, because tests change its sort, offset and filters.
     * The room built from 2 and [5] is what the recent-search row later stores as "2-5".
     */
    private fun dublin() = PropertiesSearchParameters(
        Destination("1001", "Dublin", "Ireland"), "2026-03-12", "2026-03-14", arrayListOf(Room(2, arrayListOf(5)))
    )

    /**
     * Waits until the LiveData holds a response or ten seconds pass. idle() runs the tasks queued
     * on the main looper so posted values get delivered, and the sleep gives background work time
     * between rounds. On timeout the !! throws, which fails the test.
     */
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
        // The test expects price order 503, 502, 501, with the cheapest at exactly 72.0 (delta
        // 0.0).
        assertEquals(listOf("503", "502", "501"), response.getRecords().map { it.hsId })
        assertEquals(72.0, response.getRecords()[0].bestPrice(), 0.0)
        assertEquals("StayDirect", response.getRecords()[0].bestPartner())
        assertEquals(3, response.metadata?.totalProperties)

        // Offset counts records: with 3 in total, starting at 2 leaves only the last one, 501.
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
        // These filters come from the unfiltered response. The price slider's lower limit of 72
        // matches the cheapest best price, and query() stays null while nothing is chosen.
        val filters = await(viewModel.propertiesFor(parameters)).getFilters()!!
        assertEquals(72, filters.price!!.elements().first().lowerLimit.toInt())
        assertNull(filters.query())
        val screen = FiltersViewModel(LocalisationRepository(RuntimeEnvironment.getApplication()), FiltersRepository())
        // With false, the fifth section (the checkboxes) shows 3 items under a "Show more" footer;
        // with true it shows 4.
        val collapsed = screen.getSections(filters, false)
        assertEquals(listOf(R.layout.filter_slider, R.layout.filter_slider, R.layout.filter_stars_box, R.layout.filter_rating_box, R.layout.filter_checkbox),
            collapsed.map { it.items.layout })
        assertEquals(listOf("Price per night", "Show more"), listOf(collapsed[0].header?.title, collapsed[4].footer?.title))
        assertEquals(3 to 4, collapsed[4].items.size to screen.getSections(filters, true)[4].items.size)

        // Edits go on a clone, and the null query on the original shows they did not reach it.
        val edited = filters.clone()
        edited.stars!!.elements().first().values().first { it.key == "4" }.isChecked = true
        edited.distance!!.elements().first().apply { touched = true; indicator = 1 }
        assertNull(filters.query())
        assertEquals("distance:1;stars:4", edited.query())

        // The query string becomes the search's filter parameter, which is expected to narrow the
        // three results to 501.
        parameters.setFilters(edited.query())
        val narrowed = await(viewModel.propertiesFor(parameters))
        assertEquals(listOf("501"), narrowed.getRecords().map { it.hsId })

        // update carries the choices in edited over to the newer response's filters, so star 4
        // stays checked and the query is unchanged. reset then drops every choice, giving a null
        // query again.
        val merged = viewModel.update(edited, narrowed.getFilters())!!
        assertTrue(merged.stars!!.elements().first().values().first { it.key == "4" }.isChecked)
        assertEquals("distance:1;stars:4", merged.query())
        merged.reset()
        assertNull(merged.query())
    }

    @Test
    fun propertyPageSectionsFollowWhatThePropertyHas() {
        // A Property with only hsId set asks for that one property, and single() fails unless
        // exactly one record comes back.
        val property = await(viewModel.propertiesFor(dublin(), Property().apply { hsId = "501" })).getRecords().single()
        val pageModel = PropertyViewModel(LocalisationRepository(RuntimeEnvironment.getApplication()))
        // Before reviews are fetched, the fourth section is a loading item. With isFormNeeded, the
        // form sits second under the "Tap to change" header.
        val sections = pageModel.getSections(property, dublin(), isFormNeeded = true)
        assertEquals(
            listOf(R.layout.property_page_info, R.layout.property_form, R.layout.property_score, R.layout.property_loading_item,
                R.layout.property_map, R.layout.property_floating_elements, R.layout.property_floating_elements),
            sections.map { it.items.layout }
        )
        assertEquals("Tap to change", sections[1].header?.title)
        @Suppress("UNCHECKED_CAST")
        val amenities = sections[5].items.items[0] as ArrayList<FloatingElement>
        assertEquals(listOf("Wi-Fi", "Breakfast", "Bar"), amenities.map { it.value })

        // This is polled by hand because await only takes a LiveData of CombinerResponse. On
        // timeout, reviews.value stays null and so does property.reviews.
        val reviewsRepository = DefaultReviewsRepository(retrofit.create(ReviewsService::class.java), clientParamsRepository)
        val reviews = reviewsRepository.reviewsFor(property)
        val end = System.currentTimeMillis() + 10_000
        while (reviews.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        property.reviews = reviews.value
        // Once reviews are set and marked fetched, the fourth section becomes chips: the rating
        // sentence followed by the amenity keys.
        pageModel.areReviewsFetched = true
        @Suppress("UNCHECKED_CAST")
        val chips = pageModel.getSections(property, dublin(), isFormNeeded = true)[3].items.items[0] as ArrayList<FloatingElement>
        assertEquals(listOf("Guests rate it 8.6 out of 10", "wifi", "breakfast", "bar"), chips.map { it.value })
        assertEquals(listOf(R.layout.reviews_summary_item, R.layout.float_container_item, R.layout.reviews_highlight_item),
            pageModel.getMetaReviews(property.reviews()).map { it.items.layout })

        // With this flag set and no amenities, the page is expected to have one section fewer: 6
        // instead of 7.
        pageModel.isFirstCometEnded = true
        property.amenitiesOverview.clear()
        assertEquals(6, pageModel.getSections(property, dublin(), isFormNeeded = true).size)
    }

    @Test
    fun bookmarkedPropertiesAreListedNewestFirstAndToggleOff() {
        val properties = await(viewModel.propertiesFor(dublin().apply { sort = "price" })).getRecords()
        // Both repositories sit over the same DAO. One is behind the view model that lists and
        // removes; the test toggles through the other directly.
        val bookmarks = BookmarksViewModel(BookmarksRepository(database.bookmarksDao()) { it.run() })
        val repository = BookmarksRepository(database.bookmarksDao()) { it.run() }
        // Runs the queued main-looper tasks once, then reads the value, throwing if it is still
        // null; unlike await, it does not poll.
        fun <T> LiveData<T>.now(): T { shadowOf(Looper.getMainLooper()).idle(); return value!! }

        assertTrue(repository.toggle(properties[0]).now())
        // In price order, properties[0] is 503 and properties[2] is 501. The pause separates the
        // two bookmarks in time, and newest-first ordering puts 501 ahead of 503.
        Thread.sleep(2)
        assertTrue(repository.toggle(properties[2]).now())
        val listed = bookmarks.bookmarks().now()
        assertEquals(listOf("501", "503"), listed.map { it.hsId })
        assertEquals("Dublin", listed[0].city)
        assertEquals(86, listed[0].reviewRating)

        // A second toggle of 501 removes it and gives false. Removing 503 through the view model
        // then leaves the list empty.
        assertEquals(false, repository.toggle(properties[2]).now())
        bookmarks.remove(listed[1])
        assertTrue(bookmarks.bookmarks().now().isEmpty())
    }
}
