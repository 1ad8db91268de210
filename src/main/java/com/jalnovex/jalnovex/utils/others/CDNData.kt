/*
 * Keeps a CDN domain in memory and in preferences; reads fall back to the cached preference, then
 * an empty string.
 */
package com.jalnovex.jalnovex.utils.others

import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository

object CDNData {

    private var cdnDomain: String? = null
    var sharedPreferencesRepository: SharedPreferencesRepository? = null

    fun setCDNDomain(value: String?) {
        // Null is ignored, so the previous domain stays.
        value?.let {
            sharedPreferencesRepository?.setCachedCDNDomain(it)
            cdnDomain = it
        }
    }

    fun getCDNDomain(): String {
        cdnDomain?.let {
            return it
        }

        sharedPreferencesRepository?.getCachedCDNDomain()?.let {
            return it
        }

        return ""
    }

    fun getEmptyCarriersLogo(): String {
        // With an empty domain this returns the bare relative path.
        return getCDNDomain() + "upload/auto/carriers/icons/large/0.png"
    }
}
