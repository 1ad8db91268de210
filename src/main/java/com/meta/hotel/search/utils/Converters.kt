package com.meta.hotel.search.utils

import java.util.Locale

object Converters {

    /** A 0-100 score out of 10 with one decimal: 86 gives "8.6". */
    fun decimalValue(value: Int): String = String.format(Locale.US, "%.1f", value / 10.0)
}
