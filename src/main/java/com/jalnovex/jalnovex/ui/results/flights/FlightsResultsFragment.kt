/*
 * Runs a flight search and shows its results as they arrive. parseBundleArguments loads the
 * command into the injected view model, and fragmentDidLoad wires the header and action buttons,
 * then starts search. search resets the per-search state, shows loading rows and observes two
 * LiveData sources: cached results, which are dropped as soon as the first polled page comes in.
 * Every page goes through handleResults, which shows an error state, an empty state or the list.
 * refreshList builds the composite adapter once and later appends to it. Work that should happen
 * once when the search completes is guarded by flags that search resets.
 */
package com.jalnovex.jalnovex.ui.results.flights

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.SortingAdapter
import com.jalnovex.jalnovex.adapter.results.flights.AdsAdapter
import com.jalnovex.jalnovex.adapter.results.flights.IntercardsAdapter
import com.jalnovex.jalnovex.adapter.results.flights.ItinerariesAdapter
import com.jalnovex.jalnovex.adapter.results.flights.ItinerariesFallbackAdapter
import com.jalnovex.jalnovex.adapter.results.flights.ItinerariesLoadingAdapter
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.FlightResultsBinding
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.filter.SortingCriteria
import com.jalnovex.jalnovex.model.intercards.Intercard
import com.jalnovex.jalnovex.model.intercards.IntercardTile
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder
import com.jalnovex.jalnovex.model.stateful.results.FlightStatefulResults
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.media.AdUnitLocation
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository
import com.jalnovex.jalnovex.tracking.pusher.FlightResultsPusher
import com.jalnovex.jalnovex.ui.base.BaseActivity
import com.jalnovex.jalnovex.ui.base.BottomSheetDialogBuilder
import com.jalnovex.jalnovex.utils.callback.IntercardClickListener
import com.jalnovex.jalnovex.utils.common.CommonBindingUtils
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightsResultsViewModel
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.adapters.CompositeAdapter
import com.meta.core.adapters.ItemAdapter
import com.meta.core.adapters.ItemAdapterObject
import com.meta.core.extensions.navigateTo
import com.meta.core.listeners.Listeners
import com.meta.core.ui.BaseFragment
import javax.inject.Inject

/**
 * The flight results of the command in the arguments: the rows arrive with the polling pages (the
 * cached "seamless" results first), with intercards and ads placed among them, a pinned itinerary
 * on top; sort, filter, share and the fare alert bell act on the search.
 */
