/*
 * Lists the dimension keys a select-item event may carry, each paired with its string key name.
 */
package com.meta.analytics.event.standard

enum class SelectItemDimensions(val value: String) {
    ITEM_TOTAL_PRICE("item_total_price"),
    ECOMMERCE_CATEGORY("ecommerce_category"),
    ECOMMERCE_CATEGORY2("ecommerce_category2"),
    ITEM_LABEL_1("item_label_1"),
    ITEM_LABEL_2("item_label_2");

    companion object{
        /**
         * Returns the keys in declaration order, so item_total_price comes first and item_label_2
         * last.
         */
        fun toKeyValues(): List<String>{
            return SelectItemDimensions.values().map { it -> it.value }
        }
    }
}
