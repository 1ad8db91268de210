package com.jalnovex.jalnovex.cache

import com.jalnovex.jalnovex.model.filter.CheckboxFilter
import com.jalnovex.jalnovex.model.filter.Filter
import com.jalnovex.jalnovex.model.filter.SliderFilter
import com.jalnovex.jalnovex.model.results.cars.Rental
import com.jalnovex.jalnovex.model.stateful.results.StatefulResults

/**
 * The car search in memory: its last results and its filters by kind. Categories, capacity and providers keep
 * a rental whose option is selected; a selected feature keeps only rentals that have it; the price range keeps
 * rentals whose best price per day lies in it.
 */
class ResultsCache {

    @Volatile
    var results: StatefulResults<Rental>? = null

    @Volatile
    var filterParameters: LinkedHashMap<String, List<Filter>>? = null

    fun clear() {
        results = null
        filterParameters = null
    }

    fun getFilteredRentals(): ArrayList<Rental> {
        val rentals = results?.data ?: return ArrayList()
        val filters = filterParameters ?: return ArrayList(rentals)
        return ArrayList(rentals.filter { passes(it, filters) })
    }

    private fun passes(rental: Rental, filters: Map<String, List<Filter>>): Boolean {
        if (!selected(filters[MACRO_CATEGORIES], rental.macroCategoryId)) return false
        if (!selected(filters[CAPACITY], rental.seatsCategory)) return false
        val features = rental.feature ?: emptyList<String>()
        if (filters[FEATURES].orEmpty().any { it is CheckboxFilter && it.isOptionSelected && it.id !in features }) return false
        if (rental.offers.isNotEmpty() && rental.offers.none { selected(filters[PROVIDERS], it.partnerId) }) return false
        val price = filters[PRICE]?.firstOrNull() as? SliderFilter
        val best = rental.bestUnitaryPrice
        if (price != null && best != null && (best < price.minSelected.toDouble() || best > price.maxSelected.toDouble())) return false
        return true
    }

    private fun selected(options: List<Filter>?, id: String?): Boolean {
        val option = options?.firstOrNull { it is CheckboxFilter && it.id == id } as? CheckboxFilter ?: return true
        return option.isOptionSelected
    }

    companion object {
        const val MACRO_CATEGORIES = "macrocategories"
        const val FEATURES = "features"
        const val CAPACITY = "capacity"
        const val PROVIDERS = "providers"
        const val PRICE = "price"

        /** Back to the option's default, or the whole range. */
        fun reset(filter: Filter) {
            when (filter) {
                is CheckboxFilter -> filter.checked = null
                is SliderFilter -> {
                    filter.minSelected = filter.lowerLimit
                    filter.maxSelected = filter.upperLimit
                }
            }
        }
    }
}
