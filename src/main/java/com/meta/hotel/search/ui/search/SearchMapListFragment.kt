/*
 * Shows map search results as a horizontal strip of property cards. Dagger fills detailPusher and
 * clientParamsRepository in prepareForInjection. The host then hands over the search parameters
 * and pushes properties through updateRecyclerView once the fragment has appeared. A marker tap
 * scrolls the strip to its card. A tap on a card row or its detail area opens PropertyPageActivity
 * with the map source type, the property and the last parameters set here.
 */
package com.meta.hotel.search.ui.search

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meta.core.listeners.Listeners
import com.meta.core.ui.BaseFragment
import com.meta.hotel.base.model.SourcePageType
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.adapter.SearchMapAdapter
import com.meta.hotel.search.databinding.SearchMapFragmentBinding
import com.meta.hotel.search.model.results.Geo
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.repository.pusher.DetailPusher
import com.meta.hotel.search.ui.property.PropertyPageActivity
import javax.inject.Inject

/** The cards of the properties on the map, side by side; a marker tap brings its card, a card or price tap opens the property. */
class SearchMapListFragment : BaseFragment<SearchMapFragmentBinding>(), Listeners.ClickListener<Property> {

    @Inject
    lateinit var detailPusher: DetailPusher

    @Inject
    lateinit var clientParamsRepository: ClientParamsRepository

    private var geo: Geo? = null
    private var searchParameters: PropertiesSearchParameters? = null
    /**
     * This list is handed to each new SearchMapAdapter. The class never fills it itself; items
     * arrive only through the adapter's addItems.
     */
    private val properties = ArrayList<Property>()

    override fun getLayoutId() = R.layout.search_map_fragment

    override fun prepareForInjection() {
        SearchModule.searchComponent.inject(this)
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        // Runs on every fragmentDidAppear, so each time a fresh layout manager is set and a new
        // adapter is built over the same properties list.
        binding?.searchRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.searchRecyclerView?.adapter = SearchMapAdapter(properties, this)
    }

    fun setGeo(geo: Geo?) {
        this.geo = geo
    }

    fun setPropertiesSearchParameters(searchParameters: PropertiesSearchParameters?) {
        this.searchParameters = searchParameters
    }

    /**
     * This does nothing when the binding is null or no SearchMapAdapter is attached yet. In that
     * case the passed properties are dropped, not kept for later.
     */
    fun updateRecyclerView(properties: ArrayList<Property>) {
        (binding?.searchRecyclerView?.adapter as? SearchMapAdapter)?.addItems(properties)
    }

    /**
     * A null position is ignored. For example, onMarkerTap(3) jumps the strip so that card index 3
     * is on screen, without an animated scroll.
     */
    fun onMarkerTap(position: Int?) {
        position?.let { binding?.searchRecyclerView?.scrollToPosition(it) }
    }

    override fun onRowSelected(view: View, item: Property, position: Int) = openProperty(item)

    override fun onDetailRowSelected(view: View, item: Property, position: Int) = openProperty(item)

    private fun openProperty(property: Property) {
        // Stops quietly if the fragment is no longer attached, because a context is needed to
        // build the intent.
        val context = context ?: return
        // searchParameters is put as an extra even when it is still null.
        startActivity(Intent(context, PropertyPageActivity::class.java)
            .putExtra("sourcePageType", SourcePageType.MAP.value)
            .putExtra("selectedProperty", property)
            .putExtra("searchParameters", searchParameters))
    }
}
