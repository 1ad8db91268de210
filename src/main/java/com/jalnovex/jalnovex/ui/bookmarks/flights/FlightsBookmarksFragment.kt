/*
 * Shows the user's saved flight bookmarks as a list, building on the generic bookmarks fragment by
 * supplying its repository, adapter, item actions and empty-state resources. The activity's
 * component injects the fields in prepareForInjection. When the screen appears, the toolbar title
 * is set. When it becomes visible, a screen-specific popup may be shown. Tapping an item opens
 * flight details if the bookmark is valid. The overflow menu can show the bookmark, delete it, or
 * re-run its search with the saved itinerary pinned. The empty state's button leads to the home
 * screen.
 */
package com.jalnovex.jalnovex.ui.bookmarks.flights

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.bookmarks.FlightBookmarkAdapter
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.bookmark.UserBookmark
import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.command.PinnedAppCommand
import com.jalnovex.jalnovex.model.command.PinnedItinerary
import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.ui.MainActivity
import com.jalnovex.jalnovex.ui.bookmarks.UserBookmarksFragment
import com.jalnovex.jalnovex.utils.extensions.PopupMenu
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.navigateTo
import javax.inject.Inject

class FlightsBookmarksFragment : UserBookmarksFragment<FlightBookmark>() {

    /**
     * Overrides the base class's repository property; being lateinit, reading it before injection
     * throws.
     */
    @Inject override lateinit var bookmarksRepository: FlightsBookmarksRepository

    @Inject
    lateinit var popupHandlerRepository: PopupHandlerRepository

    @Inject override lateinit var trackingRepository: TrackingRepository

    override fun initAdapter() {
        // The adapter starts with an empty list, and this fragment is handed in so the adapter can
        // call back into it.
        val adapter = FlightBookmarkAdapter(R.layout.bookmark_item, arrayListOf(), this)
        setAdapter(adapter)
    }

    override fun prepareForInjection() {
        // If the fragment has no activity yet, injection is skipped and every @Inject field stays
        // uninitialised.
        activity?.let { AppComponent.from(it).inject(this) }
    }

    override fun fragmentWillAppear(rootView: View?, savedInstanceState: Bundle?) {
        super.fragmentWillAppear(rootView, savedInstanceState)
        // Runs after the base setup so this title is the one left in the toolbar.
        configureToolbar()
    }

    override fun fragmentBecomeVisible() {
        super.fragmentBecomeVisible()
        handleWelcomeElementIfNeeded()
    }

    private fun handleWelcomeElementIfNeeded() {
        activity?.let {
            // The repository decides whether a popup is due; the screen type selects which one.
            popupHandlerRepository.showPopupIfNeeded(it, ScreenType.APP_FLIGHTS_BOOKMARKS)
        }
    }

    private fun configureToolbar() {
        // Outside MainActivity the toolbar is left untouched.
        val mainActivity = activity as? MainActivity ?: return
        val title = getString(R.string.general_flight_bookmarks)
        mainActivity.updateToolbar(title, false)
    }

    override fun open(view: View?, userBookmark: UserBookmark<FlightBookmark>?, position: Int?) {
        // A missing wrapper or inner bookmark makes the tap a no-op.
        userBookmark ?: return
        val bookmark = userBookmark.bookmark ?: return
        val arguments = HashMap<String, Any?>()
        arguments["selectedItinerary"] = bookmark.itinerary
        arguments["itineraryIndex"] = 0
        arguments["isFromBookmarkSection"] = true
        arguments["search"] = bookmark.flightSearch

        // Invalid bookmarks do nothing when opened: no navigation and no message.
        if (bookmark.isValid) {
            val action =
                    FlightsBookmarksFragmentDirections
                            .actionFlightsBookmarksToFlightDetailsFragment(
                                    bookmark.itinerary,
                                    bookmark.flightSearch,
                                    "-",
                                    0.0f,
                                    0,
                                    -1,
                                    true
                            )
            findNavController().navigateTo(action)
        }
    }

    override fun more(view: View?, userBookmark: UserBookmark<FlightBookmark>?, position: Int?) {
        view ?: return
        val context = context ?: return

        // The helper can return null, in which case no menu is shown.
        PopupMenu(view, context)?.run {
            setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.show -> open(view, userBookmark, position)
                    // Update needs only the bookmark itself, not the row position.
                    R.id.update -> update(userBookmark?.bookmark)
                    R.id.delete -> delete(userBookmark, position)
                }
                false
            }
            show()
        }
    }

    /**
     * Re-runs a bookmarked search. It needs stored search parameters and an itinerary. The
     * itinerary is copied, the search's date offset is reset, and then the results screen opens
     * with a PinnedAppCommand carrying the search and the copy's id.
     */
    private fun update(bookmark: FlightBookmark?) {
        bookmark ?: return

        // Without a stored search parameter string, the bookmark is not re-run.
        bookmark.searchParametersString ?: return

        try {
            val updatedItinerary =
                    bookmark.itinerary?.copy()

            updatedItinerary ?: return

            // This changes the bookmark's own search object, and the command below receives that
            // same reference.
            bookmark.flightSearch?.initDatesOffset()

            // Re-run the bookmarked search, pinning the saved itinerary in the results
            val pinnedAppCommand = PinnedAppCommand().apply {
                search = bookmark.flightSearch

                behavior = Behavior.TRIGGER_BOOKMARK

                pinnedItineraries =
                        PinnedItinerary().run {
                            // Only the id is pinned, so the list always holds exactly one pinned
                            // itinerary.
                            itinerary = updatedItinerary.id
                            listOf(this)
                        }
            }

            val action = FlightsBookmarksFragmentDirections.actionFlightsBookmarksToFlightsResultsFragment(pinnedAppCommand)
            findNavController().navigateTo(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-state button: leaves the bookmarks for the home screen.
     */
    override fun statefulButtonTapped() {
        val action = FlightsBookmarksFragmentDirections.actionFlightsBookmarksToHomeFragment()
        findNavController().navigateTo(action)
    }

    /**
     * This getter and the three below supply the string and drawable resources for the base's
     * empty state.
     */
    override fun getButtonId(): Int {
        return R.string.general_search_now
    }

    override fun getImageId(): Int {
        return R.drawable.ic_empty_bookmarks
    }

    override fun getMessageId(): Int {
        return R.string.bookmarks_empty_message
    }

    override fun getTitleId(): Int {
        return R.string.bookmarks_empty_title
    }
}
