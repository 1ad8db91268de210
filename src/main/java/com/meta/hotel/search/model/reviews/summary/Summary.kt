/*
 * Holds a summary sentence, its score and a list of Distribution buckets read by Jackson.
 * totalReviews sums the bucket counts, and reviewColor maps a score to a color through
 * PropertyHelper.
 */
package com.meta.hotel.search.model.reviews.summary

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.hotel.search.utils.PropertyHelper
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Summary : Serializable {
    @JsonProperty("text")
    var text: String? = null

    @JsonProperty("reviews_distribution")
    var reviewsDistribution: ArrayList<Distribution> = ArrayList()

    @JsonProperty("score")
    var score: Int = 0

    /**
     * Adds each bucket's count, so buckets with 3 and 5 give 8; an empty list gives 0.
     */
    fun totalReviews(): Int {
        var total = 0
        reviewsDistribution.forEach { total += it.count }
        return total
    }

    /**
     * Colors the score passed in, not the summary's own score field.
     */
    fun reviewColor(score: Int) = PropertyHelper.getColorByScore(score)

    override fun toString(): String = "Summary(" +
                                      "recapSentence=$text, " +
                                      "reviewsDistribution=${reviewsDistribution})"

}
