/*
 * Thin injected facade over the country repositories. The reads return the repository's country
 * list and its current country. changeCountry applies the chosen country's configuration first and
 * its hotel selection second.
 */
package com.jalnovex.jalnovex.viewmodel

import com.jalnovex.jalnovex.model.country.Country
import com.jalnovex.jalnovex.repository.country.CountryConfigurationRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import javax.inject.Inject

class CountryViewModel @Inject constructor(
        private val mCountryRepository: CountryRepository,
        private val mCountryConfigurationRepository: CountryConfigurationRepository) {

    fun getAllCountries(): Array<Country> {
        return mCountryRepository.allCountries
    }

    fun getCountry(): Country {
        return mCountryRepository.country
    }

    fun changeCountry(country: Country) {
        mCountryConfigurationRepository.applyCountryConfiguration(country)
        mCountryConfigurationRepository.applyHotelCountrySelection(country)
    }
}
