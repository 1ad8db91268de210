package com.meta.hotel.localisation.repository

import android.content.Context

/**
 * The hotel texts, looked up by key ("rooms.single") in the string resources, where the key is
 * written with underscores ("rooms_single"). A key without a text comes back as it is.
 */
class LocalisationRepository(private val context: Context) {

    operator fun get(key: String): String {
        val id = context.resources.getIdentifier(key.replace('.', '_'), "string", context.packageName)
        return if (id != 0) context.getString(id) else key
    }

    /** The text of [key] for [count] items; "%d" in it takes the count. */
    fun get(key: String, count: Int): String {
        val text = get(key)
        return if (text.contains("%d")) text.replace("%d", count.toString()) else text
    }
}
