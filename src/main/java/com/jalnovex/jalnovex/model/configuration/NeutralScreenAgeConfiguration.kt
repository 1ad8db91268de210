package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.R
import com.meta.core.ui.DatePickerViewMode

/**
 * The age screen: asked before personalised ads; users younger than [minAge] are restricted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NeutralScreenAgeConfiguration(
    @JsonProperty("enabled") val enabled: Boolean = false,
    @JsonProperty("min_age") val minAge: Int = 16,
    @JsonProperty("view_mode") val viewMode_2: DatePickerViewMode = DatePickerViewMode.YEARS,
    @JsonProperty("tag_for_child_directed") val tagForChildDirected: Boolean = false,
    @JsonProperty("set_content_rating") val setContentRating: Boolean = false
) {
    /**
     * Preference key of the stored birthday for a picker mode, e.g. "neutral_screen_age_years".
     */
    fun keyId(mode: DatePickerViewMode = viewMode_2): String = "neutral_screen_age_${mode.value}"

    fun restricted(age: Int?): Boolean = (age ?: 0) < minAge

    fun hintId(): Int = when (viewMode_2) {
        DatePickerViewMode.DAYS -> R.string.neutral_screen_age_hint_days
        else -> R.string.neutral_screen_age_hint_years
    }
}
