/*
 * Models one review category that Jackson fills from JSON, skipping unknown keys. sentences()
 * flattens whichever nested text list is present into one display string. decimalScore, drawable
 * and color each hand the integer score to a utility helper, so one score drives every
 * presentation value.
 */
package com.meta.hotel.search.model.reviews.category

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.core.extensions.stripTYHtml
import com.meta.hotel.search.model.reviews.know.Highlights
import com.meta.hotel.search.model.reviews.summary.Summary
import com.meta.hotel.search.utils.Converters
import com.meta.hotel.search.utils.PropertyHelper
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Category : Serializable {
    @JsonProperty("sentiment")
    var sentiment: String? = null

    @JsonProperty("category_name")
    var name: String? = null

    @JsonProperty("text")
    var text: String? = null

    /**
     * Stays 0 when the JSON omits the key; decimalScore, drawable and color all read it.
     */
    @JsonProperty("score")
    var score: Int = 0

    @JsonProperty("count")
    var count: Int = 0

    @JsonProperty("summary_sentence_list")
    var summarySentences: ArrayList<Summary> = ArrayList()

    @JsonProperty("subcategory_list")
    var subCategories: ArrayList<Subcategory> = ArrayList()

    @JsonProperty("highlight_list")
    var highlights: ArrayList<Highlights> = ArrayList()

    /**
     * Uses only the first non-empty source, in this order: summary sentences, subcategory short
     * texts, highlights, then the category's own text. Summaries are joined with a space and the
     * other lists with '. '. Each item adds its separator even when its text is null, so two
     * subcategories with null short texts yield '. . '.
     */
    fun sentences(): String {
        return when {
            summarySentences.isNotEmpty() -> {
                var res = ""
                for (s in this.summarySentences)
                    res += (s.text?.let { stripTYHtml(it) } ?: "") + " "
                res
            }

            subCategories.isNotEmpty() -> {
                var res = ""
                for (s in subCategories)
                    res += (s.shortText?.let { stripTYHtml(it) } ?: "") + ". "
                res
            }

            highlights.isNotEmpty() -> {
                var res = ""
                for (h in this.highlights)
                    res += (h.text?.let { stripTYHtml(it) } ?: "") + ". "
                res
            }

            else -> "" + (this.text?.let { stripTYHtml(it) } ?: "")
        }
    }

    fun decimalScore() = Converters.decimalValue(this.score)

    fun drawable() = PropertyHelper.getDrawableByScore(this.score)

    fun color() = PropertyHelper.getColorByScore(this.score)

    override fun toString(): String
            = "Category(" +
              "sentiment=$sentiment, " +
              "name=$name, " +
              "text=$text, " +
              "score=$score, " +
              "count=$count, " +
              "summarySentences=$summarySentences, " +
              "subCategories=$subCategories, " +
              "highlights=$highlights)"

}
