/*
 * Maps each numbered label slot to the GA4 parameter key it is sent under; the intercard bundles
 * put route, position, date and price values under these keys.
 */
package com.meta.analytics.event.firebase

/**
 * GA4 parameter names of the numbered event labels.
 */
enum class FirebaseEventLabel(val value: String) {
    EVENT_LABEL_1("event_label_1"),
    EVENT_LABEL_2("event_label_2"),
    EVENT_LABEL_3("event_label_3"),
    EVENT_LABEL_4("event_label_4"),
    EVENT_LABEL_5("event_label_5"),
    EVENT_LABEL_6("event_label_6"),
    EVENT_LABEL_7("event_label_7"),
    EVENT_LABEL_8("event_label_8"),
    EVENT_LABEL_9("event_label_9")
}
