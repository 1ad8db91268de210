package com.meta.hotel.search.repository.filters

import com.meta.hotel.search.model.filters.Filters
import com.meta.hotel.search.model.filters.base.BaseFilter

/** Merges the filters of newer results into the ones the user already set. */
class FiltersRepository {

    /** The current filters with the newer results' options and limits; the newer ones when there are none yet. */
    fun update(currentFilters: Filters?, newerFilters: Filters?): Filters? {
        currentFilters ?: return newerFilters
        newerFilters ?: return currentFilters
        merge(currentFilters.price, newerFilters.price) { currentFilters.price = it }
        merge(currentFilters.distance, newerFilters.distance) { currentFilters.distance = it }
        merge(currentFilters.stars, newerFilters.stars) { currentFilters.stars = it }
        merge(currentFilters.rating, newerFilters.rating) { currentFilters.rating = it }
        merge(currentFilters.amenities, newerFilters.amenities) { currentFilters.amenities = it }
        return currentFilters
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : BaseFilter<*>> merge(current: F?, newer: F?, set: (F) -> Unit) {
        when {
            newer == null -> return
            current == null -> set(newer)
            else -> (current as BaseFilter<Any?>).compare(newer.elements as LinkedHashMap<String, Any?>)
        }
    }
}
