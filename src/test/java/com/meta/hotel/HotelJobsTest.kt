/*
 * Drives the hotel features end to end under Robolectric against a local StubServer, starting from
 * the app's home through the HotelApp helpers. It covers the form and autocomplete, the date and
 * guest pickers, and the results list with sort, map and error state. It also covers filters, and
 * the property page with its offers, gallery, map and bookmark. Activities that a screen starts
 * are built with started and return their result through back, so each test follows the order a
 * user would. Most tests run in the Irish English locale; one overrides it to Great Britain to
 * check the price currency.
 */
package com.meta.hotel

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalnovex.stubserver.StubServer
import com.meta.hotel.HotelApp.autocomplete
import com.meta.hotel.HotelApp.children
import com.meta.hotel.HotelApp.firstText
import com.meta.hotel.HotelApp.first
import com.meta.hotel.HotelApp.started
import com.meta.hotel.HotelApp.back
import com.meta.hotel.HotelApp.dublinResults
import com.meta.hotel.HotelApp.hotelForm
import com.meta.hotel.HotelApp.searched
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.model.rooms.Room
import com.meta.hotel.search.ui.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.meta.hotel.form.R as FormR
import com.meta.hotel.search.R as SearchR
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meta.hotel.HotelApp.idleUntil
import com.meta.hotel.HotelApp.laidOut
import com.meta.hotel.base.model.BoundingBox
import com.meta.hotel.search.adapter.SearchAdapter
import com.meta.hotel.search.databinding.PropertyMapBinding
import com.meta.hotel.search.databinding.PropertyPageInfoBinding
import com.meta.hotel.search.ui.bookmarks.BookmarksFragment
import com.meta.hotel.search.ui.clickout.ClickoutActivity
import com.meta.hotel.search.ui.filters.FiltersActivity
import com.meta.hotel.search.ui.property.PropertyFullGallery
import com.meta.hotel.search.ui.property.PropertyMapActivity
import com.meta.hotel.search.ui.property.PropertyPageActivity
import com.meta.hotel.search.ui.search.SearchMapActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import java.net.URL
import java.util.concurrent.TimeUnit

