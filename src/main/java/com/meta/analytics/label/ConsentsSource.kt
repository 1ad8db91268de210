/*
 * Two consent sources with ga3 and ga4 labels; for ONBOARD the two labels are different words.
 */
package com.meta.analytics.label

enum class ConsentsSource(val ga3: String, val ga4: String) {
    ONBOARD("Welcome", "popup"),
    SETTINGS("Configuration", "configuration")
}
