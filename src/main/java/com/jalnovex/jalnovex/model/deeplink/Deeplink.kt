package com.jalnovex.jalnovex.model.deeplink

import android.net.Uri
import com.jalnovex.jalnovex.model.country.Country

/**
 * A link the app was opened on: the country whose site it belongs to, the link, how it came, and
 * its query parameters (campaign parameters included).
 */
data class Deeplink(
    val country: Country?,
    val url: Uri?,
    val type: DeeplinkType?,
    val parameters: Map<String, String>? = null
)
