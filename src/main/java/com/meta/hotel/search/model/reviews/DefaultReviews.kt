/*
 * Holds a property's review analysis, read from JSON with unknown keys ignored. The getters turn
 * it into display data, and stripTYHtml removes the markup from its texts. The Reviews overrides
 * supply the badges that Property.hasReviewsItems checks, and the summary sentence.
 */
package com.meta.hotel.search.model.reviews

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.core.extensions.stripTYHtml
import com.meta.hotel.search.model.reviews.category.Category
import com.meta.hotel.search.model.reviews.classification.Classification
import com.meta.hotel.search.model.reviews.know.GoodToKnow
import com.meta.hotel.search.model.reviews.summary.Summary

/** The review analysis of a property: score distribution, categories, good to know, classifications. */
@JsonIgnoreProperties(ignoreUnknown = true)
class DefaultReviews : Reviews {
    @JsonProperty("summary")
    var summary: Summary? = null

    @JsonProperty("category_list")
    var categories: ArrayList<Category> = arrayListOf()

    @JsonProperty("good_to_know_list")
    var goodToKnowList: ArrayList<GoodToKnow> = arrayListOf()

    @JsonProperty("classification_list")
    var classifications: ArrayList<Classification> = arrayListOf()

    /**
     * Entries without text are dropped, and the rest have their markup stripped.
     */
    fun goodToKnow(): ArrayList<String> = goodToKnowList.mapNotNullTo(ArrayList()) { it.text?.let { text -> stripTYHtml(text) } }

    /** The categories guests rate, best first. */
    fun highlights(): ArrayList<Category> = categories.sortedByDescending { it.score }.toCollection(ArrayList())

    /**
     * The badges are the names of categories whose sentiment is exactly "pos"; nameless ones are
     * skipped, so a property with no positive category gets an empty list.
     */
    override fun stringBadges(): ArrayList<String>? = categories.filter { it.sentiment == "pos" }.mapNotNullTo(ArrayList()) { it.name }

    /**
     * This is null when there is no summary or the summary has no text.
     */
    override fun summary(): String? = summary?.text?.let { stripTYHtml(it) }
}
