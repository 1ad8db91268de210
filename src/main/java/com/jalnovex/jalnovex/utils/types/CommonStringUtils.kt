package com.jalnovex.jalnovex.utils.types

import java.util.Locale
import java.util.UUID

object CommonStringUtils {

    /**
     * Collapses runs of whitespace into one space and trims the ends: " a  - b " gives "a - b".
     */
    @JvmStatic
    fun condenseWhitespaces(text: String): String = text.trim().replace(Regex("\\s+"), " ")

    /**
     * A new random token that identifies one click-out.
     */
    @JvmStatic
    fun generateRandomClientToken(): String = UUID.randomUUID().toString().replace("-", "")

    /**
     * Upper-cases the first letter only: "price" gives "Price".
     */
    @JvmStatic
    fun capitalizedFirst(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
