package com.meta.hotel.base.model

/** What a tap on the property page's form asks for: other dates or other guests. */
enum class ActionType {
    DATES_ACTION,
    GUESTS_ACTION
}
