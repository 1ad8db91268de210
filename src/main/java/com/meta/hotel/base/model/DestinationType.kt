package com.meta.hotel.base.model

/** What a hotel search is for: the area around the user (0, "nearby"), a place or a single property. */
enum class DestinationType(val value: Int) {
    AROUND(0), PLACE(1), PROPERTY(2);

    companion object {
        fun from(value: Int?) = values().firstOrNull { it.value == value } ?: PLACE
    }
}