/** The hotel jobs from the app's start: the home's hotels service, its form, the results, filters, the property page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rIE")
class HotelJobsTest {

    /**
     * JUnit creates one instance per test method, so each test gets its own running server.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        // runCatching keeps teardown going if stopping fails, for instance after the error-state
        // test has already stopped the server.
        runCatching { server.stop() }
        // Clearing the property keeps later tests in the same JVM from seeing it.
        System.clearProperty("jalnovex.hotel.baseurl")
    }

    @Test
    fun theHotelFormSearchesTheChosenPlaceDatesAndRoomsWithChildrensAges() {
        val (activity, form) = hotelForm(server)
        assertEquals(View.VISIBLE, form.visibility)
        // The stub's answer for "ar" is expected as section headers and names, in this order.
        val rows = autocomplete(form, "ar")
        assertEquals(listOf("Places", "Paris", "Barcelona", "Hotels", "Phoenix Park Lodge", "Camden Yard Inn", "Hotel Barceloneta Mar"),
            rows.children().map { it.firstText() })
        // Row 0 is the "Places" header, so child 1 is the first place, Paris.
        rows.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Paris", form.findViewById<Button>(FormR.id.destination_button).text.toString())

        // The dates button opens one DatePickerDialog for check-in and, once that is confirmed,
        // another for check-out. updateDate takes a zero-based month, so month 2 appears as 03 in
        // the final assertion.
        form.findViewById<View>(FormR.id.dates_button).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2099, 2, 12) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling between the two dialogs lets the first confirmation open the second one.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2099, 2, 14) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        form.findViewById<View>(FormR.id.guests_button).performClick()
        ShadowLooper.idleMainLooper()
        form.findViewById<View>(FormR.id.rooms_item).performClick()
        ShadowLooper.idleMainLooper()
        // The rooms list is measured and laid out by hand, so that its first child exists to
        // click.
        val room = form.findViewById<RecyclerView>(FormR.id.rooms_recycler_view).laidOut().getChildAt(0)
        room.findViewById<View>(FormR.id.children_selector).findViewById<View>(FormR.id.add_button).performClick()
        // Age fields are found by tag; tag 0 is the age field of the child added by the tap above.
        room.findViewById<View>(FormR.id.children_ages).findViewWithTag<View>(0).performClick()
        ShadowLooper.idleMainLooper()
        val ageMenu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // Picks the entry at index 7 of the age popup; the encoded rooms asserted at the end
        // depend on this choice.
        ageMenu.performItemClick(ageMenu.getChildAt(7), 7, 7)
        form.findViewById<View>(FormR.id.select_button).performClick()
        ShadowLooper.idleMainLooper()
        // With the one added child the summary reads three guests, so the room already held two.
        assertEquals("1 Room, 3 guests", form.findViewById<Button>(FormR.id.guests_button).text.toString())

        // an Airbnb listing chosen instead: its page opens for the form's stay and shows its guests' reviews, newest first
        autocomplete(form, "alfama").getChildAt(1).performClick()
        // With a listing chosen instead of a place, search starts PropertyPageActivity rather than
        // showing results in the navigator.
        form.findViewById<View>(FormR.id.search_button).performClick()
        val page = started(activity) as PropertyPageActivity
        // Reviews load after the page itself, so the test waits on the view model's
        // areReviewsFetched flag.
        idleUntil { page.propertyViewModel.areReviewsFetched }
        val shown = page.binding!!.propertyRecyclerView.laidOut()
        // The page carries over the form's stay and guests. The check reads the first non-empty
        // visible text inside the flow layout container.
        assertEquals(listOf("12 Mar - 14 Mar", "3 guests", "Rui left us a map of the best bakeries"), listOf(shown.findViewById<Button>(SearchR.id.date_button).text,
            shown.findViewById<Button>(SearchR.id.guests_button).text, shown.findViewById<ViewGroup>(SearchR.id.flow_layout_container).firstText()).map { it.toString() })
        // A place is chosen again, so the next search opens the results screen rather than a
        // property page.
        autocomplete(form, "ar").getChildAt(1).performClick()

        form.findViewById<View>(FormR.id.search_button).performClick()
        ShadowLooper.idleMainLooper()
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(com.jalnovex.jalnovex.R.id.nav_host_fragment)!!
        val results = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        // The results screen receives the search as a serialized PropertiesSearchParameters
        // argument. The test reads it back to check the destination id, check-in, check-out and
        // the rooms encoded by Room.encode.
        val searched = results.requireArguments().getSerializable("searchParameters") as PropertiesSearchParameters
        assertEquals(listOf("1003", "2099-03-12", "2099-03-14", "2-7"),
            listOf(searched.destination?.destinationId, searched.checkIn, searched.checkOut, Room.encode(searched.rooms)))
    }

    @Test
    fun resultsListTheCardsSortSearchTheAreaShownOnTheMapAndShowTheErrorState() {
        // dublinResults returns with three hotels loaded in the default order.
        val (activity, sorted) = dublinResults(server)
        sorted.binding!!.sortButton.performClick()
        // The sort options are the first RecyclerView found breadth-first in the dialog's window;
        // child 1 is the second option.
        ShadowDialog.getLatestDialog().window!!.decorView.first<RecyclerView>()
            .laidOut().getChildAt(1).performClick()
        // After sorting, the same three hotels are expected with hsId 503 first. as? is used
        // because another adapter can be set while the list loads.
        idleUntil { (sorted.binding!!.searchRecyclerView.adapter as? SearchAdapter)?.takeIf { it.itemCount == 3 }?.getItem(0)?.hsId == "503" }
        // a new search from the form: in the default order again
        activity.onBackPressed()
        // searched waits until three hotels show and the loading adapter has gone.
        val results = searched(activity)
        val list = results.binding!!.searchRecyclerView
        // The first row of the fresh search is expected to be a specific hotel, which shows the
        // earlier sort was not kept.
        assertEquals("Liffey Quay Hotel", list.laidOut().getChildAt(0).findViewById<TextView>(SearchR.id.name_label).text.toString())

        results.binding!!.mapButton.performClick()
        // The map opens as its own activity, built by started from the intent the results screen
        // fired.
        val map = started(activity) as SearchMapActivity
        // what the map reports when its camera stops: an area around two of Dublin's three hotels
        map.onMapCameraMove(BoundingBox(53.34, -6.27, 53.35, -6.25))
        // The map's search button searches the reported area, and its own list is expected to show
        // two hotels.
        map.binding!!.mapSearchButton.performClick()
        idleUntil { map.findViewById<RecyclerView>(SearchR.id.search_recycler_view).adapter?.itemCount == 2 }
        map.onBackPressed()
        // back delivers the map's result to the home activity, and the results list is expected to
        // narrow to the same two hotels.
        back(map, activity)
        idleUntil { (list.adapter as? SearchAdapter)?.itemCount == 2 }

        // the backend gone: the next search shows the error state with its retry
        server.stop()
        // With the server stopped, picking the first sort option runs a search that cannot reach
        // the backend.
        results.binding!!.sortButton.performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.first<RecyclerView>().laidOut().getChildAt(0).performClick()
        // The error state counts only when both the state container and its action button are
        // visible.
        idleUntil { results.binding!!.stateContainer.visibility == View.VISIBLE && results.binding!!.stateAction.visibility == View.VISIBLE }
    }

    /** A device in Great Britain starts in the United Kingdom: the hotel configuration selects its market, prices in pounds. */
    @Test
    @Config(qualifiers = "en-rGB")
    fun aDeviceInGreatBritainSeesHotelPricesInPounds() {
        // Under en-rGB the first Dublin hotel's price is expected in pounds, here £145.
        val (_, results) = dublinResults(server)
        val price = results.binding!!.searchRecyclerView.laidOut().getChildAt(0).findViewById<TextView>(SearchR.id.price)
        assertEquals("£145", price.text.toString())
    }

    @Test
    fun filtersNarrowTheResultsAndResetClearsThem() {
        val (activity, results) = dublinResults(server)
        results.binding!!.filtersButton.performClick()
        // Filters open as an activity whose list fills asynchronously, so the test waits for rows
        // to appear.
        val filters = started(activity) as FiltersActivity
        val rows = filters.findViewById<RecyclerView>(SearchR.id.filters_recycler_view)
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // "Show more" under the amenities lists the fourth, "Show less" the first three again
        val collapsed = rows.adapter!!.itemCount
        rows.laidOut().findViewById<View>(SearchR.id.show_more).performClick()
        val expanded = rows.adapter!!.itemCount
        rows.laidOut().findViewById<View>(SearchR.id.show_more).performClick()
        // Collapsed, the list has 13 rows, 14 after the first toggle and 13 again after the
        // second, so each toggle adds or removes exactly one row.
        assertEquals(listOf(13, 14, 13), listOf(collapsed, expanded, rows.adapter!!.itemCount))
        // Taps the fourth button of the stars box; after apply, only hotel 501 is expected to
        // remain.
        rows.laidOut().findViewById<View>(SearchR.id.filter_stars_box).findViewById<ViewGroup>(SearchR.id.box_buttons_container).getChildAt(3).performClick()
        filters.binding!!.applyButton.performClick()
        // back hands the filters result to the home activity, which reloads the results.
        back(filters, activity)
        val list = results.binding!!.searchRecyclerView
        idleUntil { (list.adapter as? SearchAdapter)?.itemCount == 1 }
        assertEquals("501", (list.adapter as SearchAdapter).getItem(0).hsId)

        results.binding!!.filtersButton.performClick()
        val again = started(activity) as FiltersActivity
        // reset_button is a menu item, so it is clicked through the shadow activity; reset should
        // bring back all three hotels.
        shadowOf(again).clickMenuItem(SearchR.id.reset_button)
        back(again, activity)
        idleUntil { (list.adapter as? SearchAdapter)?.itemCount == 3 }
    }

    @Test
    fun thePropertyPageShowsTheBestOfferAndAnOfferChosenFromTheListOpensThePartnerPage() {
        // property opens the first Dublin hotel and waits until its deal button is visible.
        val page = property(server)
        // The page's partner label is expected to name one specific partner before any offer is
        // chosen.
        assertEquals("StayDirect", page.binding!!.propertyPartner.text.toString())
        page.binding!!.allOffers.performClick()
        ShadowLooper.idleMainLooper()
        // Child 1 of the offers list is the second offer. Tapping it starts ClickoutActivity,
        // which is built here from the intent it started.
        page.findViewById<RecyclerView>(SearchR.id.offers_recycler_view).laidOut().getChildAt(1).performClick()
        val interstitial = Robolectric.buildActivity(ClickoutActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // Advancing the looper by two seconds lets the interstitial go on to start the partner's
        // page.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val partner = shadowOf(interstitial).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, partner.action)
        // The VIEW intent's URL is read directly, and its text must name both the chosen partner
        // and the hotel. The text doubles as the failure message.
        val text = URL(partner.dataString).readText()
        assertTrue(text, text.contains("RoomBroker") && text.contains("Liffey Quay Hotel"))
    }

    @Test
    fun thePropertysGalleryMapAndBookmark() {
        val page = property(server)
        val sections = page.binding!!.propertyRecyclerView.laidOut()
        // Sections are found by their data binding type, not by position; tapping the info section
        // opens the full gallery.
        sections.children().first { DataBindingUtil.getBinding<ViewDataBinding>(it) is PropertyPageInfoBinding }.performClick()
        val gallery = started(page) as PropertyFullGallery
        // The gallery shows a dialog on start, which is dismissed before the result goes back.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        back(gallery, page)
        // The list is laid out again before it is searched for the map section, whose tap opens
        // PropertyMapActivity.
        sections.laidOut().children().first { DataBindingUtil.getBinding<ViewDataBinding>(it) is PropertyMapBinding }.performClick()
        assertTrue(started(page) is PropertyMapActivity)

        page.binding!!.bookmarkButton.performClick()
        // Bookmarking completes asynchronously, and the toggle becomes checked once it does.
        idleUntil { page.binding!!.bookmarkButton.isChecked }
        // the hotel bookmarks list: the app has no place for it, so it is hosted here
        val bookmarks = BookmarksFragment()
        (page as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, bookmarks).commitNow()
        // The bookmarks list is expected to hold exactly the one hotel just bookmarked.
        idleUntil { bookmarks.recyclerView?.adapter?.itemCount == 1 }
        assertEquals("Liffey Quay Hotel", bookmarks.recyclerView!!.laidOut().getChildAt(0).findViewById<TextView>(SearchR.id.name_label).text.toString())
    }

    /**
     * Shared path for the property tests: Dublin results, first hotel tapped, page started, then a
     * wait until the deal button shows.
     */
    private fun property(server: StubServer): PropertyPageActivity {
        val (activity, results) = dublinResults(server)
        results.binding!!.searchRecyclerView.laidOut().getChildAt(0).performClick()
        val page = started(activity) as PropertyPageActivity
        idleUntil { page.binding!!.viewDealButton.visibility == View.VISIBLE }
        return page
    }
}
