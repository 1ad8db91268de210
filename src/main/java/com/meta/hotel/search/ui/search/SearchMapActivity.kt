/*
 * Shows hotel search results as map markers plus a bottom list, re-runs the search for the visible
 * map area or for edited filters, and returns its state to the caller on back. Start data comes
 * from intent extras in activityDidLoad. Each new search goes through launchSearch to the view
 * model, and each response goes through updateUI to the map and list fragments. stopLoading then
 * sets which buttons are visible. The fields searchedOnMap, filtersApplied, filters and
 * searchParameters are shared by the click handlers, the result callback and onBackPressed, which
 * hands them back.
 */
package com.meta.hotel.search.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.maps.android.clustering.ClusterItem
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.hotel.base.model.BoundingBox
import com.meta.hotel.base.model.SourcePageType
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.model.autocomplete.Destination
import com.meta.hotel.form.repository.RecentSearchesRepository
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.model.filters.Filters
import com.meta.hotel.search.model.results.CombinerResponse
import com.meta.hotel.search.model.results.Geo
import com.meta.hotel.search.repository.pusher.ResultsPusher
import com.meta.hotel.search.ui.BaseMapActivity
import com.meta.hotel.search.ui.filters.FiltersActivity
import com.meta.hotel.search.viewmodel.SearchViewModel
import com.orhanobut.logger.Logger

import javax.inject.Inject

