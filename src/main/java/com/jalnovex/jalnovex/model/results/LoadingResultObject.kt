package com.jalnovex.jalnovex.model.results

import com.meta.core.adapters.ItemAdapterObject

/**
 * A placeholder row of the results while they load; the pinned one stands for the pinned
 * itinerary whose price is still unknown.
 */
class LoadingResultObject(val position: Int, val isPinned: Boolean = false) : ItemAdapterObject {
    override fun itemAdapterId(): Any = "loading_$position"
}
