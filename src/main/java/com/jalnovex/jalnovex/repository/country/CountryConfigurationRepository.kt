package com.jalnovex.jalnovex.repository.country

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnovex.jalnovex.cache.ResultsCache
import com.jalnovex.jalnovex.dagger.CustomInterceptor
import com.jalnovex.jalnovex.model.configuration.CountryConfiguration
import com.jalnovex.jalnovex.model.country.Country
import com.jalnovex.jalnovex.model.error.ServiceError
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.stories.repository.StoriesRepository
import com.meta.hotel.base.repository.ClientParamsRepository
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The country the app works for: resolved at start (a link's country, the one chosen before, or
 * the device's), applied (the services follow its site, and what was held for another country is
 * dropped), and its configuration (copy and remote settings) fetched before the app starts.
 */
class CountryConfigurationRepository(
    private val countryRepository: CountryRepository,
    private val configurationRepository: ConfigurationRepository,
    private val customInterceptor: CustomInterceptor,
    private val resultsCache: ResultsCache,
    private val context: Context,
    private val clientParamsRepository: ClientParamsRepository,
    private val hotelConfigurationRepository: com.meta.hotel.configuration.repository.ConfigurationRepository,
    private val flightSearchesRepository: FlightSearchesRepository,
    private val carSearchesRepository: CarSearchesRepository,
    private val storiesRepository: StoriesRepository,
    private val copyRepository: CopyRepository,
    private val mediaRepository: MediaRepository,
    private val sharedPreferences: SharedPreferences
) {

    private val executor = Executors.newSingleThreadExecutor()

    /**
     * True once a country is applied: the given one, else the one chosen before, else the one of
     * the device's locale; false when none is served, so the user picks one.
     */
    @JvmOverloads
    fun resolve(mandatoryCountry: Country? = null): LiveData<Boolean> {
        val country = mandatoryCountry
            ?: countryRepository.getCountry().takeIf { it.countryCode != null }
            ?: countryRepository.resolveCountry(Locale.getDefault())
        country?.let { applyCountryConfiguration(it) }
        return MutableLiveData(country != null)
    }

    /** The hotel searches follow the chosen country: the client's market, country and language. */
    fun applyHotelCountrySelection(country: Country) {
        clientParamsRepository.selectPos(country.countryCode)
        clientParamsRepository.selectCountry(country.countryCode)
        clientParamsRepository.selectLanguage(country.languageCode)
    }

    /**
     * Selects the country, makes its locale the default one and points the services at its site. A change of country drops the
     * results, searches, stories and ads held for the other one.
     */
    fun applyCountryConfiguration(country: Country) {
        val current = countryRepository.getCountry()
        val changed = current.countryCode != country.countryCode || current.languageCode != country.languageCode
        countryRepository.setCountry(country)
        // prices and dates follow the selected country (CommonNumberUtils, the date formats)
        Locale.setDefault(countryRepository.locale)
        customInterceptor.setBaseUrl(countryRepository.baseUrl)
        if (!changed) return
        resultsCache.clear()
        flightSearchesRepository.invalidate()
        carSearchesRepository.invalidate()
        storiesRepository.clearProfilesData()
        mediaRepository.invalidate()
        clientParamsRepository.selectLanguage(country.languageCode)
    }

    /** Fetches the copy and the remote settings of the selected country, in the background. */
    fun resolveConfigurations(): LiveData<StatefulWrapper<CountryConfiguration>> {
        val result = MutableLiveData<StatefulWrapper<CountryConfiguration>>()
        val country = countryRepository.getCountry()
        customInterceptor.setBaseUrl(countryRepository.baseUrl)
        executor.execute {
            val developer = DeveloperRepository(sharedPreferences)
            val copy = copyRepository.fetch(country)
            val settings = configurationRepository.fetch(country, appVersion(), developer.configurationToken, developer.abTestToken)
            result.postValue(
                if (copy == null || settings == null) StatefulWrapper(ServiceError("No configuration for ${country.countryIdentifier}"))
                else StatefulWrapper(data = CountryConfiguration(copy, settings))
            )
        }
        return result
    }

    private fun appVersion(): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
}
