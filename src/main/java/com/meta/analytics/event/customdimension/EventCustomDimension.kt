package com.meta.analytics.event.customdimension

/**
 * GA4 parameter names of the interaction/show/feedback events.
 */
enum class EventCustomDimension(val value: String) {
    CATEGORY("category"),
    ELEMENT("element"),
    RESULT("result"),
    TRIGGER("trigger")
}
