/*
 * Turns distance sliders into a query fragment and tracking data. It also takes new limits from
 * newer filter data, clears the sliders on reset and copies itself with cloned sliders.
 */
package com.meta.hotel.search.model.filters.specialised

import com.meta.hotel.search.model.filters.base.BaseFilter
import com.meta.hotel.search.model.filters.fields.SliderFilter
import com.meta.hotel.search.utils.Utils
import java.io.Serializable

class DistanceFilter() : BaseFilter<SliderFilter>() {


    override fun query(): String? {
        // Takes the first slider that needs handling and has an indicator. An indicator of 5 gives
        // "distance:5"; if no slider qualifies, the result is null.
        return elements().firstOrNull { it.needsToBeHandled() && it.indicator != null }?.indicator?.let { data ->
            "distance:$data"
        }
    }

    // Takes over the new limits and keeps a touched indicator within them
    override fun compare(newer: LinkedHashMap<String, SliderFilter>) {
        // Pairs sliders by position, not by key; newer entries with no slider at that index are
        // skipped through getOrNull.
        val toUpdate = newer.values.toMutableList()
        toUpdate.forEachIndexed { index, sliderFilter ->
            val gatheredFilter = elements().getOrNull(index)
            gatheredFilter?.lowerLimit = sliderFilter.lowerLimit
            gatheredFilter?.upperLimit = sliderFilter.upperLimit
            gatheredFilter?.let {
                if (it.touched) {
                    // Every paired slider gets the new limits, but only touched ones are clamped.
                    // With limits 1 to 10, an indicator of 12 becomes 10. A null indicator counts
                    // as 0.0, so it becomes the lower limit when that limit is above zero.
                    if (it.indicator?.toDouble() ?: 0.0 > sliderFilter.upperLimit.toDouble()) {
                        it.indicator = sliderFilter.upperLimit
                    } else if (it.indicator?.toDouble() ?: 0.0 < sliderFilter.lowerLimit.toDouble()) {
                        it.indicator = sliderFilter.lowerLimit
                    }
                }
            }
        }
    }

    override fun reset() {
        elements().forEach {
            it.indicator = null
            it.touched = false
        }
    }

    override fun trackingData(): HashMap<String, Serializable?> {
        // Reports the first slider's indicator, truncated to Int, whether or not it was touched;
        // "active" is true when any slider was touched.
        val data = elements().firstOrNull()?.indicator?.toInt()
        return hashMapOf(
                "active" to elements().filter { it.touched }.isNotEmpty(),
                "value" to data
        )
    }

    fun clone() = DistanceFilter().also { new ->
        new.name = name
        new.elements = Utils.cloneSliders(elements)
    }

}
