/*
 * Dagger module that builds the form screen's view models by calling their constructors.
 * AutocompleteViewModel needs AutocompleteService and ClientParamsRepository, and FormViewModel
 * needs RecentSearchesRepository.
 */
package com.meta.hotel.form.dagger

import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.form.service.AutocompleteService
import com.meta.hotel.form.repository.RecentSearchesRepository
import com.meta.hotel.form.viewmodel.AutocompleteViewModel
import com.meta.hotel.form.viewmodel.FormViewModel
import dagger.Module
import dagger.Provides

@Module
class ViewModelModule {

    /**
     * Neither method carries a scope, so Dagger builds a new view model for each request.
     */
    @Provides
    fun providesAutocompleteViewModel(autocompleteService: AutocompleteService, clientParamsRepository: ClientParamsRepository) =
        AutocompleteViewModel(autocompleteService, clientParamsRepository)

    @Provides
    fun providesFormViewModel(recentSearchesRepository: RecentSearchesRepository) = FormViewModel(recentSearchesRepository)
}
