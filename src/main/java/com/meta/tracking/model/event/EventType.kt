/*
 * The kinds of tracking event, each with a fixed integer code.
 */
package com.meta.tracking.model.event

enum class EventType(val value: Int) {
    SESSION_STARTED(0),
    SEARCH_STARTED(1),
    SEARCH_COMPLETED(2),
    CONVERSION(3)
}
