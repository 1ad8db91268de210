package com.jalnovex.jalnovex.repository.other

import android.content.SharedPreferences

/**
 * Counts the user's actions that the notification prompts look at, in the shared preferences.
 */
class ActionsRepository(private val sharedPreferences: SharedPreferences) {

    /** The number of flight searches launched from the form. */
    val searchesCount: Int
        get() = sharedPreferences.getInt(SEARCHES_COUNT, 0)

    fun updateSearchesCount() {
        sharedPreferences.edit().putInt(SEARCHES_COUNT, searchesCount + 1).apply()
    }

    companion object {
        private const val SEARCHES_COUNT = "actions_searches_count"
    }
}
