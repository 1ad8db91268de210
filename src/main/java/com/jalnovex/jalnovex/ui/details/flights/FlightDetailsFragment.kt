/*
 * Shows the details of one flight itinerary and its offers, and lets the user bookmark it or open
 * an offer's booking page. The itinerary shown is held in priceable. It is first looked up by the
 * id taken from the arguments, in the results view model or the filtered cache, and falls back to
 * an itinerary passed in the arguments. It is then replaced each time the observed results deliver
 * a newer copy. Detail sections are built on a background thread and handed to the RecyclerView
 * adapter, and route data arriving later adds more sections. Bookmark state is shared between the
 * star in the options menu, the bookmark LiveData and isItineraryBookmarked, and each change
 * rebuilds the menu.
 */
package com.jalnovex.jalnovex.ui.details.flights

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.details.flights.AmenitiesAction
import com.jalnovex.jalnovex.adapter.details.flights.FlightDetailsAdapter
import com.jalnovex.jalnovex.cache.FlightResultsCache
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.command.PinnedAppCommand
import com.jalnovex.jalnovex.model.command.PinnedItinerary
import com.jalnovex.jalnovex.model.results.Priceable
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.results.flights.Offer
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.model.stateful.results.FlightStatefulResults
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.details.FlightDetailsRepository
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.tracking.pusher.DetailPusher
import com.jalnovex.jalnovex.ui.base.BaseActivity
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_
import com.jalnovex.jalnovex.ui.cug.OffersHeaderView
import com.jalnovex.jalnovex.ui.details.BaseDetailFragment
import com.jalnovex.jalnovex.ui.details.OffersDialogFragment
import com.jalnovex.jalnovex.utils.common.CommonBindingUtils
import com.jalnovex.jalnovex.viewmodel.details.FlightDetailsViewModel
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightsResultsViewModel
import com.like.LikeButton
import com.like.OnLikeListener
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.executeAfter
import com.meta.core.extensions.isViewVisible
import com.meta.core.extensions.navigateTo
import com.meta.core.extensions.px
import com.meta.core.extensions.toExactDouble
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Detail screen for an itinerary whose offers are Offer; most methods read priceable and return
 * early when it is not an Itinerary.
 */
class FlightDetailsFragment : BaseDetailFragment<Offer>() {
    /**
     * Kept from onCreateOptionsMenu so that showBubbleTutorial, which runs after a delay, can find
     * the bookmark item's view.
     */
    private var menu: Menu? = null

    @Inject lateinit var detailPusher: DetailPusher

    @Inject lateinit var popupRepository: PopupHandlerRepository

    @Inject lateinit var trackingRepository: TrackingRepository

    @Inject lateinit var fareAlertRepository: FareAlertRepository

    @Inject lateinit var flightsResultsViewModel: FlightsResultsViewModel

    @Inject lateinit var flightDetailsViewModel: FlightDetailsViewModel

    @Inject lateinit var flightDetailsRepository: FlightDetailsRepository

    @Inject lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    @Inject lateinit var configurationRepository: ConfigurationRepository

    /**
     * Set by the star's listener and by checkBookmarkedItinerary; read when the menu is rebuilt to
     * decide whether the star shows as liked.
     */
    private var isItineraryBookmarked = false

    private var itineraryId: String? = null

    private var flightSearch: FlightSearch? = null

    private var sid: String? = null

    /**
     * Position of the itinerary, passed on to the redirect params and to tracking on clickout.
     */
    private var itineraryIndex = 0

    private var fareAlertId = 0

    private var widget: String? = null

    override val showOptionsMenu: Boolean
        get() = true

    override fun prepareForInjection() {
        activity?.applicationContext?.let {
            AppComponent.from(it).inject(this)
        }
    }

