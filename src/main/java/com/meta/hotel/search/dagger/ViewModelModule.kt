/*
 * Builds the SearchViewModel from the properties, recent-searches and filters repositories.
 */
package com.meta.hotel.search.dagger

import com.meta.hotel.form.repository.RecentSearchesRepository
import com.meta.hotel.search.repository.PropertiesRepository
import com.meta.hotel.search.repository.filters.FiltersRepository
import com.meta.hotel.search.viewmodel.SearchViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ViewModelModule {

    @Provides
    @Singleton
    fun providesSearchViewModel(propertiesRepository: PropertiesRepository, recentSearchesRepository: RecentSearchesRepository,
                                filtersRepository: FiltersRepository) = SearchViewModel(propertiesRepository, recentSearchesRepository, filtersRepository)
}
