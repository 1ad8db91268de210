/*
 * Two age categories, each with a capitalized ga3 label and a lowercase ga4 label.
 */
package com.meta.analytics.label

enum class AgeType(val ga3: String, val ga4: String) {
    RESTRICTED("Restricted", "restricted"),
    UNRESTRICTED("Unrestricted", "unrestricted")
}
