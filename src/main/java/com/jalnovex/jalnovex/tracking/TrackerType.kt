/*
 * Tracker kinds, each with a string value; only GA exists.
 */
package com.jalnovex.jalnovex.tracking

@Suppress("unused")
enum class TrackerType(
    val value: String
) {

    GA(
        value = "ga_client_id"
    )
}
