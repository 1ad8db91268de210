package com.meta.hotel.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.stubserver.StubServer
import com.meta.analytics.repository.DefaultTrackingRepository
import com.meta.hotel.base.dagger.CoreModule
import com.meta.hotel.base.dagger.DaggerCoreComponent
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.model.autocomplete.Destination
import com.meta.hotel.form.model.rooms.Room
import com.meta.hotel.search.adapter.SearchAdapter
import com.meta.hotel.search.model.filters.Filters
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.ui.bookmarks.BookmarksFragment
import com.meta.hotel.search.ui.clickout.ClickoutActivity
import com.meta.hotel.search.ui.filters.FiltersActivity
import com.meta.hotel.search.ui.property.PropertyFullGallery
import com.meta.hotel.search.ui.property.PropertyPageActivity
import com.meta.hotel.search.model.results.Image
import com.meta.hotel.search.ui.search.SearchFragment
import com.meta.hotel.search.ui.search.SearchMapActivity
import com.meta.hotel.base.model.BoundingBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration

/** The hotel screens as the app starts them, on the stand-in server: results, filters, property page and click-out, bookmarks. */
@RunWith(RobolectricTestRunner::class)
class HotelScreensTest {

    private val server = StubServer().start()

    @Before
    fun setUp() {
        System.setProperty("jalnovex.hotel.baseurl", server.url() + "/")
        val app = RuntimeEnvironment.getApplication()
        SearchModule.init(app, DaggerCoreComponent.builder().coreModule(CoreModule(app)).build(), DefaultTrackingRepository())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("jalnovex.hotel.baseurl")
    }

