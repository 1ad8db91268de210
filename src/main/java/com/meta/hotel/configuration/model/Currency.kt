/*
 * Formats prices in the default locale's currency pattern for code, with a custom symbol swapped
 * in when one is set.
 */
package com.meta.hotel.configuration.model

import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

/** The currency hotel prices are shown in. */
class Currency(val code: String = "EUR", val symbol: String = "") : Serializable {

    /** "€145"; whole amounts show no decimals. */
    fun formatValue(value: Double): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // Currency.getInstance throws IllegalArgumentException when code is not an ISO 4217
        // currency code.
        format.currency = java.util.Currency.getInstance(code)
        // 145.0 % 1.0 is 0.0, so 145.0 prints without decimals, while 145.5 keeps the currency's
        // usual fraction digits.
        if (value % 1.0 == 0.0) format.maximumFractionDigits = 0
        val text = format.format(value)
        return if (symbol.isEmpty()) text else text.replace(format.currency!!.getSymbol(Locale.getDefault()), symbol)
    }
}
