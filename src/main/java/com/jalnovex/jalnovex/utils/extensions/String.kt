package com.jalnovex.jalnovex.utils.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.Locale

/**
 * Upper-cases the first letter only: "all" gives "All".
 */
fun String.capitalizeFirst(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

@JvmName("capitalizeFirstOf")
fun capitalizeFirst(text: String): String = text.capitalizeFirst()

/**
 * The text with every occurrence of [searched] (ignoring case) in [color] and the rest in
 * [textColor] when given; e.g. "Madrid" searched "mad" colours "Mad".
 */
fun highlight(text: String?, searched: String?, color: Int, textColor: Int?): SpannableString {
    val value = text ?: ""
    val spannable = SpannableString(value)
    textColor?.let { spannable.setSpan(ForegroundColorSpan(it), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    if (searched.isNullOrEmpty()) return spannable
    var start = value.indexOf(searched, ignoreCase = true)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + searched.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = value.indexOf(searched, start + searched.length, ignoreCase = true)
    }
    return spannable
}
