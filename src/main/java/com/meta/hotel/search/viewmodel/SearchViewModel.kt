/*
 * Connects the search screen to its repositories. propertiesFor asks PropertiesRepository for a
 * LiveData of combiner responses and keeps it in propertiesObserver. cancelAllOperations drops
 * that reference and tells the repository to stop its work, while recent searches and filter
 * merging are passed straight to their own repositories.
 */
package com.meta.hotel.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.repository.RecentSearchesRepository
import com.meta.hotel.search.model.filters.Filters
import com.meta.hotel.search.model.results.CombinerResponse
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.repository.PropertiesRepository
import com.meta.hotel.search.repository.filters.FiltersRepository

class SearchViewModel(private val propertiesRepository: PropertiesRepository,
                      private val recentSearchesRepository: RecentSearchesRepository,
                      private val filtersRepository: FiltersRepository) : ViewModel() {

    var propertiesObserver: LiveData<CombinerResponse>? = null

    /**
     * Each call replaces the previously stored LiveData with the new one from the repository.
     */
    fun propertiesFor(searchParameters: PropertiesSearchParameters?, property: Property? = null): LiveData<CombinerResponse> {
        propertiesObserver = propertiesRepository.propertiesFor(searchParameters, property)
        return propertiesObserver!!
    }

    fun addToRecentSearches(propertiesSearchParameters: PropertiesSearchParameters?) {
        // Null parameters are ignored, so nothing is stored.
        propertiesSearchParameters ?: return
        recentSearchesRepository.addToRecentSearches(propertiesSearchParameters)
    }

    /**
     * Returns whatever filtersRepository.update returns for the current and newer filters.
     */
    fun update(currentFilters: Filters?, newerFilters: Filters?) = filtersRepository.update(currentFilters, newerFilters)

    fun cancelAllOperations() {
        propertiesObserver = null
        propertiesRepository.cancelAllOperations()
    }
}