    private fun dublin() = PropertiesSearchParameters(Destination("1001", "Dublin", "Ireland"), "2099-03-12", "2099-03-14", arrayListOf(Room(2, arrayListOf())))

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 20000)
        return this
    }

    private fun hostActivity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private inline fun <reified T : View> View.first(): T = generateSequence(listOf(this)) { level ->
        level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<T>().first()

    private fun results(host: AppCompatActivity): SearchFragment {
        val fragment = SearchFragment().apply { arguments = bundleOf("searchParameters" to dublin(), "sourcePageType" to "search_form") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { (fragment.binding!!.searchRecyclerView.adapter as? SearchAdapter)?.itemCount == 3 }
        return fragment
    }

    @Test
    fun resultsListShowsTheCardsAndTheChosenSortOrder() {
        val fragment = results(hostActivity())
        val list = fragment.binding!!.searchRecyclerView
        assertEquals("Liffey Quay Hotel", list.laidOut().getChildAt(0).findViewById<TextView>(R.id.name_label).text.toString())

        fragment.binding!!.sortButton.performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.first<RecyclerView>().laidOut().getChildAt(1).performClick()
        waitFor { (list.adapter as? SearchAdapter)?.getItem(0)?.hsId == "503" }
        assertEquals(listOf("503", "502", "501"), (0..2).map { (list.adapter as SearchAdapter).getItem(it).hsId })
    }

    @Test
    fun searchHereOnTheMapSearchesTheShownAreaAndListsItsCards() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchMapActivity::class.java).putExtra("searchParameters", dublin())
        val map = Robolectric.buildActivity(SearchMapActivity::class.java, intent).setup().get()
        // what the map reports when its camera stops: an area around two of Dublin's three hotels
        map.onMapCameraMove(BoundingBox(53.34, -6.27, 53.35, -6.25))
        assertEquals(View.VISIBLE, map.binding!!.mapSearchButton.visibility)
        map.binding!!.mapSearchButton.performClick()
        val cards = map.findViewById<RecyclerView>(R.id.search_recycler_view)
        waitFor { cards.adapter?.itemCount == 2 }
        map.onMarkerTap(1)
        assertEquals(View.VISIBLE, map.binding!!.mapBottomInfo.visibility)

        map.onBackPressed()
        val result = shadowOf(map).resultIntent
        assertTrue(result.getBooleanExtra("searchedOnMap", false))
        assertEquals("53.34,-6.27,53.35,-6.25", (result.getSerializableExtra("searchParameters") as PropertiesSearchParameters).boundingBox!!.query())
    }

    @Test
    fun filtersScreenReturnsTheChosenStarsAndResetClearsThem() {
        val host = hostActivity()
        results(host).binding!!.filtersButton.performClick()
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(FiltersActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.filters_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.laidOut().findViewById<View>(R.id.filter_stars_box).findViewById<ViewGroup>(R.id.box_buttons_container).getChildAt(3).performClick()
        activity.binding!!.applyButton.performClick()
        val chosen = shadowOf(activity).resultIntent.getSerializableExtra("filters") as Filters
        assertEquals("stars:4", chosen.query())

        val again = Robolectric.buildActivity(FiltersActivity::class.java, Intent(intent).putExtra("filters", chosen)).setup().get()
        shadowOf(again).clickMenuItem(R.id.reset_button)
        assertNull((shadowOf(again).resultIntent.getSerializableExtra("filters") as Filters).query())
    }

    @Test
    fun propertyPageShowsTheBestOfferAndTheClickOutOpensThePartnerPage() {
        val property = Property().apply { hsId = "501"; name = "Liffey Quay Hotel" }
        val intent = Intent(RuntimeEnvironment.getApplication(), PropertyPageActivity::class.java)
            .putExtra("selectedProperty", property).putExtra("searchParameters", dublin())
        val page = Robolectric.buildActivity(PropertyPageActivity::class.java, intent).setup().get()
        waitFor { page.binding!!.viewDealButton.visibility == View.VISIBLE }
        assertEquals("StayDirect", page.binding!!.propertyPartner.text.toString())

        page.binding!!.viewDealButton.performClick()
        val clickout = shadowOf(page).nextStartedActivity
        assertEquals(ClickoutActivity::class.java.name, clickout.component!!.className)
        val interstitial = Robolectric.buildActivity(ClickoutActivity::class.java, clickout).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val partner = shadowOf(interstitial).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, partner.action)
        val page2 = URL(partner.dataString).readText()
        assertTrue(page2, page2.contains("StayDirect") && page2.contains("Liffey Quay Hotel") && page2.contains("2099-03-12"))
    }

    @Test
    fun fullScreenGalleryOpensAtTheTappedPhotoAndClosesWithIt() {
        val images = arrayListOf(Image().apply { imageId = "501-1" }, Image().apply { imageId = "501-2" })
        val intent = Intent(RuntimeEnvironment.getApplication(), PropertyFullGallery::class.java).putExtra("images", images).putExtra("position", 1)
        val gallery = Robolectric.buildActivity(PropertyFullGallery::class.java, intent).setup().get()
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        assertEquals(1, viewer.window!!.decorView.first<androidx.viewpager2.widget.ViewPager2>().currentItem)
        viewer.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun aBookmarkedPropertyIsListedAndRemovedFromTheList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PropertyPageActivity::class.java)
            .putExtra("selectedProperty", Property().apply { hsId = "502"; name = "Temple Lane Rooms" }).putExtra("searchParameters", dublin())
        val page = Robolectric.buildActivity(PropertyPageActivity::class.java, intent).setup().get()
        page.binding!!.bookmarkButton.performClick()
        waitFor { page.binding!!.bookmarkButton.isChecked }

        val bookmarks = BookmarksFragment()
        hostActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, bookmarks).commitNow()
        val list = bookmarks.recyclerView!!
        waitFor { list.adapter?.itemCount == 1 }
        val row = list.laidOut().getChildAt(0)
        assertEquals("Temple Lane Rooms", row.findViewById<TextView>(R.id.name_label).text.toString())
        row.findViewById<View>(R.id.bookmark_button).performClick()
        waitFor { list.adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, bookmarks.binding!!.emptyLabel.visibility)
    }
}
