package com.jalnovex.jalnovex.repository.deeplink

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.deeplink.Deeplink
import com.jalnovex.jalnovex.model.deeplink.DeeplinkType
import com.jalnovex.jalnovex.repository.command.CommandRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.meta.analytics.model.TrackingParameters

/**
 * The links the app opens on: app links of a served country's site, and dynamic links. A link
 * tells the country (its domain, and its language path where the country shows one), the campaign
 * (utm_* parameters) and, through the backend, the command to carry out.
 */
class DeeplinkRepository(
    private val countryRepository: CountryRepository,
    private val commandRepository: CommandRepository
) {

    /** An http(s) link to the site of a served country. */
    fun isAppLinks(uri: Uri?): Boolean {
        uri ?: return false
        if (uri.scheme != "http" && uri.scheme != "https") return false
        return countryRepository.allCountries.any { it.domain.equals(uri.host, ignoreCase = true) }
    }

    fun process(uri: Uri?): Deeplink? {
        uri ?: return null
        val countries = countryRepository.allCountries.filter { it.domain.equals(uri.host, ignoreCase = true) }
        val language = uri.pathSegments.firstOrNull()
        val country = countries.firstOrNull { it.showLang && it.languageCode == language } ?: countries.firstOrNull()
        val parameters = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        return Deeplink(country, uri, if (isAppLinks(uri)) DeeplinkType.APPLINK else DeeplinkType.DYNAMIC_LINK, parameters)
    }

    /** The campaign of the link; null when it names none. */
    fun getUTMParameters(uri: Uri?): TrackingParameters? {
        uri ?: return null
        val parameters = TrackingParameters().apply {
            utmSource = uri.getQueryParameter("utm_source")
            utmMedium = uri.getQueryParameter("utm_medium")
            utmCampaign = uri.getQueryParameter("utm_campaign")
            utmTerm = uri.getQueryParameter("utm_term")
            utmContent = uri.getQueryParameter("utm_content")
            scts = uri.getQueryParameter("scts")
        }
        return parameters.takeIf {
            listOf(it.utmSource, it.utmMedium, it.utmCampaign, it.utmTerm, it.utmContent, it.scts).any { value -> value != null }
        }
    }

    /** The command the link stands for, left waiting for the home screen; null when the backend gives none. */
    fun handle(uri: Uri?): LiveData<AppCommand?> {
        val result = MediatorLiveData<AppCommand?>()
        if (uri == null) return result.apply { value = null }
        result.addSource(commandRepository.resolve(uri.toString())) {
            it.data?.let { command -> commandRepository.launch(command) }
            result.value = it.data
        }
        return result
    }
}
