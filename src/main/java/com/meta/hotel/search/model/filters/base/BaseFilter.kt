/*
 * Holds one group of filter elements keyed by name, turns the user's choices into that group's
 * part of the query, keeps those choices across newer results, and clears them. query() merges
 * narrowed sliders with the checked options gathered by checked(), which flattens checkboxes and
 * the options inside box rows. reset() clears the same two kinds of state. compare() merges a
 * newer element map into elements in place, and trackingData() reports query() as a map.
 */
package com.meta.hotel.search.model.filters.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.hotel.search.model.filters.fields.BoxFilter
import com.meta.hotel.search.model.filters.fields.CheckboxFilter
import com.meta.hotel.search.model.filters.fields.SliderFilter
import java.io.Serializable

/**
 * One filter group of the results ([key] is its name in the backend's filter query), holding
 * checkboxes, rows of buttons or sliders. The query lists what the user chose ("stars:3,4",
 * "price:50-150"); null when nothing is chosen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class BaseFilter<T> : Serializable {
    @JsonProperty("key")
    var key: String = ""

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("elements")
    var elements: LinkedHashMap<String, T> = LinkedHashMap()

    /**
     * Returns a snapshot list; editing it does not change the map.
     */
    fun elements(): List<T> = elements.values.toList()

    /**
     * Elements of other types, such as sliders, add nothing here.
     */
    private fun checked(): List<CheckboxFilter> = elements().flatMap { element ->
        when (element) {
            is CheckboxFilter -> listOf(element)
            is BoxFilter -> element.values()
            else -> emptyList()
        }
    }.filter { it.isChecked }

    open fun query(): String? {
        val sliders = elements().filterIsInstance<SliderFilter>().filter { it.needsToBeHandled() }
        // Ranges come first, then checked keys in map order; an untouched slider, or one left at
        // its limits, adds nothing.
        val values = sliders.map { "${it.lowerSelectedValue()}-${it.upperSelectedValue()}" } + checked().map { it.key }
        return if (values.isEmpty()) null else "$key:${values.joinToString(",")}"
    }

    /** Takes over what the newer results offer, keeping the user's choices. */
    open fun compare(newer: LinkedHashMap<String, T>) {
        // Elements found only in the older map stay; a newer element under a name not yet known is
        // added as it is.
        newer.forEach { (name, newerElement) ->
            val current = elements[name]
            when {
                current == null -> elements[name] = newerElement
                // Only the limits and the chart move over; the user's indicators and touched stay
                // as they were.
                current is SliderFilter && newerElement is SliderFilter -> {
                    current.lowerLimit = newerElement.lowerLimit
                    current.upperLimit = newerElement.upperLimit
                    current.chartEntries = newerElement.chartEntries
                }
                current is CheckboxFilter && newerElement is CheckboxFilter -> {
                    current.active = newerElement.active
                    current.enabled = newerElement.enabled
                }
                // Options are matched by key. New ones are appended, and known ones keep isChecked
                // while taking active and enabled from the newer option.
                current is BoxFilter && newerElement is BoxFilter -> newerElement.values().forEach { option ->
                    val kept = current.values().firstOrNull { it.key == option.key }
                    if (kept == null) current.values().add(option) else {
                        kept.active = option.active
                        kept.enabled = option.enabled
                    }
                }
            }
        }
    }

    open fun reset() {
        // Sliders go back to untouched, so their selected values fall back to their limits.
        elements().forEach { if (it is SliderFilter) it.touched = false }
        elements().flatMap { element ->
            when (element) {
                is CheckboxFilter -> listOf(element)
                is BoxFilter -> element.values()
                else -> emptyList()
            }
        }.forEach { it.isChecked = false }
    }

    /**
     * query() is called twice, and both entries derive from the same choices.
     */
    open fun trackingData(): HashMap<String, Serializable?> = hashMapOf(
        "active" to (query() != null),
        "value" to query()
    )
}
