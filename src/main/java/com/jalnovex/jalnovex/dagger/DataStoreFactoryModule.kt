/*
 * Supplies the component with one CarRentalsDataStoreFactory, built from the context, session,
 * search-id and car-search repositories, the car service and the results cache that the component
 * already provides.
 */
package com.jalnovex.jalnovex.dagger

import android.content.Context
import com.jalnovex.jalnovex.cache.ResultsCache
import com.jalnovex.jalnovex.repository.results.cars.CarRentalsDataStoreFactory
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.repository.sid.SearchIdRepository
import com.jalnovex.jalnovex.service.cars.CarService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The car rentals' data stores.
 */
@Module
class DataStoreFactoryModule {

    @Provides @Singleton
    fun providesCarRentalsDataStoreFactory(context: Context, sessionRepository: SessionRepository, searchIdRepository: SearchIdRepository,
                                           carService: CarService, resultsCache: ResultsCache, carSearchesRepository: CarSearchesRepository) =
        CarRentalsDataStoreFactory(context, sessionRepository, searchIdRepository, carService, resultsCache, carSearchesRepository)
}
