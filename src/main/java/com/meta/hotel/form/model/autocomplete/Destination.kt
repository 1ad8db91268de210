/*
 * Maps one autocomplete entry from JSON, with id, label, label_ext and type read by name and
 * unknown keys ignored. searchType turns the stored int into a DestinationType. The secondary
 * constructor rebuilds an entry from stored or local values, such as a recent search or the
 * "around me" row.
 */
package com.meta.hotel.form.model.autocomplete

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.hotel.base.model.DestinationType
import java.io.Serializable

/** A place or property to search hotels for, as the autocomplete returns it. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Destination() : Serializable {

    @JsonProperty("id")
    var destinationId: String? = null

    @JsonProperty("label")
    var destinationLabel: String? = null

    @JsonProperty("label_ext")
    var destinationLabelExt: String? = null

    /**
     * When the JSON has no type, the entry counts as a place.
     */
    @JsonProperty("type")
    var type: Int = DestinationType.PLACE.value

    var lat: Double? = null
    var lng: Double? = null

    val searchType: DestinationType get() = DestinationType.from(type)

    /**
     * type stays PLACE and lat and lng stay null; callers set them afterwards.
     */
    constructor(hsId: String?, regionName: String?, country: String?) : this() {
        destinationId = hsId
        destinationLabel = regionName
        destinationLabelExt = country
    }
}
