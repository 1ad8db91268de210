package com.meta.hotel.search.ui.search

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.listeners.Listeners
import com.meta.core.ui.BaseFragment
import com.meta.hotel.base.model.SourcePageType
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.adapter.LoadingAdapter
import com.meta.hotel.search.adapter.SearchAdapter
import com.meta.hotel.search.adapter.SortAdapter
import com.meta.hotel.search.databinding.SearchFragmentBinding
import com.meta.hotel.search.model.filters.Filters
import com.meta.hotel.search.model.results.CombinerResponse
import com.meta.hotel.search.model.results.Geo
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.repository.pusher.ResultsPusher
import com.meta.hotel.search.ui.filters.FiltersActivity
import com.meta.hotel.search.ui.property.PropertyPageActivity
import com.meta.hotel.search.viewmodel.SearchViewModel
import javax.inject.Inject

/**
 * The hotel results for the search the form handed on: property cards (or loading rows), the sort
 * choice, the filters screen and the map; an empty or failed search shows its state.
 */
class SearchFragment : BaseFragment<SearchFragmentBinding>(), Listeners.ClickListener<Property> {

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    @Inject
    lateinit var searchViewModel: SearchViewModel

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var clientParamsRepository: ClientParamsRepository

    @Inject
    lateinit var resultsPusher: ResultsPusher

    private var searchParameters: PropertiesSearchParameters? = null
    private var sourcePageType: String = SourcePageType.SEARCH_FORM.value
    private var filters: Filters? = null
    private var geo: Geo? = null
    private var isSearchStartedDispatched = false

    override fun getLayoutId() = R.layout.search_fragment

    override fun prepareForInjection() {
        SearchModule.searchComponent.inject(this)
    }

    override fun parseBundleArguments() {
        searchParameters = arguments?.getSerializable("searchParameters") as? PropertiesSearchParameters
        arguments?.getString("sourcePageType")?.let { sourcePageType = it }
    }

    override fun localiseFragment() {
        binding?.sortButton?.text = localisationRepository["search.sorting.title"]
        binding?.filtersButton?.text = localisationRepository["global.filters"]
        binding?.mapButton?.text = localisationRepository["global.map"]
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        binding?.searchRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.destinationLabel?.text = listOfNotNull(searchParameters?.destination?.destinationLabel, searchParameters?.getDateInterval()).joinToString(" · ")
        binding?.sortButton?.setOnClickListener { showSorting() }
        binding?.filtersButton?.setOnClickListener {
            filters?.let { startActivityForResult(Intent(context, FiltersActivity::class.java).putExtra("filters", it.clone()), FILTERS_REQUEST) }
        }
        binding?.mapButton?.setOnClickListener {
            startActivityForResult(Intent(context, SearchMapActivity::class.java)
                .putExtra("geo", geo).putExtra("searchParameters", searchParameters).putExtra("filters", filters), MAP_REQUEST)
        }
        search()
    }

    override fun fragmentBecomeVisible() {
        trackingRepository.dispatchScreenHit(ScreenType.APP_HOTELS_RESULTS)
    }

    private fun search() {
        showState(null)
        binding?.searchRecyclerView?.adapter = LoadingAdapter(arrayListOf("", "", ""))
        searchViewModel.cancelAllOperations()
        searchViewModel.propertiesFor(searchParameters).observe(viewLifecycleOwner) { response -> updateUI(response) }
    }

    private fun updateUI(response: CombinerResponse?) {
        if (response == null) {
            binding?.searchRecyclerView?.adapter = null
            showState(localisationRepository["search.error"], localisationRepository["global.retry"]) { search() }
            return
        }
        filters = filters?.let { searchViewModel.update(it, response.getFilters()) } ?: response.getFilters()
        geo = response.getGeo() ?: geo
        val properties = ArrayList(response.getRecords())
        if (properties.isEmpty() && response.getCompleted() == true) {
            binding?.searchRecyclerView?.adapter = null
            val filtered = searchParameters?.filters != null
            showState(localisationRepository["search.no_results"], if (filtered) localisationRepository["global.reset"] else null) {
                filters?.reset()
                searchParameters?.setFilters(null)
                search()
            }
        } else if (properties.isNotEmpty()) {
            val adapter = binding?.searchRecyclerView?.adapter as? SearchAdapter
            if (adapter != null) adapter.addItems(properties) else binding?.searchRecyclerView?.adapter = SearchAdapter(properties, this)
        }
        dispatchEvents(response)
    }

    private fun dispatchEvents(response: CombinerResponse) {
        val pageType = sourcePageType
        if (!isSearchStartedDispatched) {
            searchViewModel.addToRecentSearches(searchParameters)
            resultsPusher.pushSearchStarted(searchParameters, response, filters, pageType, ScreenType.APP_HOTELS_RESULTS)
            isSearchStartedDispatched = true
        }
        if (response.getCompleted() == true) {
            resultsPusher.pushSearchCompleted(searchParameters, response, filters, pageType, ScreenType.APP_HOTELS_RESULTS)
        }
    }

    private fun showState(message: String?, action: String? = null, onAction: (() -> Unit)? = null) {
        binding?.stateContainer?.visibility = if (message != null) View.VISIBLE else View.GONE
        binding?.stateMessage?.text = message
        binding?.stateAction?.visibility = if (action != null) View.VISIBLE else View.GONE
        binding?.stateAction?.text = action
        binding?.stateAction?.setOnClickListener { onAction?.invoke() }
    }

    private fun showSorting() {
        val context = context ?: return
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = SortAdapter(arrayListOf("search.sorting.nice_first", "search.sorting.price", "search.sorting.distance", "search.sorting.stars"))
        list.adapter = adapter
        val dialog = AlertDialog.Builder(context).setTitle(localisationRepository["search.sorting.title"]).setView(list).show()
        adapter.setOnRowSelected { value, _ ->
            searchParameters?.sort = (value as String).takeIf { it != "nice_first" }
            searchParameters?.offset = 0
            dialog.dismiss()
            search()
        }
    }

    override fun onRowSelected(view: View, item: Property, position: Int) {
        startActivity(Intent(context, PropertyPageActivity::class.java)
            .putExtra("sourcePageType", SourcePageType.RESULTS.value)
            .putExtra("selectedProperty", item)
            .putExtra("searchParameters", searchParameters))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            FILTERS_REQUEST -> (data.getSerializableExtra("filters") as? Filters)?.let {
                filters = it
                searchParameters?.setFilters(it.query())
                search()
            }
            MAP_REQUEST -> if (data.getBooleanExtra("searchedOnMap", false)) {
                (data.getSerializableExtra("searchParameters") as? PropertiesSearchParameters)?.let { searchParameters = it }
                filters = data.getSerializableExtra("filters") as? Filters
                binding?.destinationLabel?.text = listOfNotNull(searchParameters?.destination?.destinationLabel, searchParameters?.getDateInterval()).joinToString(" · ")
                search()
            }
        }
    }

    private companion object {
        const val FILTERS_REQUEST = 1
        const val MAP_REQUEST = 2
    }
}
