/*
 * Holds the list of result features a command excludes.
 */
package com.jalnovex.jalnovex.model.command

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.model.searches.Feature
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeatureExclusion(
        @JsonProperty("results")
        val results: ArrayList<Feature> = arrayListOf()
) : Serializable {

    /**
     * Clears the list in place, so a copy made by the data class copy shares this same list.
     */
    fun reset() {
        results.clear()
    }

}
