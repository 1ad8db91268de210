package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Date

/**
 * A departure is valid when it is at least [minDays] and at most [maxDays] days from today (a
 * bound of 0 is not checked).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DateThreshold(
    @JsonProperty("enabled") val enabled: Boolean = false,
    @JsonProperty("min_days") val minDays: Int = 0,
    @JsonProperty("max_days") val maxDays: Int = 0
) {
    fun isDepartureDateValid(date: Date?): Boolean {
        date ?: return true
        val days = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), DateTime(date).withTimeAtStartOfDay()).days
        if (minDays > 0 && days < minDays) return false
        if (maxDays > 0 && days > maxDays) return false
        return true
    }
}
