/*
 * Three cluster levels, each paired with a capitalized display string.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

enum class CugCluster(val value: String) {

    LOW(value = "Low"),
    HIGH(value = "High"),
    ZERO(value = "Zero")
}
