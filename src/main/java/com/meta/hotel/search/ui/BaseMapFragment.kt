/*
 * Hosts a MapView, forwards the fragment's lifecycle to it, and keeps the settings and items it is
 * given until getMapAsync delivers the map. The setters only store state, but setGeo and
 * addItemsToMap also redraw at once if the map already exists. The ready callback applies the
 * stored geo and items before it tells the activity. Each marker's tag holds its item's index,
 * which is passed back to the activity when the marker is tapped.
 */
package com.meta.hotel.search.ui

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.meta.core.shared.Helper
import com.meta.core.ui.BaseFragment
import com.meta.hotel.base.model.BoundingBox
import com.meta.hotel.configuration.model.Currency
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.adapter.MapModalInfoAdapter
import com.meta.hotel.search.databinding.MapFragmentBinding
import com.meta.hotel.search.model.results.Geo
import com.meta.hotel.search.model.results.Property

/**
 * The Google map of a [BaseMapActivity]: it shows the given items as markers (a property's marker
 * shows its best price, or a pin), centres on the geo given, and tells the activity when it is ready,
 * when a marker is tapped and where the camera stopped.
 */
class BaseMapFragment : BaseFragment<MapFragmentBinding>() {

    /**
     * This stays null until getMapAsync calls back; moveToGeo and drawItems do nothing before
     * then.
     */
    private var googleMap: GoogleMap? = null
    private var currency: Currency? = null
    private var canMoveMapBounds = true
    private var showRoundedPin = false
    private var geo: Geo? = null
    /**
     * Holds the items last given, so they can be drawn once the map is ready; their order sets the
     * marker tags.
     */
    private val items = ArrayList<ClusterItem>()

    override fun getLayoutId() = R.layout.map_fragment

    override fun prepareForInjection() {
        SearchModule.searchComponent.inject(this)
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.getMapAsync { map ->
            googleMap = map
            map.setInfoWindowAdapter(MapModalInfoAdapter(activity))
            map.setOnMarkerClickListener { marker ->
                (activity as? BaseMapActivity)?.onMarkerTap(marker.tag as? Int)
                // Returning false keeps the map's default behaviour, which centres on the marker
                // and opens its info window.
                false
            }
            map.setOnCameraIdleListener {
                // This is reported after every stop of the camera, including the programmatic
                // moves made by moveToGeo and drawItems.
                val bounds = map.projection.visibleRegion.latLngBounds
                (activity as? BaseMapActivity)?.onMapCameraMove(
                    BoundingBox(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude)
                )
            }
            // The geo and items given before the map was ready are applied now, before onMapReady
            // is called.
            moveToGeo()
            drawItems()
            (activity as? BaseMapActivity)?.onMapReady()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onStop() {
        binding?.mapView?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        binding?.mapView?.onDestroy()
        super.onDestroyView()
    }

    fun setCurrency(currency: Currency) {
        this.currency = currency
    }

    /** Whether [setGeo] may move the camera to the geo's bounds. */
    fun setCanMoveMapBounds(canMove: Boolean) {
        canMoveMapBounds = canMove
    }

    fun setShowRoundedPin(show: Boolean) {
        showRoundedPin = show
    }

    fun setGeo(geo: Geo?) {
        this.geo = geo
        moveToGeo()
    }

    fun addItemsToMap(items: ArrayList<ClusterItem>) {
        this.items.clear()
        this.items.addAll(items)
        drawItems()
    }

    fun clearMap() {
        items.clear()
        // Without a map, only the items are cleared, so nothing is drawn when the map arrives.
        googleMap?.clear()
    }

    private fun moveToGeo() {
        val map = googleMap ?: return
        if (!canMoveMapBounds) return
        val geo = geo ?: return
        val bounds = geo.boundingBox?.getLatLngBounds()
        when {
            bounds != null -> map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 64))
            geo.lat != null && geo.lng != null -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(geo.lat!!, geo.lng!!), 14f))
        }
    }

    private fun drawItems() {
        val map = googleMap ?: return
        // All markers are removed first, so drawing again never doubles them.
        map.clear()
        // If the fragment has no context, the map is left cleared with no markers.
        val context = context ?: return
        items.forEachIndexed { index, item ->
            val property = item as? Property
            val options = MarkerOptions().position(item.position).title(item.title)
                .snippet(property?.takeIf { it.offersCount() > 0 }?.let { currency?.formatValue(it.bestPrice()) } ?: item.snippet)
            if (showRoundedPin) options.icon(Helper.bitmapFromVector(R.drawable.ic_pin_map, context))
            else options.icon(BitmapDescriptorFactory.defaultMarker())
            // The tag is the item's index in items, and onMarkerTap hands it to the activity.
            map.addMarker(options)?.tag = index
        }
        // A single item is zoomed to at level 15, which replaces any earlier camera move.
        if (items.size == 1) map.moveCamera(CameraUpdateFactory.newLatLngZoom(items[0].position, 15f))
    }
}
