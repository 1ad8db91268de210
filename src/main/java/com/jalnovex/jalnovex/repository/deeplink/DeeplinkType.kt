package com.jalnovex.jalnovex.repository.deeplink

/**
 * Represent dynamic deeplink type with associated value.
 */
enum class DeeplinkType(val value: String) {
    /**
     * Each value is a path with a leading slash, for example "/cug-v1".
     */
    FARE_ALERT("/fare-alert-v1"),
    CUG("/cug-v1")
}
