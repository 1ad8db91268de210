/*
 * Item sections whose ga4 values are uppercase, unlike the other label enums here.
 */
package com.meta.analytics.label

enum class SelectItemSection(val ga4: String) {
    FLIGHT("FLIGHT"),
    HOTEL("HOTEL"),
    CAR("CAR")
}
