/*
 * A price change parsed from JSON, with the date read through DateDeserializer. Its methods turn
 * the two prices into currency strings, and turn trendType into a drawable id, a color id and a
 * label. The strings "decrease", "increase" and "equal" pick the branches, and any other value,
 * including null, takes the neutral default.
 */
package com.jalnovex.jalnovex.model.searches.common

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.utils.dates.DateDeserializer
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils
import com.meta.core.extensions.toJson
import com.meta.core.shared.DateUtils
import java.io.Serializable
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
class PricesTrend(
    @JsonProperty("previous_price")
    var previousPrice: Double = 0.0,
    @JsonProperty("current_price")
    var currentPrice: Double = 0.0,
    @JsonProperty("date")
    @JsonDeserialize(using = DateDeserializer::class)
    var date: Date? = null,
    @JsonProperty("trend_type")
    var trendType: String? = null
) : Serializable {

    /**
     * True only when both prices are exactly 0.0.
     */
    val isEmpty: Boolean
        get() = this.previousPrice == 0.0 && this.currentPrice == 0.0

    /**
     * The previous price is hidden when the trend is "equal", when it matches the current price,
     * or when it is 0.0. For example, 120.0 and 100.0 with "decrease" shows the formatted 120.
     */
    fun formattedPreviousPrice(): String =
        when {
            trendType == "equal" || currentPrice == previousPrice -> ""
            previousPrice == 0.0 -> ""
            else -> CommonNumberUtils.shared().getFormattedCurrencyNumber(previousPrice, 0)
        }

    /**
     * A current price of exactly 0.0 shows as an empty string.
     */
    fun formattedCurrentPrice(): String =
        when {
            currentPrice == 0.0 -> ""
            else -> CommonNumberUtils.shared().getFormattedCurrencyNumber(currentPrice, 0)
        }

    /**
     * With a null context the label is empty, so the result starts with a space before the date.
     */
    fun formattedDate(context: Context?): String = "${context?.getString(R.string.general_seen_on) ?: ""} ${DateUtils.getMediumDate(date)}"

    /**
     * Returns 0 instead of a drawable id for null, "equal" or any other trend.
     */
    fun indicator() =
        when {
            trendType == "decrease" -> R.drawable.ic_decrease_arrow
            trendType == "increase" -> R.drawable.ic_increase_arrow
            else -> 0
        }

    /**
     * Null, "equal" and unknown trends fall back to the body text color.
     */
    fun color() =
        when {
            trendType == "decrease" -> R.color.fa_decrease_color
            trendType == "increase" -> R.color.fa_increase_color
            else -> R.color.body_text_color
        }

    override fun toString(): String = toJson()
}
