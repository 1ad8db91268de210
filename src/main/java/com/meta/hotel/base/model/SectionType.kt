package com.meta.hotel.base.model

/** What a section of a sectioned list shows (hotel property page, settings, flight details). */
enum class SectionType(val value: Int) {
    REVIEWS(0), FORM(1), MAP(2), AMENITIES(3), OVERVIEW(4),
    LOCALISATION(5), PRIVACY(6), NOTIFICATION(7), INFORMATION(8), DATA_INFO(9), DATA_CONSENT(10), SEGMENT(11)
}
