package com.meta.core.shared

/**
 * Tells app links (market:, intent:, mailto:, a partner app's own scheme…) from web pages.
 */
object CustomSchemas {

    private val webSchemas = setOf("http", "https", "about", "data", "javascript", "file")

    /** True when [url] opens with a scheme that is not a web one. */
    fun containsSchema(url: String): Boolean {
        val scheme = url.substringBefore(':', "").trim().lowercase()
        return scheme.isNotEmpty() && scheme.all { it.isLetterOrDigit() || it in "+-." } && scheme !in webSchemas
    }
}
