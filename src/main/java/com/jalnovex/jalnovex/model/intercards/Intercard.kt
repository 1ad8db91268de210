/*
 * One intercard row parsed from JSON, holding its tiles, type, title, subtitle, row position and
 * best-price count. It is also a list adapter item whose identity comes from its type.
 */
package com.jalnovex.jalnovex.model.intercards

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.core.adapters.ItemAdapterObject

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Intercard : Serializable, ItemAdapterObject {
    @JsonProperty("row_position")
    var rowPosition = 0
    @JsonProperty("items")
    var tiles: ArrayList<IntercardTile> = ArrayList()
    @JsonProperty("type")
    var type: IntercardType = IntercardType.DATES
    @JsonProperty("title")
    var title: String? = null
    @JsonProperty("subtitle")
    var subtitle: String? = null
    @JsonProperty("best_price_count")
    var bestPricesCount = 0

    /**
     * Only the tiles are checked, so a row that has a title but no tiles still counts as empty.
     */
    fun isEmpty(): Boolean {
        return tiles.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    /**
     * The id depends only on the type, so any two intercards of the same type share an id. For
     * example, an AIRPORTS intercard gives "Intercard_1".
     */
    override fun itemAdapterId(): Any {
        return "Intercard_${type.value}"
    }

    override fun toString(): String {
        return "Intercard(rowPosition=$rowPosition, tiles=$tiles, type=$type, title=$title, subtitle=$subtitle, bestPricesCount=$bestPricesCount)"
    }
}