class FlightsResultsFragment : BaseFragment<FlightResultsBinding>(), IntercardClickListener,
        Listeners.ClickListener<ItemAdapterObject> {

    @Inject lateinit var viewModel: FlightsResultsViewModel
    @Inject lateinit var mediaRepository: MediaRepository
    @Inject lateinit var sharedPreferencesRepository: SharedPreferencesRepository
    @Inject lateinit var notificationRepository: DefaultNotificationRepository
    @Inject lateinit var pusher: FlightResultsPusher
    @Inject lateinit var popupRepository: PopupHandlerRepository
    @Inject lateinit var welcomeElementRepository: WelcomeElementRepository
    @Inject lateinit var configurationRepository: ConfigurationRepository
    @Inject lateinit var trackingRepository: TrackingRepository
    @Inject lateinit var optInRepository: NotificationOptInRepository

    /**
     * Records what started the latest search. Only EXTERNAL allows the interstitial ad.
     */
    private var trigger = Trigger.EXTERNAL
    /**
     * Null while loading rows are shown. refreshList builds the composite adapter on the first
     * non-empty data and reuses it after that.
     */
    private var adapter: CompositeAdapter? = null
    private var loadingAdapter: ItinerariesLoadingAdapter? = null
    private var itinerariesAdapter: ItemAdapter<Itinerary, *>? = null
    /**
     * Both sources are kept so that a new search can detach the previous search's observers before
     * attaching new ones.
     */
    private var seamlessResults: LiveData<FlightStatefulResults>? = null
    private var polledResults: LiveData<FlightStatefulResults>? = null
    /**
     * Completed results can arrive more than once per search. These flags make the fare-alert
     * handling and the completion work run only once, and search clears them.
     */
    private var fareAlertHandled = false
    private var searchCompletedSent = false

    override fun getLayoutId(): Int = R.layout.flight_results

    override fun prepareForInjection() {
        // Without an activity nothing is injected, and reading any lateinit field afterwards would
        // throw.
        activity?.let { AppComponent.from(it).inject(this) }
    }

    override fun parseBundleArguments() {
        // With no arguments, the view model keeps whatever search it already held.
        val arguments = arguments ?: return
        // The view model is shared with the detail screen, so the search of these arguments
        // replaces whatever it held before.
        viewModel.clearAll()
        viewModel.setupSearch(FlightsResultsFragmentArgs.fromBundle(arguments).command)
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        setToolbar(binding.searchToolbar)
        binding.flightResultsRecyclerView.layoutManager = LinearLayoutManager(context)
        // Tapping the destination label leaves the screen, going back to the search.
        binding.searchHeaderView.binding?.resultsHeader?.destinationLabel?.setOnClickListener { activity?.onBackPressed() }
        binding.searchHeaderView.setOnSharePressed { shareSearch() }
        binding.searchHeaderView.setOnFaPressed { toggleFareAlert(manual = true) }
        binding.searchActionsView.setOnSortPressed { showSortingDialog() }
        binding.searchActionsView.setOnFilterPressed { openFilters() }
        binding.retryButton.setOnClickListener { search(Trigger.RETRY_BUTTON) }
        // The first load counts as EXTERNAL, the only trigger that may show an interstitial.
        search(Trigger.EXTERNAL)
    }

    /**
     * Called by the nested search form: the new command replaces the search on screen.
     */
    fun updateSearch(command: AppCommand) {
        viewModel.clearAll()
        viewModel.setupSearch(command)
        search(Trigger.SEARCH_FORM)
    }

    private fun search(trigger: Trigger) {
        val binding = binding ?: return
        // With no search in the view model there is nothing to show, so the screen is left.
        val search = viewModel.getSearch() ?: run { activity?.onBackPressed(); return }
        this.trigger = trigger
        // Detaching the old sources keeps late pages of a previous search from overwriting the new
        // one.
        seamlessResults?.removeObservers(this)
        polledResults?.removeObservers(this)
        viewModel.clearResultsData()
        fareAlertHandled = false
        searchCompletedSent = false

        binding.searchHeaderView.handleHeaderView(search)
        // Share and fare-alert options stay hidden until onSearchCompleted turns them on.
        binding.searchHeaderView.handleOptionsMenu(false, false)
        binding.searchActionsView.handleLoading(null, false, null)
        binding.statefulLayout.visibility = View.GONE
        binding.flightResultsRecyclerView.visibility = View.VISIBLE
        showLoadingRows(search.roundTrip)

        // Retries, search-form updates and intercard taps never show the interstitial.
        if (trigger == Trigger.EXTERNAL && mediaRepository.canShowInterstitial(viewModel.getBehavior())) {
            mediaRepository.showInterstitial(activity, AdUnitLocation.FLIGHT_RESULTS_INTERSTITIAL)
        }
        pusher.pushSearchEvents(viewModel.searchCommand)

        // The cached results fill the list until the first polling page arrives.
        seamlessResults = viewModel.getSeamlessResults()?.also { seamless ->
            seamless.observe(this) { result ->
                if (result != null && result.error == null) handleResults(result, true)
            }
        }
        polledResults = viewModel.getResults()?.also { polled ->
            polled.observe(this) { result ->
                seamlessResults?.removeObservers(this)
                // A null polled value is skipped, but the cached source has already been detached.
                handleResults(result ?: return@observe, false)
            }
        }
    }

    private fun showLoadingRows(roundTrip: Boolean) {
        loadingAdapter = ItinerariesLoadingAdapter(roundTrip)
        // Clearing the adapter forces refreshList to build a new composite instead of appending to
        // the old search's rows.
        adapter = null
        // loadingAdapter was assigned just above, so the non-null assertion cannot fail here.
        binding?.flightResultsRecyclerView?.adapter = CompositeAdapter.Builder()
                .add(loadingAdapter!!)
                .elements(viewModel.getLoadingDataSource())
                .build()
    }

    private fun handleResults(result: FlightStatefulResults, cached: Boolean) {
        val binding = binding ?: return
        viewModel.results = result
        // Passes on whether this page came from the cache.
        pusher.pushFASearchIfNeeded(viewModel.getBehavior(), cached)

        val error = result.error
        // type 2 is the completed search without flights: the empty state, not an error
        if (error != null && error.serviceErrorType != 2) {
            showState(R.string.flight_results_error_title, error.message ?: getString(R.string.error_general_error), true)
            binding.searchActionsView.handleLoading(false, true, null)
            return
        }
        // A completed search with no flights shows the empty message with no retry button.
        if (result.isCompleted && result.isEmpty) {
            showState(R.string.flight_results_empty_title, getString(R.string.flight_results_empty_message), false)
            binding.searchActionsView.handleLoading(false, true, null)
            return
        }

        // The first argument is true once the search is complete and null while it is still
        // polling.
        binding.searchActionsView.handleLoading(if (result.isCompleted) true else null, result.isCompleted,
                viewModel.getSelectedSortingCriteria())
        if (result.isCompleted) {
            // A null filter count is shown as zero.
            binding.searchActionsView.updateFilterCounter(viewModel.countFiltersApplied() ?: 0)
        }
        refreshList()

        if (result.isCompleted) onSearchCompleted()
    }

    private fun onSearchCompleted() {
        val binding = binding ?: return
        binding.searchHeaderView.handleOptionsMenu(viewModel.canShowShare(), viewModel.canShowFareAlert())
        if (viewModel.canShowFareAlert()) binding.searchHeaderView.showFareAlertBell(viewModel.fareAlert)
        viewModel.updateAllBookmarks()

        // Sending search completion, the opt-in counter, popups and intercards happen once per
        // search, even if more completed pages arrive.
        if (!searchCompletedSent) {
            searchCompletedSent = true
            viewModel.sendSearchCompleted()
            viewModel.incrementOptInCounterIfNeeded {
                activity?.let { popupRepository.showPopupIfNeeded(it, ScreenType.APP_FLIGHTS_RESULTS) }
            }
            fetchIntercards()
        }
        if (viewModel.showPinnedNotFound()) {
            (activity as? BaseActivity)?.showAlert(getString(R.string.pinned_itinerary_not_found))
        }
        // Fare-alert handling also runs only once per search, and only when the view model allows
        // the alert at all.
        if (!fareAlertHandled && viewModel.canShowFareAlert()) {
            fareAlertHandled = true
            handleFareAlert()
        }
    }

    /**
     * Rebuilds the rows from the view model: itineraries (sorted, filtered, pinned first),
     * intercards and ads.
     */
    private fun refreshList() {
        // Empty data changes nothing. The first non-empty list builds the adapter in this order:
        // itineraries, loading rows, intercards, ads. Later lists are added to the existing
        // adapter, and the itinerary counter is refreshed.
        viewModel.getDataSource().observe(this) { items ->
            val binding = binding ?: return@observe
            // Null or empty data leaves the loading rows or the current rows in place.
            if (items.isNullOrEmpty()) return@observe
            val counter = viewModel.getItinerariesCounter()
            val current = adapter
            if (current == null) {
                val search = viewModel.getSearch() ?: return@observe
                val config = configurationRepository.getRemoteSettings().resultsPage.flights.itineraryInfo
                // The fallback cell is used when the display check asks for long cells or when the
                // results mark a long price. Either one is enough.
                val longCell = activity?.let { CommonBindingUtils.displayLongCell(it) } == true || viewModel.results?.isLongPrice == true
                val itineraries = if (longCell) {
                    ItinerariesFallbackAdapter(search, viewModel.getPinnedPrice(), config).also { it.counter = counter }
                } else {
                    ItinerariesAdapter(search, viewModel.getPinnedPrice(), config).also { it.counter = counter }
                }
                itinerariesAdapter = itineraries
                adapter = CompositeAdapter.Builder()
                        .add(itineraries)
                        .add(loadingAdapter ?: ItinerariesLoadingAdapter(search.roundTrip))
                        .add(IntercardsAdapter(this) { intercard -> pusher.pushIntercardShown(viewModel.searchCommand, intercard) })
                        .add(AdsAdapter(context))
                        .elements(items)
                        .set(this)
                        .build()
                binding.flightResultsRecyclerView.adapter = adapter
            } else {
                // Both kinds of itinerary adapter receive the new counter. Any other adapter kind
                // keeps its old one.
                when (val rows = itinerariesAdapter) {
                    is ItinerariesAdapter -> rows.counter = counter
                    is ItinerariesFallbackAdapter -> rows.counter = counter
                }
                current.add(items)
            }
        }
    }

    private fun fetchIntercards() {
        viewModel.getIntercards().observe(this) { intercards ->
            viewModel.intercards = intercards
            // Only a non-empty set of intercards rebuilds the list. A null or empty set is stored
            // without redrawing.
            if (intercards?.all?.isNotEmpty() == true) refreshList()
        }
    }

    private fun showState(titleRes: Int, message: String, retry: Boolean) {
        val binding = binding ?: return
        binding.flightResultsRecyclerView.visibility = View.GONE
        binding.statefulLayout.visibility = View.VISIBLE
        binding.statefulTitle.setText(titleRes)
        binding.statefulMessage.text = message
        binding.retryButton.visibility = if (retry) View.VISIBLE else View.GONE
    }

    // region Sorting & filters

    private fun showSortingDialog() {
        val context = context ?: return
        // The row listener captures this variable before it is assigned. It is set right after the
        // dialog is built, so a selection can dismiss it.
        var dialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null
        val sortingAdapter = SortingAdapter(context, ArrayList(viewModel.getSortingCriterias()),
                object : Listeners.ClickListener<SortingCriteria> {
                    override fun onRowSelected(view: View, item: SortingCriteria, position: Int) {
                        dialog?.dismiss()
                        // Choosing the criterion already in effect only closes the dialog.
                        if (viewModel.getSelectedSortingCriteria() == item) return
                        viewModel.sortingCriteria = item
                        pusher.pushAppliedSort(item)
                        binding?.searchActionsView?.updateSortButton(item)
                        refreshList()
                        // The order changed, so the list jumps back to its first row.
                        binding?.flightResultsRecyclerView?.scrollToPosition(0)
                    }

                    override fun onDetailRowSelected(view: View, item: SortingCriteria, position: Int) {}
                })
        dialog = BottomSheetDialogBuilder.recycler(layoutInflater, sortingAdapter, getString(R.string.sorting_order_by))
        dialog?.show()
    }

    private fun openFilters() {
        val activity = activity ?: return
        startActivityForResult(Intent(activity, FlightFilterActivity_::class.java), FILTERS_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != FILTERS_REQUEST || resultCode != Activity.RESULT_OK) return
        // A missing extra is treated as zero filters applied.
        val count = data?.getIntExtra("flightFiltersAppliedCount", 0) ?: 0
        binding?.searchActionsView?.updateFilterCounter(count)
        // The filtered list comes from the cache; getDataSource reads it from now on.
        viewModel.getResultsFilteredAndOrdered().observe(this) {
            refreshList()
            binding?.flightResultsRecyclerView?.scrollToPosition(0)
        }
    }

    // endregion

    // region Rows

    override fun onRowSelected(view: View, item: ItemAdapterObject, position: Int) {
        // Ads and intercards are not itineraries, so taps on them do nothing here.
        val itinerary = item as? Itinerary ?: return
        val search = viewModel.getSearch() ?: return
        val action = FlightsResultsFragmentDirections.actionFlightsResultsFragmentStorygraphToFlightDetailsFragment(
                itinerary, search, viewModel.results?.sid ?: "-", viewModel.getPinnedPrice().toFloat(),
                position, viewModel.fareAlert?.fareAlertId ?: -1, false)
        // The detail screen looks the itinerary up by id in the shared results.
        val arguments = action.arguments.apply { putString("itineraryId", itinerary.id) }
        // The arguments bundle, extended with the itinerary id, is used instead of the action's
        // own arguments.
        findNavController().navigateTo(action.actionId, arguments)
    }

    override fun onDetailRowSelected(view: View, item: ItemAdapterObject, position: Int) {}

    override fun onIntercardTapped(view: View, tile: IntercardTile, tileIndex: Int, rowPosition: Int) {
        pusher.pushTileTapped(viewModel.searchCommand, tile, tileIndex, rowPosition)
        // The tapped tile changes the search in the view model, and the search then runs again
        // with the INTERCARDS trigger, so no interstitial is shown.
        viewModel.processIntercard(tile)
        binding?.flightResultsRecyclerView?.scrollToPosition(0)
        search(Trigger.INTERCARDS)
    }

    // endregion

    // region Share & fare alert

    private fun shareSearch() {
        // A null share message cancels sharing.
        val message = viewModel.messageToShare(context) ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        // The chooser lets the user pick an app for the plain-text message.
        startActivity(Intent.createChooser(intent, getString(R.string.general_share)))
    }

    private fun handleFareAlert() {
        binding?.searchHeaderView?.startLoadingFareAlert()
        viewModel.handleFareAlertIfNeeded().observe(this) { action ->
            binding?.searchHeaderView?.showFareAlertBell(viewModel.fareAlert)
            when (action) {
                // CREATE and TOGGLE_ON both start the alert automatically. Any other action can
                // only show the tutorial bubble.
                FareAlertAction.CREATE -> toggleFareAlert(manual = false)
                FareAlertAction.TOGGLE_ON -> toggleFareAlert(manual = false)
                else -> showFareAlertBubbleIfNeeded()
            }
        }
    }

    /**
     * Creates the alert of this search, or turns the existing one on or off. With notifications
     * off, the opt-in dialog is shown instead.
     */
    private fun toggleFareAlert(manual: Boolean) {
        val activity = activity ?: return
        // With notifications off, only the opt-in dialog is shown, and the alert is neither
        // created nor changed, even on the automatic path.
        if (notificationRepository.notificationsAreNotAllowed()) {
            optInRepository.showDialog(activity, ScreenType.APP_FLIGHTS_RESULTS)
            return
        }
        val fareAlert = viewModel.fareAlert
        val header = binding?.searchHeaderView ?: return
        if (fareAlert == null) {
            // A manual tap first shows the onboarding slider and creates the alert only from its
            // confirmation. The automatic path creates it directly.
            if (manual) {
                pusher.pushFACreationDialog()
                BottomSheetDialogBuilder.slider(activity, layoutInflater, viewModel.fareAlertOnBoard()) {
                    createFareAlert(true)
                }?.show()
            } else {
                createFareAlert(false)
            }
            return
        }
        header.startLoadingFareAlert()
        // An enabled alert is unsubscribed and a disabled one is subscribed. The bell is redrawn
        // from the view model's alert state when the request answers.
        val request = if (fareAlert.enabled) viewModel.unsubscribeFareAlert() else viewModel.subscribeFareAlert()
        request.observe(this) { success ->
            header.showFareAlertBell(viewModel.fareAlert)
            if (!success) (activity as? BaseActivity)?.showAlert(getString(R.string.error_general_error))
        }
    }

    private fun createFareAlert(manual: Boolean) {
        val header = binding?.searchHeaderView ?: return
        // The alert watches the total price of the best itinerary for all passengers.
        val price = FlightSearchBuilder.getTotalPrice(viewModel.getSearch(), viewModel.getBestPrice()) ?: return
        header.startLoadingFareAlert()
        viewModel.createFareAlert(price.toDouble(), manual).observe(this) { fareAlert ->
            header.showFareAlertBell(fareAlert)
            // The bell is redrawn first, even when creation failed, and the error alert follows.
            if (fareAlert == null) {
                (activity as? BaseActivity)?.showAlert(getString(R.string.error_general_error))
            }
        }
    }

    private fun showFareAlertBubbleIfNeeded() {
        if (!viewModel.canShowFABubble(viewModel.getBehavior())) return
        val button = binding?.searchHeaderView?.binding?.faButton ?: return
        // Posting waits until the button has been laid out, so the bubble can anchor to its
        // measured position.
        button.post {
            CommonBindingUtils.showBubbleTutorial(activity, button, R.string.service_selector_fare_alert_empty_message)
            sharedPreferencesRepository.setFareAlertBubbleShownBefore()
        }
    }

    // endregion

    override fun onDestroy() {
        // The view model outlives this fragment and is shared with the detail screen, so the
        // search state is cleared when the fragment is destroyed.
        viewModel.clearAll()
        super.onDestroy()
    }

    companion object {
        /**
         * Distinguishes the filter screen's result in onActivityResult.
         */
        private const val FILTERS_REQUEST = 1
    }
}
