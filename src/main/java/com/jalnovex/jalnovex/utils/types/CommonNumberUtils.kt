package com.jalnovex.jalnovex.utils.types

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Price formatting in the currency of the selected country, and the polling pauses.
 */
class CommonNumberUtils private constructor() {

    /**
     * ISO code of the currency prices are shown in; the currency of the default locale (the
     * selected country's, so it follows a change of country), or EUR when that locale has none.
     */
    val currencyCode: String get() = defaultCurrencyCode()

    /**
     * Formats a price with the currency symbol and the given number of decimals, e.g. 1234.5 with
     * 0 decimals gives "€1,235" in English/Ireland. A null value gives "".
     */
    fun getFormattedCurrencyNumber(value: Number?, decimals: Int): String {
        value ?: return ""
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        try {
            format.currency = Currency.getInstance(currencyCode)
        } catch (e: IllegalArgumentException) {
        }
        format.minimumFractionDigits = decimals
        format.maximumFractionDigits = decimals
        return format.format(value.toDouble())
    }

    /**
     * Price per passenger; the total itself for zero passengers.
     */
    fun calculateUnitaryPrice(price: Double?, passengers: Int): Double {
        price ?: return 0.0
        if (passengers <= 0) return price
        return price / passengers
    }

    /**
     * Milliseconds to wait before the next poll after the given number of unchanged replies: one
     * second for the first five, then two seconds, then three from the fifteenth on.
     */
    fun sleepRule(iteration: Int): Long = when {
        iteration <= 5 -> 1000L
        iteration <= 15 -> 2000L
        else -> 3000L
    }

    private fun defaultCurrencyCode(): String = try {
        Currency.getInstance(Locale.getDefault()).currencyCode
    } catch (e: Exception) {
        "EUR"
    }

    companion object {
        private val instance = CommonNumberUtils()

        @JvmStatic
        fun shared(): CommonNumberUtils = instance

        /**
         * Whole units of a price, rounded half up.
         */
        fun round(value: Double): Long = value.roundToLong()
    }
}