    override fun parseBundleArguments() {
        itineraryId = arguments?.getString("itineraryId")
        // API 33 and above use the typed getSerializable; older versions use the untyped call with
        // a safe cast, so a wrong type yields null.
        flightSearch =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("search", FlightSearch::class.java)
            } else {
                arguments?.getSerializable("search") as? FlightSearch
            }
        sid = arguments?.getString("sid")
        // Bundle.getFloat returns 0 for a missing key, so the 0.0 fallback only applies when there
        // are no arguments at all.
        pinnedPrice = arguments?.getFloat("pinnedPrice")?.toExactDouble() ?: 0.0
        itineraryIndex = arguments?.getInt("itineraryIndex") ?: 0
        // getInt returns 0 for a missing key, so fareAlertId is -1 only when the arguments bundle
        // itself is null.
        fareAlertId = arguments?.getInt("fareAlertId") ?: -1
        isFromBookmarksSection = arguments?.getBoolean("isFromBookmarksSection") ?: false
        // An itinerary opened from bookmarks is treated as fully loaded at once, so fillOffersInfo
        // never waits on a search for it.
        if (isFromBookmarksSection) completed = true
        widget = arguments?.getString("widget")
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        // Relies on itineraryId already being parsed; itinerary stays null if there are no
        // results, no data, or no match.
        var itinerary: Itinerary? = null
        val dataSource = flightsResultsViewModel.dataSource
        if (dataSource != null) {
            val resultData: FlightStatefulResults? = dataSource.value
            if (resultData != null) {
                itinerary =
                    if (flightsResultsViewModel.filtered) {
                        FlightResultsCache.getInstance().filteredItineraries.firstOrNull { it.id == itineraryId }
                    } else {
                        resultData.dataAsMap?.get(itineraryId)
                    }
            }
        }
        if (itinerary != null) {
            priceable = itinerary
        } else {
            // Fall back to the itinerary passed in the arguments
            priceable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Unchecked cast: anything that is not a Priceable leaves priceable null.
                    arguments?.getSerializable("itinerary", Serializable::class.java) as? Priceable<Offer>
                } else {
                    arguments?.getSerializable("itinerary") as? Priceable<Offer>
                }
        }
        // Called last so the base class sees the priceable chosen above.
        super.fragmentDidLoad(rootView, savedInstanceState)
    }

    override fun pushOneTimeEvents() {
        popupRepository.increase(CounterType.FLIGHTS_DETAIL_PAGE_OPENINGS)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // The menu is not shown while there are no offers; observeDataUpdates invalidates the menu
        // once offers arrive, which brings this method back.
        val itinerary = priceable as? Itinerary ?: return
        if (itinerary.offers.size == 0) return
        inflater.inflate(R.menu.bookmark_menu, menu)
        this.menu = menu
        // The LikeButton lives inside the action view of the first menu item.
        val menuItem = menu.getItem(0)?.actionView ?: return
        val starButton = menuItem.findViewById<View>(R.id.star_button) as? LikeButton ?: return
        // Opening from bookmarks always starts with the star liked.
        starButton.setLiked(isItineraryBookmarked || isFromBookmarksSection)
        starButton.setOnLikeListener(
            object : OnLikeListener {
                override fun liked(likeButton: LikeButton) {
                    isItineraryBookmarked = true
                    flightDetailsViewModel.createBookmark(
                        itinerary,
                        flightSearch,
                        sid,
                        requireContext(),
                        isFromBookmarksSection,
                    )
                }

                override fun unLiked(likeButton: LikeButton) {
                    isItineraryBookmarked = false
                    flightDetailsViewModel.deleteBookmarkBy(itinerary, isFromBookmarksSection)
                }
            },
        )

        // Runs each time the menu is built; the shown-before flag is set right after
        // showBubbleTutorial checks it, so later rebuilds skip the tutorial.
        Handler().executeAfter(200) {
            showBubbleTutorial()
            sharedPreferencesRepository.setPopupShownBefore()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun fragmentBecomeVisible() {
        super.fragmentBecomeVisible()
        // Re-reads bookmark state so the star matches changes made elsewhere.
        checkBookmarkedItinerary()
        (activity as? BaseActivity)?.updateToolbar(getString(R.string.flight_detail_details), true)
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        checkBookmarkedItinerary()

        val context = context ?: return
        val itinerary = priceable as? Itinerary ?: return

        // A new single-thread executor is made on each appearance; shutdown lets the one queued
        // task finish and then frees the thread.
        val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()
        singleExecutor.execute {
            // Built without route data (null); the last flag is false only for itineraries opened
            // from bookmarks.
            val sections =
                flightDetailsViewModel.getSections(
                    context,
                    flightSearch,
                    itinerary.trips,
                    null,
                    itinerary.mismatchedAirportsAssociation,
                    !isFromBookmarksSection,
                )
            val itineraryInfo =
                configurationRepository.remoteSettings.detailPage.flightsDetailPage.itineraryInfo
            // The adapter is set on the UI thread before route data is observed, because
            // observeRouteHappyData adds sections to this adapter.
            activity?.runOnUiThread {
                recyclerView?.adapter = FlightDetailsAdapter(sections, this, itineraryInfo)
                observeRouteHappyData()
            }
        }
        singleExecutor.shutdown()
    }

    override fun observeDataUpdates() {
        flightsResultsViewModel.dataSource?.observe(viewLifecycleOwner) {
            if (it != null) {
                // On an error the load is taken as finished and the offers already known are
                // shown.
                if (it.error != null) {
                    completed = true
                    fillOffersInfo()
                } else {
                    completed = it.isCompleted
                    val itinerary = it.dataAsMap?.get(priceable?.id)

                    if (itinerary != null) {
                        // The fresh itinerary from the data source carries no pin state, so
                        // isPinned is copied from the one being replaced.
                        itinerary.isLoadingPrice = !it.isCompleted
                        itinerary.isPinned = (priceable as? Itinerary)?.isPinned ?: false
                        priceable = itinerary

                        fillOffersInfo()
                        val itineraryOffers = itinerary.offers
                        // Rebuilds the menu so the star appears, and refreshes an offers dialog
                        // that is already open, found by its tag.
                        if (itineraryOffers.size > 0) {
                            activity?.invalidateOptionsMenu()
                            val offersFragment =
                                activity?.supportFragmentManager
                                    ?.findFragmentByTag(getString(R.string.flight_detail_offers))
                                    as? OffersDialogFragment<Offer>
                            offersFragment?.update(itineraryOffers)
                        }
                    } else if (it.isCompleted) {
                        fillOffersInfo()
                    }
                }
            }
        }
    }

    /**
     * A null value from the bookmark LiveData counts as not bookmarked, and each value rebuilds
     * the menu.
     */
    private fun checkBookmarkedItinerary() {
        val itinerary = priceable as? Itinerary ?: return
        val bookmarkedLiveData = flightDetailsViewModel.isItineraryBookmarked(itinerary)
        bookmarkedLiveData?.observe(this) {
            isItineraryBookmarked = it ?: false
            activity?.invalidateOptionsMenu()
        }
    }

    private fun observeRouteHappyData() {
        // Route data is fetched only for live searches that have a cabin class and a sid.
        if (isFromBookmarksSection) return
        val sCabinClass = flightSearch?.cabinClass ?: return
        val sidSafe = sid ?: return
        val itinerary = priceable as? Itinerary ?: return

        val liveData =
            flightDetailsRepository.getItineraryDetails(sidSafe, sCabinClass, itinerary)
        liveData.observe(this) {
            // Null results are ignored; each non-null result rebuilds the sections with the route
            // data and appends them to the current adapter.
            if (it == null) return@observe
            (recyclerView?.adapter as? FlightDetailsAdapter)?.add(
                flightDetailsViewModel.getSections(
                    context ?: return@observe,
                    flightSearch,
                    itinerary.trips,
                    it,
                    itinerary.mismatchedAirportsAssociation,
                    true,
                ),
            )
        }
    }

    override fun fillOffersInfo() {
        super.fillOffersInfo()
        setDialogSubtitle(flightSearch?.passengersAndClass(context))

        val itinerary = priceable as? Itinerary ?: return
        // An offer counts as CUG if it is the best offer or is similar to the best offer at
        // pinnedPrice.
        val isCug = itinerary.hasCugAsBestOffer() || itinerary.hasSimilarCugAsBestOffer(pinnedPrice)
        // The CUG styling is applied only after loading finishes and never for bookmarked
        // itineraries.
        if (completed && isCug && !isFromBookmarksSection) {
            val context = context ?: return
            binding?.offers?.viewDealButton?.setBackgroundColor(ContextCompat.getColor(context, R.color.cug_color))
            val cugOfferHeaderView = OffersHeaderView(context)
            cugOfferHeaderView.setup(itinerary.firstOffer(), 0)

            // Replaces any earlier header so that repeated calls leave a single CUG header.
            binding?.offers?.offerHeaderContainer?.let {
                it.removeAllViews()
                it.addView(cugOfferHeaderView)
            }
        }
    }

    override fun openClickout(
        offerIndex: Int,
        fromModal: Boolean,
    ) {
        val fSearch = flightSearch ?: return
        val itinerary = priceable as? Itinerary ?: return

        try {
            val intent = Intent(activity, BrowserActivity_::class.java)
            // offerIndex 0 and 1 both select offers[0]; a larger index n selects offers[n - 1], so
            // offerIndex 3 opens offers[2]. The redirect params still get the raw offerIndex.
            val index = if (offerIndex == 0) offerIndex else offerIndex - 1
            // An index past the end of the offer list returns without opening anything.
            val offer = itinerary.offers.getOrNull(index) ?: return

            intent.run {
                putExtra(
                    "clickoutParams",
                    itinerary.getRedirectParams(itineraryIndex, offerIndex),
                )
                putExtra("search", fSearch)
                putExtra("serviceType", 0)
                putExtra("fareAlertId", fareAlertId)
                putExtra("sid", sid)
            }

            startActivityWithBundleCheck(intent)
            // The clickout is counted and tracked only after the activity start call returns
            // without throwing.
            popupRepository.increase(CounterType.FLIGHT_CLICKOUTS)
            detailPusher.pushFlightSelectedItem(
                fSearch,
                itinerary,
                itineraryIndex,
                offer,
                widget,
                if (fromModal) {
                    ScreenType.APP_FLIGHTS_DETAIL_OFFERS
                } else {
                    ScreenType.APP_FLIGHTS_DETAILS
                },
            )
        } catch (e: Exception) {
            // Any failure while building or launching the intent is recorded and not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun bookmarkClickout() {
        val itinerary = priceable as? Itinerary ?: return
        // Called on the search before it is placed in the command.
        flightSearch?.initDatesOffset()

        // Navigates to results with a command that names this itinerary's id and asks the results
        // screen to trigger its bookmark.
        val appCommand =
            PinnedAppCommand().apply {
                search = flightSearch
                behavior = Behavior.TRIGGER_BOOKMARK
                pinnedItineraries =
                    listOf(
                        PinnedItinerary().apply {
                            this.itinerary = itinerary.id
                        },
                    )
            }
        val action = FlightDetailsFragmentDirections.actionFlightDetailsFragmentToFlightsResultsFragment(appCommand)

        findNavController().navigateTo(action)
    }

    override fun onRowSelected(
        view: View,
        item: Any,
        position: Int,
    ) {
        when (item) {
            AmenitiesAction.EXPANDED -> {
                // isViewVisible gives a pair: a flag for whether the row is visible and a
                // distance. An expanded row that is not visible is scrolled into view by that
                // distance plus a margin. For example, a distance of -120 scrolls by 120 + 10.px.
                val visibilityData = recyclerView?.isViewVisible(view) ?: return
                if (visibilityData.first.not()) {
                    val distance = visibilityData.second
                    recyclerView?.smoothScrollBy(0, distance.toInt().absoluteValue + 10.px)
                }
            }
            else -> return
        }
    }

    override fun openOffers() {
        super.openOffers()
        // The offers screen hit is sent after the base class opens the offers.
        trackingRepository.dispatchScreenHit(ScreenType.APP_FLIGHTS_DETAIL_OFFERS)
    }

    private fun showBubbleTutorial() {
        val starButton = menu?.findItem(R.id.bookmark_item)?.actionView ?: return
        // No tutorial for bookmarked itineraries, or once the fragment has been detached.
        if (isFromBookmarksSection || activity == null) return
        try {
            if (!sharedPreferencesRepository.isPopupShownBefore()) {
                // Posted to the star's view so the bubble is shown on the UI thread after that
                // view's pending layout work.
                starButton.post {
                    CommonBindingUtils.showBubbleTutorial(activity, starButton, R.string.bookmarks_empty_message)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
