package com.jalnovex.jalnovex.utils.extensions

import android.content.res.Resources

/**
 * Density-independent pixels to pixels of the screen.
 */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("toPx")
fun Int.getPx(): Int = getPx(this)

val Int.px: Int
    @JvmName("pxOf") get() = getPx(this)
