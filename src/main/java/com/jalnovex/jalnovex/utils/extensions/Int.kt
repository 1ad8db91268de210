package com.jalnovex.jalnovex.utils.extensions

/**
 * Density-independent pixels to pixels of the screen: the app's callers reach the core conversion here.
 */
fun getPx(dp: Int): Int = com.meta.core.extensions.getPx(dp)

@JvmName("toPx")
fun Int.getPx(): Int = getPx(this)

val Int.px: Int
    @JvmName("pxOf") get() = getPx(this)
