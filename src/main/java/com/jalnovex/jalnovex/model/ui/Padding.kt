package com.jalnovex.jalnovex.model.ui

/**
 * Padding in pixels around an ad view.
 */
data class Padding(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
