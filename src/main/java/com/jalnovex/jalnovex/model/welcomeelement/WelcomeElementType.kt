/*
 * Pairs each welcome flow kind with its lowercase string value.
 */
package com.jalnovex.jalnovex.model.welcomeelement

enum class WelcomeElementType(val value: String) {
    ON_BOARD("on_board"),
    STANDARD("standard")
}
