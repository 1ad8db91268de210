package com.jalnovex.jalnovex.repository.copy

import android.content.Context
import com.fasterxml.jackson.databind.JsonNode
import com.jalnovex.jalnovex.model.country.Country
import com.jalnovex.jalnovex.service.copy.CopyService
import com.orhanobut.logger.Logger

/**
 * The texts of the selected country, fetched at start-up and held for the life of the process.
 * A key names a text by its section path, e.g. "privacy_settings.heading".
 */
class CopyRepository(private val copyService: CopyService, private val context: Context) {

    private var copy: JsonNode? = null

    fun isEmpty(): Boolean = copy?.size() ?: 0 == 0

    /** The text of the key; an empty string when the copy has no such text. */
    operator fun get(key: String): String {
        var node = copy ?: return ""
        key.split('.').forEach { node = node.get(it) ?: return "" }
        return if (node.isValueNode) node.asText() else ""
    }

    /**
     * Fetches the copy of a country on the calling thread and keeps it when the answer succeeds.
     * Returns the copy held afterwards, null while none was ever fetched.
     */
    fun fetch(country: Country): JsonNode? {
        try {
            val response = copyService.getCopy(country.countryCode, country.languageCode).execute().body()
            if (response?.isSuccessful == true && response.payload?.isObject == true) {
                copy = response.payload
            }
        } catch (e: Exception) {
            Logger.e(e, "[Copy] fetch failed")
        }
        return copy
    }
}
