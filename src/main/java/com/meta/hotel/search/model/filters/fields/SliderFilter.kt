/*
 * Keeps one slider's limits from the results and the user's position in it, and reduces that to
 * the values a query needs. lowerSelectedValue and upperSelectedValue fall back to the limits
 * until touched is set. A distance slider moves only its upper end, which is read from indicator.
 * needsToBeHandled compares those values with the limits. copy makes an independent copy that
 * includes a new list of chart entries.
 */
package com.meta.hotel.search.model.filters.fields

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.hotel.base.model.SliderType
import com.meta.hotel.configuration.model.Currency
import java.io.Serializable

/**
 * A range (price: [lowerIndicator]..[upperIndicator]) or a single limit (distance: [indicator])
 * between the results' [lowerLimit] and [upperLimit]; [chartEntries] count the results per step.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SliderFilter : Serializable {
    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("type")
    var type: SliderType = SliderType.PRICE

    @JsonProperty("chart_entries")
    var chartEntries: ArrayList<Int> = arrayListOf()

    @JsonProperty("lower_limit")
    var lowerLimit: Number = 0

    @JsonProperty("upper_limit")
    var upperLimit: Number = 0

    var touched = false
    var lowerIndicator: Int = 0
    var upperIndicator: Int = 0
    var indicator: Number? = null

    /**
     * Returns true when there are no entries or all entries are equal, for example [3,3,3].
     */
    fun hasFlatEntries() = chartEntries.distinct().size <= 1

    fun lowerSelectedValue(): Int = if (touched && type != SliderType.DISTANCE) lowerIndicator else lowerLimit.toInt()

    /**
     * Example: with limits 0..500, touched set, lowerIndicator 50 and upperIndicator 150, the
     * values are 50 and 150; a touched distance slider with a null indicator gives upperLimit.
     */
    fun upperSelectedValue(): Int = when {
        !touched -> upperLimit.toInt()
        type == SliderType.DISTANCE -> indicator?.toInt() ?: upperLimit.toInt()
        else -> upperIndicator
    }

    /**
     * A distance value is shown in whole km; any other value is formatted by the currency, or as
     * the plain number when there is none.
     */
    fun formattedInfo(currency: Currency?, value: Int): String =
        if (type == SliderType.DISTANCE) "$value km" else currency?.formatValue(value.toDouble()) ?: value.toString()

    /** True when the user narrowed the range. */
    fun needsToBeHandled(): Boolean = touched &&
        (lowerSelectedValue() > lowerLimit.toInt() || upperSelectedValue() < upperLimit.toInt())

    /**
     * The chart list is new, so editing one copy's entries leaves the other's alone.
     */
    fun copy() = SliderFilter().also {
        it.name = name
        it.type = type
        it.chartEntries = ArrayList(chartEntries)
        it.lowerLimit = lowerLimit
        it.upperLimit = upperLimit
        it.touched = touched
        it.lowerIndicator = lowerIndicator
        it.upperIndicator = upperIndicator
        it.indicator = indicator
    }
}
