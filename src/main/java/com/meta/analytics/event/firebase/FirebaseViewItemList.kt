/*
 * Builds a Firebase view_item_list bundle for a flight deal from the same kind of parameter map as
 * the select-item event, but most ranking and category fields are fixed. The label and index are
 * "0" and 0, and the category pair is CUG and FLIGHT. The single item Bundle sits in a one-element
 * array under "items", beside list-level labels and a total price.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.SelectItemEvent
import com.meta.analytics.event.standard.ViewItemListDimensions

/**
 *
 * Event view item list has same parameter with SelectItemEvent and additional some parameters
 * @property data HashMap<String, Any?>
 * */
class FirebaseViewItemList(
    override var data: HashMap<String, Any?>
) : SelectItemEvent(data), FirebaseEvent {

    override var name: String = "view_item_list"

    override fun toBundle(): Bundle {

        val locationFrom = data[EventParams.LOCATION_FROM.value]
        val locationTo = data[EventParams.LOCATION_TO.value]
        val departureDate = data[EventParams.DATE_FROM.value]
        // Both dates are always joined for the variant, so a missing return date gives text such
        // as "D1|null".
        val arrivalDate = data[EventParams.DATE_TO.value]
        // Unlike the select-item event, the carrier category is set whatever section the map
        // holds. Carriers "X" and "Y" give "X-Y", and with no return carrier the raw departure
        // value is used, which may be null.
        val departureCarrier = data[EventParams.DEPARTURE_CARRIER.value]
        val returnCarrier = data[EventParams.RETURN_CARRIER.value]

        // The list total comes from the pinned price entry, not the plain price used by the
        // select-item event. A missing widget is stored as null here rather than as a placeholder.
        return bundleOf(
            FirebaseEventLabel.EVENT_LABEL_1.value to "0",
            FirebaseEventLabel.EVENT_LABEL_2.value to "1",
            ViewItemListDimensions.ITEM_TOTAL_PRICE.value to data[EventParams.PINNED_PRICE.value],
            ViewItemListDimensions.ECOMMERCE_CATEGORY.value to "CUG",
            ViewItemListDimensions.ECOMMERCE_CATEGORY2.value to "FLIGHT",
            "items" to arrayOf(
                bundleOf(
                    ITEM_NAME to "$locationFrom-$locationTo",
                    AFFILIATION to data[EventParams.PARTNER.value],
                    INDEX to 0,
                    ITEM_BRAND to data[EventParams.PARTNER.value],
                    ITEM_CATEGORY to "CUG",
                    ITEM_CATEGORY_2 to "FLIGHT",
                    ITEM_CATEGORY_3 to (if (returnCarrier != null) "$departureCarrier-$returnCarrier" else departureCarrier),
                    ITEM_CATEGORY_5 to data[EventParams.WIDGET.value],
                    ITEM_LIST_NAME to "$locationFrom-$locationTo",
                    ITEM_VARIANT to "$departureDate|$arrivalDate" ,
                    QUANTITY to 1,
                    ViewItemListDimensions.ITEM_LABEL_1.value to "0",
                    ViewItemListDimensions.ITEM_LABEL_2.value to "1"
                )
            )
        )
    }

    companion object {
        private const val AFFILIATION = "affiliation"
        private const val INDEX = "index"
        private const val ITEM_BRAND = "item_brand"
        private const val ITEM_CATEGORY = "item_category"
        private const val ITEM_CATEGORY_2 = "item_category2"
        private const val ITEM_CATEGORY_3 = "item_category3"
        private const val ITEM_CATEGORY_5 = "item_category5"

        private const val ITEM_LIST_NAME = "item_list_name"

        private const val ITEM_NAME = "item_name"
        private const val ITEM_VARIANT = "item_variant"
        private const val QUANTITY = "quantity"
    }
}
