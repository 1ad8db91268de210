/*
 * Jackson-bound display content for a landing page: title, subtitle and image, each null when its
 * key is missing.
 */
package com.jalnovex.jalnovex.model.landing

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.core.extensions.toJson

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class LandingPageData : Serializable {

    @JsonProperty("title")
    var title: String? = null
        private set

    @JsonProperty("subtitle")
    var subtitle: String? = null
        private set

    @JsonProperty("image")
    var image: String? = null
        private set

    /**
     * Renders the object through the toJson extension instead of a field list.
     */
    override fun toString(): String {
        return this.toJson()
    }
}