class SearchMapActivity : BaseMapActivity() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var clientParamsRepository: ClientParamsRepository

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    @Inject
    lateinit var searchViewModel: SearchViewModel

    @Inject
    lateinit var recentSearchesRepository: RecentSearchesRepository

    @Inject
    lateinit var resultsPusher: ResultsPusher

    @Inject
    lateinit var trackingRepository: TrackingRepository

    /**
     * Keeps the search-started event to one push per activity instance; it is never reset, so a
     * second map search sends no second started event.
     */
    private var isSearchStartedDispatched = false

    private var geo: Geo? = null
    private var searchParameters: PropertiesSearchParameters? = null
    private var filters: Filters? = null
    /**
     * Last visible area reported by onMapCameraMove; it stays null until the camera first moves,
     * and then the search button sets a null bounding box.
     */
    private var boundingBox: BoundingBox? = null

    /**
     * Set to true by the first search launched here and never cleared. It gates analytics and the
     * destination rewrite, and decides whether onBackPressed returns searchParameters.
     */
    private var searchedOnMap: Boolean = false
    private var filtersApplied: Boolean = false

    private var searchMapListFragment: SearchMapListFragment? = null

    override fun prepareForInjection() {
        SearchModule.getSearchComponent().inject(this)
    }

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        super.activityDidLoad(savedInstanceState)

        // Because the casts use as?, a missing or mistyped extra leaves the field null. With null
        // filters, the first response's filters are taken as they are. With null searchParameters,
        // the setters below do nothing.
        geo = intent.getSerializableExtra("geo") as? Geo
        searchParameters = intent.getSerializableExtra("searchParameters") as? PropertiesSearchParameters
        filters = intent.getSerializableExtra("filters") as? Filters

        getBaseMapFragment()?.setCurrency(configurationRepository.currency())
        initBottomList()

        binding?.let {
            it.stateButton.text = localisationRepository.get("search.no_results")

            it.mapSearchButton.text = localisationRepository.get("global.search_here")
            // Searching the visible area clears the query filters on the parameters but keeps the
            // filters field, so the next response is merged into it.
            it.mapSearchButton.setOnClickListener {
                getBaseMapFragment()?.setCanMoveMapBounds(true)
                searchedOnMap = true
                searchParameters?.setBoundingBox(boundingBox)
                searchParameters?.setFilters(null)
                launchSearch()
            }

            it.filtersButton.visibility = View.VISIBLE
            it.filtersButton.setOnClickListener {
                // Does nothing while filters is null; FiltersActivity gets a clone rather than the
                // field itself. Request code 1 matches the check in onActivityResult.
                filters?.let { it1 ->
                    startActivityForResult(
                        Intent(this, FiltersActivity::class.java).apply {
                            putExtra(
                                "filters",
                                it1.clone()
                            )
                        },
                        1
                    )
                }
            }
        }

        updateBottomList(show = false)
    }

    /**
     * Always reports RESULT_OK. searchParameters is added only after a search ran on this screen,
     * so the caller can tell whether to adopt it.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra("searchedOnMap", searchedOnMap)
        resultIntent.putExtra("filters", filters)
        resultIntent.putExtra("filtersApplied", filtersApplied)
        if (searchedOnMap) {
            resultIntent.putExtra("searchParameters", searchParameters)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result carrying a Filters extra starts a new search; a cancelled filter
        // screen leaves all state unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            data?.let { intent ->
                val filtersData = intent.getSerializableExtra("filters") as? Filters
                filtersData?.let {
                    filters = filtersData
                    searchParameters?.setFilters(it.query())
                    searchedOnMap = true
                    filtersApplied = true
                    launchSearch()
                }
            }
        }
    }

    private fun initBottomList() {
        searchMapListFragment = SearchMapListFragment()
        searchMapListFragment?.setGeo(geo)
        searchMapListFragment?.setPropertiesSearchParameters(searchParameters)
        addFragment(R.id.map_bottom_info, searchMapListFragment)
    }

    /**
     * Draws whatever results the view model already holds; if propertiesObserver is null, the map
     * stays empty until a new search.
     */
    override fun onMapReady() {
        searchViewModel.propertiesObserver
            ?.observe(this) { response -> updateUI(response) }
    }

    override fun onMarkerTap(position: Int?) {
        updateBottomList(show = true)
        searchMapListFragment?.onMarkerTap(position)
    }

    /**
     * The button label doubles as the in-flight flag. While it reads the loading text, more is
     * false and updateShowMore falls to its no-op branch; otherwise the search-here button is
     * shown.
     */
    override fun onMapCameraMove(boundingBox: BoundingBox) {
        updateShowMore(
            more = binding?.mapSearchButton?.text != localisationRepository.get("global.loading")
        )
        this.boundingBox = boundingBox
    }

    /**
     * Clears the map and hides the controls, cancels earlier operations, then observes a fresh
     * LiveData whose observer runs on each emission, partial or complete.
     */
    private fun launchSearch() {
        startLoading()
        searchViewModel.cancelAllOperations()
        searchViewModel.propertiesFor(searchParameters)
            ?.observe(this) { response ->
                response?.let {run {
                    // The first response supplies the filters; later ones are merged through
                    // update, and a null merge result keeps the current filters.
                    if (filters == null) {
                        filters = response.getFilters()
                    } else {
                        searchViewModel.update(filters, response.getFilters())?.let { newFilters ->
                            filters = newFilters
                        }
                    }

                    // For searches started here, the destination is rebuilt from the response geo
                    // so that the stored recent search and the returned parameters match the
                    // searched area; addToRecentSearches is called on every emission.
                    if (searchedOnMap) {
                        geo = response.getGeo()
                        val destination = Destination(
                            response.getGeo()?.getHsId(),
                            response.getGeo()?.getRegionName(),
                            response.getGeo()?.getCountry()
                        )
                        searchParameters?.setDestination(destination)
                        searchViewModel.addToRecentSearches(searchParameters)
                        dispatchEvents(response)
                    }
                    updateUI(response)
                } }
            }
    }

    private fun updateUI(response: CombinerResponse) {
        // Drawing is deferred until the list fragment reports through hasRenderedLayout, and
        // repeats whenever that LiveData emits.
        searchMapListFragment?.hasRenderedLayout?.observe(this) {

            // Only properties with at least one offer are shown; for example, 10 records of which
            // 3 have no offers give 7 markers, 7 list rows and stopLoading(7, ...).
            val propertiesWithOffers =
                response.getRecords().filterTo(ArrayList()) { property -> property.offersCount() > 0 }

            // With no offers at all, the map stays as startLoading left it, that is cleared.
            if (propertiesWithOffers.isNotEmpty()) {
                val clusterItems = ArrayList<ClusterItem>()
                clusterItems.addAll(propertiesWithOffers)
                getBaseMapFragment()?.setGeo(response.getGeo())
                getBaseMapFragment()?.addItemsToMap(clusterItems)
                searchMapListFragment?.updateRecyclerView(propertiesWithOffers)
            }

            // A null completion flag counts as not completed.
            stopLoading(propertiesWithOffers.size, response.getCompleted() == true)
        }
    }

    private fun dispatchEvents(response: CombinerResponse?) {
        if (!searchedOnMap) return
        // The started event waits for a response that carries a geo or is already completed. The
        // completed event below has no such guard, so it is pushed on every completed emission.
        if ((response?.getGeo() != null || response?.getCompleted() == true) && !isSearchStartedDispatched) {
            resultsPusher.pushSearchStarted(
                searchParameters,
                response,
                filters = this.filters,
                pageType = SourcePageType.MAP.value,
                screenType = ScreenType.APP_HOTELS_SEARCH_MAP
            )
            isSearchStartedDispatched = true
        }

        if (response?.getCompleted() == true) {
            resultsPusher.pushSearchCompleted(
                searchParameters,
                response,
                filters = this.filters,
                pageType = SourcePageType.MAP.value,
                screenType = ScreenType.APP_HOTELS_SEARCH_MAP
            )
        }

    }

    private fun startLoading() {
        getBaseMapFragment()?.clearMap()
        updateShowMore(loading = true, more = null)
        updateFilters(show = false)
        updateBottomList(show = false)
        showNoResults(show = false)
    }

    /**
     * A completed response with 0 properties shows the no-results state and hides the search
     * button. Its filters button appears only if filters were applied, so the user can loosen
     * them. Any response with properties, partial or not, shows filters and ends the loading
     * label. An incomplete response with 0 properties changes nothing, so the loading label stays.
     */
    private fun stopLoading(propertiesCount: Int, completed: Boolean) {
        if (completed) {
            if (propertiesCount > 0) {
                updateFilters(show = true)
                showNoResults(show = false)
            } else {
                updateFilters(show = filtersApplied)
                showNoResults(show = true)
                updateShowMore(loading = null, more = null)
            }
        }

        if (propertiesCount > 0) {
            updateFilters(show = true)
            showNoResults(show = false)
            updateShowMore(loading = false, more = null)
        }
    }

    private fun updateBottomList(show: Boolean) {
        binding?.mapBottomInfo?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Branches are tested in order, so loading outranks more. Both null hides the button, and
     * loading null with more false leaves it untouched.
     */
    private fun updateShowMore(loading: Boolean? = null, more: Boolean? = null) {
        when {
            loading == true -> {
                binding?.mapSearchButton?.text = localisationRepository.get("global.loading")
                binding?.mapSearchButton?.visibility = View.VISIBLE
            }

            loading == false -> {
                // Hide the button after loading unless the map was moved in the meantime
                val hide = binding?.mapSearchButton?.text == localisationRepository.get("global.loading") || binding?.mapSearchButton?.visibility == View.GONE
                binding?.mapSearchButton?.visibility = if (hide) View.GONE else View.VISIBLE
                binding?.mapSearchButton?.text = localisationRepository.get("global.search_here")
            }

            more == true -> {
                binding?.mapSearchButton?.text = localisationRepository.get("global.search_here")
                binding?.mapSearchButton?.visibility = View.VISIBLE
            }

            more == null && loading == null -> {
                binding?.mapSearchButton?.text = localisationRepository.get("global.search_here")
                binding?.mapSearchButton?.visibility = View.GONE
            }

            else -> Logger.d("Do nothing")
        }
    }

    private fun updateFilters(show: Boolean) {
        binding?.filtersButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showNoResults(show: Boolean) {
        // The no-results state is shown and hidden only through floatingActionsContainer's
        // visibility.
        binding?.floatingActionsContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Besides the base class hit, the map screen type is sent to the tracking repository.
     */
    override fun dispatchScreenHit() {
        super.dispatchScreenHit()
        trackingRepository.dispatchScreenHit(ScreenType.APP_HOTELS_SEARCH_MAP)
    }
}
