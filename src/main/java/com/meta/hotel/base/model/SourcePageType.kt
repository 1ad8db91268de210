package com.meta.hotel.base.model

/** The page a hotel search or property page was opened from, as the tracking names it. */
enum class SourcePageType(val value: String) {
    SEARCH_FORM("search_form"), RESULTS("results"), MAP("map"), BOOKMARKS("bookmarks")
}
