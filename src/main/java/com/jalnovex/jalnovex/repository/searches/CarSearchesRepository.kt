/*
 * Binds UserSearchesRepository to car searches: the three service calls go to CarSearchesService,
 * and the last search is stored under "last_car_search" plus the country id.
 */
package com.jalnovex.jalnovex.repository.searches

import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.service.searches.CarSearchesService

/** The user's car searches and the last one of the form. */
class CarSearchesRepository(
    sessionRepository: SessionRepository,
    private val carSearchesService: CarSearchesService,
    countryRepository: CountryRepository,
    sharedPreferencesRepository: SharedPreferencesRepository
) : UserSearchesRepository<CarSearch>(sessionRepository, countryRepository, sharedPreferencesRepository, CarSearch::class.java) {

    /**
     * With the country suffix, the stored key becomes "last_car_search_" followed by the country
     * identifier.
     */
    override val lastSearchKey = "last_car_search"

    override fun fetchSearches(jetUser: String?) = carSearchesService.getSearches(jetUser)

    override fun hideSearches(jetUser: String?, sids: List<String>) = carSearchesService.hideSearches(jetUser, sids)

    override fun searchCompleted(jetUser: String?, sid: String?, price: Int) = carSearchesService.searchCompleted(jetUser, sid, price)

    /**
     * Both this getter and the inherited getLastSearch() would compile to the same JVM signature,
     * so the getter is renamed.
     */
    @get:JvmName("lastCarSearch")
    val lastSearch: CarSearch?
        get() = getLastSearch()
}
