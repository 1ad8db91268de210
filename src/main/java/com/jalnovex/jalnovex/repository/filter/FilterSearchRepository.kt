package com.jalnovex.jalnovex.repository.filter

import com.jalnovex.jalnovex.cache.ResultsCache
import com.jalnovex.jalnovex.model.filter.Filter

/** The filters of the car search in the cache (by kind: macrocategories, features, capacity, providers, price). */
class FilterSearchRepository(private val resultsCache: ResultsCache) {

    fun getFilterParameters(): LinkedHashMap<String, List<Filter>>? = resultsCache.filterParameters

    fun resetFilterParameters() {
        resultsCache.filterParameters?.values?.flatten()?.forEach { ResultsCache.reset(it) }
    }

    fun updateFilterParameters(filterParameters: LinkedHashMap<String, List<Filter>>) {
        resultsCache.filterParameters = filterParameters
    }
}
