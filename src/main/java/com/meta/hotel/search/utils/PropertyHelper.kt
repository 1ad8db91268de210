package com.meta.hotel.search.utils

import com.meta.hotel.search.R

object PropertyHelper {

    /** The badge of a 0-100 score: excellent from 85, good from 70, else fair. */
    fun getDrawableByScore(score: Int): Int = when {
        score >= 85 -> R.drawable.score_excellent
        score >= 70 -> R.drawable.score_good
        else -> R.drawable.score_fair
    }

    fun getColorByScore(score: Int): Int = when {
        score >= 85 -> R.color.score_excellent
        score >= 70 -> R.color.score_good
        else -> R.color.score_fair
    }

    /** The amenity's text; null when the localisation has none for [key] (it came back as the key). */
    fun checkAmenityLocalisation(value: String, key: String, localised: String): String? =
        if (localised == key || value.isEmpty()) null else localised
}
