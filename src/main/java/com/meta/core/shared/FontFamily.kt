package com.meta.core.shared

/**
 * The weights of the app font; [Helper.getFont] gives each one's font resource.
 */
enum class FontFamily {
    REGULAR,
    MEDIUM,
    BOLD
}
