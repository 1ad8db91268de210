/*
 * Arrow direction in three states: UNDEFINED is neither up nor down.
 */
package com.meta.core.ui

enum class ArrowDirection {
    UP,
    DOWN,
    UNDEFINED
}
