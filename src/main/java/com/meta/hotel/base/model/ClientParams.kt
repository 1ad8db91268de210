package com.meta.hotel.base.model

import java.io.Serializable

/** Who asks the hotel backend: market (pos), language, currency, the user and session ids, the screen. */
class ClientParams(private val userId: String, private val sessionId: String) : Serializable {
    var pos: String = ""
    var country: String = ""
    var lang: String = ""
    var currency: String = "EUR"
    var currencySymbol: String = ""
    private var tablet = false
    private var width = 0
    private var height = 0

    fun user() = userId
    fun session() = sessionId

    fun setTablet(value: Boolean) { tablet = value }
    fun setWidth(value: Int) { width = value }
    fun setHeight(value: Int) { height = value }

    /** The query parameters every hotel request carries. */
    fun query(): Map<String, String> = linkedMapOf(
        "pos" to pos, "country" to country, "lang" to lang, "currency" to currency,
        "user" to userId, "session" to sessionId, "device" to if (tablet) "tablet" else "phone"
    )
}
