/*
 * Five consent actions, each pairing a capitalized ga3 label with a lowercase ga4 label.
 */
package com.meta.analytics.label

enum class ConsentsAction(val ga3: String, val ga4: String) {
    ACCEPT("Accept", "accept"),
    REJECT("Reject", "reject"),
    LINK("Link", "link"),
    CONFIGURATION("Configuration", "configuration"),
    SAVE("Save", "save")
}
