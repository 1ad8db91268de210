/*
 * Models one sentiment classification that Jackson reads with unknown keys ignored. Its
 * sentences() builds a display string from the short text plus either the subcategory texts or its
 * own text.
 */
package com.meta.hotel.search.model.reviews.classification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.core.extensions.stripTYHtml
import com.meta.hotel.search.model.reviews.category.Subcategory
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Classification : Serializable {
    @JsonProperty("sentiment")
    var sentiment: String? = null

    @JsonProperty("text")
    var text: String? = null

    @JsonProperty("short_text")
    var shortText: String? = null

    @JsonProperty("sub_category_list")
    var subCategories: ArrayList<Subcategory> = arrayListOf()

    /**
     * Always starts with the stripped short text and '. ', even when shortText is null, so the
     * result is never empty. Subcategory texts follow, each with a trailing space, and text is
     * used only when that list is empty.
     */
    fun sentences(): String {
        var res = "" + (this.shortText?.let { stripTYHtml(it) } ?: "") + ". "
        if (subCategories.isNotEmpty())
            for (s in subCategories)
                res += (s.text?.let { stripTYHtml(it) } ?: "") + " "
        else
            res += (this.text?.let { stripTYHtml(it) } ?: "")
        return res
    }

    override fun toString(): String = "Classification(" +
            "sentiment=$sentiment, " +
            "text=$text, " +
            "shortText=$shortText, " +
            "subCategories=$subCategories)"
}
