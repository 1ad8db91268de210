/*
 * The base intercard tile, with a best price and a command whose search supplies the origin,
 * destination and dates. Jackson picks the concrete subclass by deduction and uses this class when
 * none can be deduced. The type property is derived from the runtime class, and the helper methods
 * turn the price and dates into display strings.
 */
package com.jalnovex.jalnovex.model.intercards

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils
import com.meta.core.extensions.condenseWhitespaces
import com.meta.core.shared.DateUtils

import java.io.Serializable
import java.util.Locale

import org.joda.time.DateTime

/**
 * Under DEDUCTION the subtype names below are not read from the JSON. A subtype is matched by the
 * set of properties it declares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.DEDUCTION, defaultImpl = IntercardTile::class)
@JsonSubTypes(
    JsonSubTypes.Type(name = "dates_intercards", value = IntercardTile::class),
    JsonSubTypes.Type(name = "airports_intercards", value = AirportsIntercardTile::class),
    JsonSubTypes.Type(name = "direct_dates_intercards", value = DirectDatesIntercardTile::class),
    JsonSubTypes.Type(name = "inspirational_intercards", value = InspirationalIntercardTile::class)
)
open class IntercardTile : Serializable {
    @JsonProperty("best_price")
    var bestPrice: Int? = null
    @JsonProperty("command")
    var command: AppCommand? = null

    val locationFrom: Location?
        get() = command?.search?.locationFrom
    val locationTo: Location?
        get() = command?.search?.locationTo
    /**
     * The type is computed from the runtime class rather than stored, so it always agrees with the
     * subclass that Jackson created.
     */
    val type: IntercardType
        get() = when (this) {
            is AirportsIntercardTile -> {
                IntercardType.AIRPORTS
            }
            is DirectDatesIntercardTile -> {
                IntercardType.DIRECT_DATES
            }
            is InspirationalIntercardTile -> {
                IntercardType.INSPIRATIONAL
            }
            else -> {
                IntercardType.DATES
            }
        }

    /**
     * The price is formatted with zero decimal places, and a null bestPrice is passed to the
     * formatter unchanged.
     */
    open fun formattedPrice(): String {
        return CommonNumberUtils.shared().getFormattedCurrencyNumber(bestPrice, 0)
    }

    /**
     * This builds "from - to" from medium dates. When only dateTo is set, the text starts with " -
     * ". When neither date is set, the empty string is passed to condenseWhitespaces.
     */
    fun shortDateInterval(): String {
        var result = ""
        command?.search?.dateFrom?.let {
            result += DateUtils.getMediumDate(it)
        }
        command?.search?.dateTo?.let {
            result += " - ${DateUtils.getMediumDate(it)}"
        }
        return result.condenseWhitespaces()
    }

    /**
     * This works like shortDateInterval but uses short weekday names in the default locale. For
     * example, a Friday-to-Sunday search in English gives "Fri - Sun".
     */
    fun dayInterval(): String {
        var result = ""
        command?.search?.dateFrom?.let {
            result += DateTime(it).dayOfWeek().getAsShortText(Locale.getDefault())
        }
        command?.search?.dateTo?.let {
            result += " - ${DateTime(it).dayOfWeek().getAsShortText(Locale.getDefault())}"
        }
        return result.condenseWhitespaces()
    }

    override fun toString(): String {
        return "IntercardTile(command=$command, bestPrice=$bestPrice)"
    }
}
