package com.jalnovex.jalnovex.viewmodel.form

import androidx.lifecycle.ViewModel
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.repository.suggester.LocationSuggesterRepository
import com.jalnovex.jalnovex.repository.suggester.NearbySuggesterRepository

/**
 * The airport picker's data: suggestions (or recent locations below the threshold) from the
 * suggester of the form's service, nearby airports, and the picked location kept among the recents.
 */
class SuggesterViewModel(
    private val locationSuggesterRepository: LocationSuggesterRepository,
    private val nearbySuggesterRepository: NearbySuggesterRepository
) : ViewModel() {

    fun getNearbyLocations(latitude: Double, longitude: Double) =
        nearbySuggesterRepository.getNearbyLocations(latitude, longitude)

    /** labelType (departure or arrival side) asks the same suggester; minChars is the remote threshold. */
    @Suppress("UNUSED_PARAMETER")
    fun getLocations(text: String, labelType: Int, minChars: Int) =
        locationSuggesterRepository.getLocations(text, minChars)

    fun storeSelectedAirport(location: Location) {
        locationSuggesterRepository.storeLocation(location)
    }
}
