/*
 * Enumerates the kinds of developer switch a DeveloperSwitchOption can carry.
 */
package com.jalnovex.jalnovex.model.developer

enum class DeveloperSwitchType {
    ADMOB,
    TEST_ADS,
    FILTERS,
    RATING,
    CLOCK
}
