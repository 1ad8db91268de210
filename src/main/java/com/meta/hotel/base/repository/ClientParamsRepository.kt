package com.meta.hotel.base.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meta.hotel.base.model.ClientParams
import java.io.Serializable
import java.util.Locale
import java.util.UUID

/**
 * The client parameters of the hotel requests. The user id is kept across starts, the session id
 * is new for each start; market, language and currency are chosen at start-up.
 */
class ClientParamsRepository(context: Context) {

    private val preferences = context.getSharedPreferences("hotel_client_params", Context.MODE_PRIVATE)

    val clientParams: ClientParams = ClientParams(
        preferences.getString(USER, null) ?: UUID.randomUUID().toString().also { preferences.edit().putString(USER, it).apply() },
        UUID.randomUUID().toString()
    )

    /** Seeds market and language from [locale] and hands the parameters on. */
    fun buildClientParams(locale: Locale): LiveData<ClientParams> {
        clientParams.pos = locale.country
        clientParams.country = locale.country
        clientParams.lang = locale.language
        return MutableLiveData(clientParams)
    }

    fun selectPos(pos: String?) {
        pos?.let { clientParams.pos = it }
    }

    fun selectCountry(country: String?) {
        country?.let { clientParams.country = it }
    }

    fun selectLanguage(language: String?) {
        language?.let { clientParams.lang = it }
    }

    fun selectCurrency(code: String, symbol: String) {
        clientParams.currency = code
        clientParams.currencySymbol = symbol
    }

    /** What the tracking reports of the client, e.g. to customer support. */
    val trackingData: HashMap<String, Serializable>
        get() = hashMapOf("user" to clientParams.user(), "session" to clientParams.session(),
            "pos" to clientParams.pos, "lang" to clientParams.lang, "currency" to clientParams.currency)

    private companion object {
        const val USER = "user"
    }
}
