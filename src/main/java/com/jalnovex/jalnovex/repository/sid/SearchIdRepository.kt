package com.jalnovex.jalnovex.repository.sid

import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.searches.cars.CarSearchBuilder
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.service.cars.CarService

/** Starts car searches on the server: the sid of a search, kept on it; null when the search is incomplete or the call fails. Blocking. */
class SearchIdRepository(private val sessionRepository: SessionRepository, private val carService: CarService) {

    fun getSearchId(search: CarSearch): String? {
        search.sid?.let { return it }
        val params = CarSearchBuilder.params(search) ?: return null
        val sid = try {
            carService.createSearch(sessionRepository.jetSession, params).execute().body()?.payload?.get("sid")?.asText()
        } catch (e: Exception) {
            null
        }
        search.sid = sid
        return sid
    }
}
