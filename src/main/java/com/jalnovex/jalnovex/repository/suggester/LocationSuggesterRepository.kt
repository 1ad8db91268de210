package com.jalnovex.jalnovex.repository.suggester

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.core.type.TypeReference
import com.jalnovex.jalnovex.dao.LocationsDao
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.form.SuggesterService
import java.util.concurrent.Executors

/**
 * Location suggestions for the search forms: text shorter than the threshold gives the locations picked
 * before (most recent first), longer text the server's matches in the country's language.
 */
class LocationSuggesterRepository(
    private val suggesterService: SuggesterService,
    private val locationsDao: LocationsDao,
    private val countryRepository: CountryRepository
) {

    private val executor = Executors.newSingleThreadExecutor()

    fun getLocations(text: String, minChars: Int): LiveData<List<Location>> {
        val result = MutableLiveData<List<Location>>()
        executor.execute {
            result.postValue(if (text.trim().length < minChars) recents() else suggest(text.trim()))
        }
        return result
    }

    /** Keeps a picked location among the recent ones. */
    fun storeLocation(location: Location) {
        executor.execute { locationsDao.storeLocation(location) }
    }

    private fun recents(): List<Location> = try {
        locationsDao.getRecentLocations()
    } catch (e: Exception) {
        emptyList()
    }

    private fun suggest(text: String): List<Location> = try {
        suggesterService.suggest(text, countryRepository.country.languageCode).execute().body()?.payload
            ?.let { ServiceFactory.objectMapper.convertValue(it, object : TypeReference<List<Location>>() {}) } ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
