/*
 * Image reference read from JSON. It yields an identifier, a full-size URL and a thumbnail URL,
 * and each one prefers imageId, then imageSrc, then an empty string.
 */
package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Image : Serializable {
    @JsonProperty("image_id")
    var imageId: String? = null

    @JsonProperty("image_src")
    var imageSrc: String? = null

    fun value(): String = imageId ?: imageSrc ?: ""

    /**
     * With imageId "abc", the id goes into a fixed URL template ending in "abc.jpg". imageSrc is
     * returned unchanged.
     */
    fun path(): String = imageId?.let {
        "https://img0.images.example/1334_750/1/$it.jpg"
    } ?: imageSrc ?: ""

    fun thumb(): String = imageId?.let {
        "https://img0.images.example/640_440/1/$it.jpg"
    } ?: imageSrc ?: ""

    override fun toString(): String {
        return "Image(imageId=$imageId, imageSrc=$imageSrc)"
    }
}
