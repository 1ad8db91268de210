package com.meta.hotel.search.utils

import com.meta.hotel.search.model.filters.fields.SliderFilter

object Utils {

    /** A copy of the sliders, so edits to the copy leave the originals as they are. */
    fun cloneSliders(elements: LinkedHashMap<String, SliderFilter>): LinkedHashMap<String, SliderFilter> =
        LinkedHashMap<String, SliderFilter>().also { copy -> elements.forEach { (key, slider) -> copy[key] = slider.copy() } }
}
