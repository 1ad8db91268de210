/*
 * Turns two prices into a whole-number percent change and buckets that change for tracking events.
 */
package com.jalnovex.jalnovex.tracking

internal object Accessory {

    fun getCluster(delta: Int, threshold: Int): PriceCluster {
        return when {
            delta == 0 -> PriceCluster.ZERO
            // With a positive threshold, any negative delta lands in LOW.
            delta >= threshold -> PriceCluster.HIGH
            else -> PriceCluster.LOW

        }
    }

    fun delta(detectedPrice: Double, expectedPrice: Double): Int {
        // toInt truncates toward zero, so 99.5 against 100 gives 0 and the ZERO cluster.
        return ((detectedPrice - expectedPrice) / expectedPrice * 100).toInt()
    }
}
