package com.jalnovex.jalnovex.repository.braze

/**
 * Braze custom attributes list
 * @param value: Attributes key
 */
enum class BrazeCustomAttributes(val value: String) {
    /**
     * Each value is also the SharedPreferences key that clearConfiguration removes.
     */
    WEBSITE("meta_website"),
    COUNTRY("meta_country"),
    LANGUAGE("meta_language")
}
