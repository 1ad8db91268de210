/*
 * Lists saved flight bookmarks through the base persistency fragment, filling its hooks with a
 * BookmarksAdapter, a title, and empty-state text and image. Tapping a row opens a valid
 * bookmark's detail, and its accessory opens a popup to refresh, show or delete it. Refreshing
 * builds a pinned search command from the bookmark and opens the results screen, which tablets
 * also get instead of the detail screen.
 */
package com.jalnovex.jalnovex.ui.bookmarks

import android.view.View

import androidx.navigation.fragment.findNavController

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.bookmarks.BookmarksAdapter
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.command.PinnedAppCommand
import com.jalnovex.jalnovex.model.command.PinnedItinerary
import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener
import com.jalnovex.jalnovex.utils.extensions.PopupMenu
import com.meta.core.extensions.navigateTo

class BookmarksFragment : PersistencyFragment() {
    override fun init() {
        // Set before super.init(), so any use of persistencyAdapter in the base init finds this
        // adapter.
        persistencyAdapter = BookmarksAdapter(this as RecyclerViewClickListener, true)
        super.init()
    }

    override fun configureViewElements() {
        title = getString(R.string.general_flight_bookmarks)
        emptyText = getString(R.string.service_selector_bookmarks_empty_title)
        emptyImage = R.drawable.ic_empty_bookmarks
        super.configureViewElements()
    }

    /**
     * The position is stored on the row's right_button_action tag, and the accessory popup's
     * delete item later reads the clicked view's tag as an Int.
     */
    override fun recyclerViewListClicked(v: View?, position: Int) {
        if (v == null) return
        (v.tag as? FlightBookmark)?.let { bookmark ->
            v.findViewById<View>(R.id.right_button_action).tag = position
            // Bookmarks that are not valid get no detail screen.
            if (bookmark.isValid) showDetail(bookmark)
        }
    }

    override fun recyclerViewAccessoryClicked(v: View?, element: Any?) {
        context?.let { context ->
            if (v == null) return
            ((element as? FlightBookmark)?.let { bookmark ->
                PopupMenu(v, context)?.also { popupMenu ->
                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.update -> updateData(bookmark)
                            R.id.show -> showDetail(bookmark)
                            R.id.delete -> deletePersistableElement(v.tag as Int, bookmark, null)
                        }
                        // Returning false tells the popup the item click was not consumed.
                        false
                    }
                    popupMenu.show()
                }
            })
        }
    }

    override fun updateData(element: Any?) {
        val bookmark = element as? FlightBookmark ?: return
        // Without stored search parameters, nothing is navigated.
        if (bookmark.searchParametersString == null) return
        try {
            // The copied itinerary supplies only the id to pin, and a null itinerary stops here.
            bookmark.itinerary?.copy()?.let {
                bookmark.flightSearch?.initDatesOffset()
                PinnedAppCommand().apply {
                    search = bookmark.flightSearch
                    behavior = Behavior.BOOKMARKS
                    pinnedItineraries = listOf(PinnedItinerary().apply { itinerary = it.id })
                }.also {
                    findNavController().navigateTo(BookmarksFragmentDirections.actionFlightsBookmarksToFlightsResultsFragment(it))
                }
            }
        } catch (ex: Exception) {
            // Any failure is only logged, leaving the user on the list.
            ex.printStackTrace()
        }
    }

    private fun showDetail(bookmark: FlightBookmark) {
        val data = hashMapOf<String, Any?>(
                "selectedItinerary" to bookmark.itinerary,
                "itineraryIndex" to 0,
                "isFromBookmarkSection" to true,
                "search" to bookmark.flightSearch)
        // Tablets go to the results screen with this bookmark pinned instead of opening the detail
        // screen.
        if (isTablet()) {
            updateData(bookmark)
        } else findNavController().navigateTo(BookmarksFragmentDirections.actionFlightsBookmarksToFlightDetailsFragment(
                bookmark.itinerary, bookmark.flightSearch, "-", 0f, 0, -1, true
        ))
    }
}
