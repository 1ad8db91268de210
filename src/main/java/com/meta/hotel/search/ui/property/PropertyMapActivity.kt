/*
 * Shows one property, passed in the "selectedProperty" extra, on the shared map screen. onCreate
 * reads the property and sets the map fragment to the configured currency and rounded pins. Once
 * the map is ready, updateUI centres it on the property's geo and adds the property as the only
 * map item.
 */
package com.meta.hotel.search.ui.property

import android.os.Bundle
import com.google.maps.android.clustering.ClusterItem
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.ui.BaseMapActivity
import javax.inject.Inject

class PropertyMapActivity: BaseMapActivity() {
    /**
     * Injection fills configurationRepository, which onCreate reads right after super.onCreate.
     */
    override fun prepareForInjection() {
        SearchModule.searchComponent.inject(this)
    }

    @Inject
    lateinit var configurationRepository : ConfigurationRepository

    private var selectedProperty: Property? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedProperty = intent.getSerializableExtra("selectedProperty") as? Property
        baseMapFragment?.setCurrency(configurationRepository.currency())
        baseMapFragment?.setShowRoundedPin(true)
    }

    override fun onMapReady() {
        updateUI()
    }

    private fun updateUI() {
        val listOfItems = ArrayList<ClusterItem?>()
        // The map receives a one-item list holding the property.
        listOfItems.add(selectedProperty)
        baseMapFragment?.setGeo(selectedProperty?.geo())
        baseMapFragment?.addItemsToMap(listOfItems as ArrayList<ClusterItem>)
    }
}
