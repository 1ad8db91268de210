/*
 * Three price buckets, each with the display string that events put into labels.
 */
package com.jalnovex.jalnovex.tracking

enum class PriceCluster(val value: String) {
    LOW("Low"), HIGH("High"), ZERO("Zero")
}
