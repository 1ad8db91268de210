/*
 * Extends Event with mutable category and action, plus nullable label and value.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.Event

interface GAEvent : Event {
    var category: String
    var action: String
    var label: String?
    var value: Int?
}
