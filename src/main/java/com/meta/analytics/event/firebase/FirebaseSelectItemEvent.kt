/*
 * Converts a select-item event's raw parameter map into the Bundle layout of a Firebase
 * select_item event: one item Bundle describing the chosen result, wrapped in a one-element array,
 * next to two event labels. Every value is read from data only when toBundle runs, so the map must
 * be filled before then. The section entry supplies both category-2 fields and decides whether a
 * carrier category is added.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.SelectItemDimensions
import com.meta.analytics.event.standard.SelectItemEvent
import com.meta.analytics.label.SelectItemSection

/**
 *
 * Event select item which have same parameter with SelectItemEvent and additional some parameters
 * @property data HashMap<String, Any?>
 * */
class FirebaseSelectItemEvent(override var data: HashMap<String, Any?>) :
    SelectItemEvent(data), FirebaseEvent {

    override var name: String = "select_item"

    /**
     * The section is read with a cast in three places, and each cast throws if that entry is
     * missing or is not a SelectItemSection, so callers must always set it.
     */
    override fun toBundle(): Bundle {

        val locationFrom = data[EventParams.LOCATION_FROM.value]
        val locationTo = data[EventParams.LOCATION_TO.value]
        val departureDate = data[EventParams.DATE_FROM.value]
        val arrivalDate = data[EventParams.DATE_TO.value]
        // Calling toString on the nullable value turns a missing departure carrier into the text
        // "null" rather than null.
        val departureCarrier = data[EventParams.DEPARTURE_CARRIER.value].toString()
        val returnCarrier = data[EventParams.RETURN_CARRIER.value]

        // The route names come from string templates, so a missing end shows as "null": "A" with
        // no destination gives "A-null". ITEM_VARIANT is "D1|D2" when both dates exist and
        // otherwise the raw departure value. A missing widget becomes "N/A".
        val items = bundleOf(
            ITEM_NAME to "$locationFrom-$locationTo",
            AFFILIATION to data[EventParams.PARTNER.value],
            CURRENCY to data[EventParams.CURRENCY.value],
            INDEX to data[EventParams.INDEX.value],
            ITEM_BRAND to data[EventParams.PARTNER.value],
            ITEM_CATEGORY to CORE,
            ITEM_CATEGORY_2 to (data[EventParams.SECTION.value] as SelectItemSection).ga4,
            ITEM_CATEGORY_5 to (data[EventParams.WIDGET.value]?: "N/A"),
            ITEM_LIST_NAME to "$locationFrom-$locationTo",
            ITEM_VARIANT to if (arrivalDate != null) "$departureDate|$arrivalDate" else departureDate,
            QUANTITY to 1,
            SelectItemDimensions.ITEM_TOTAL_PRICE.value to data[EventParams.PRICE.value],
            SelectItemDimensions.ECOMMERCE_CATEGORY.value to CORE,
            SelectItemDimensions.ECOMMERCE_CATEGORY2.value to (data[EventParams.SECTION.value] as SelectItemSection).ga4,
            SelectItemDimensions.ITEM_LABEL_1.value to data[EventParams.INDEX.value].toString(),
            SelectItemDimensions.ITEM_LABEL_2.value to "1"
        )

        // The carrier category is added only for flight sections. With carriers "X" and "Y" it
        // reads "X-Y", and with no return carrier it is just "X".
        if ((data[EventParams.SECTION.value] as SelectItemSection) == SelectItemSection.FLIGHT) {
            items.putString(
                ITEM_CATEGORY_3,
                if (returnCarrier != null) "$departureCarrier-$returnCarrier" else departureCarrier
            )
        }

        // Label 1 repeats the item index as text and label 2 is always "1", matching the
        // item-level labels above.
        return bundleOf(
            FirebaseEventLabel.EVENT_LABEL_1.value to data[EventParams.INDEX.value].toString(),
            FirebaseEventLabel.EVENT_LABEL_2.value to "1",
            ITEMS to arrayOf(items)
        )
    }

    companion object {
        private const val AFFILIATION = "affiliation"
        private const val CURRENCY = "currency"
        private const val INDEX = "index"
        private const val ITEM_BRAND = "item_brand"
        private const val ITEM_CATEGORY = "item_category"
        private const val CORE = "CORE"
        private const val ITEM_CATEGORY_2 = "item_category2"
        private const val ITEM_CATEGORY_3 = "item_category3"
        private const val ITEM_CATEGORY_5 = "item_category5"

        private const val ITEM_LIST_NAME = "item_list_name"

        private const val ITEM_NAME = "item_name"
        private const val ITEM_VARIANT = "item_variant"
        private const val QUANTITY = "quantity"
        private const val ITEMS = "items"
    }
}
