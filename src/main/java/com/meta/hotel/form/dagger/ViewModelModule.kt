package com.meta.hotel.form.dagger

import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.form.service.AutocompleteService
import com.meta.hotel.form.viewmodel.AutocompleteViewModel
import dagger.Module
import dagger.Provides

@Module
class ViewModelModule {

    @Provides
    fun providesAutocompleteViewModel(autocompleteService: AutocompleteService, clientParamsRepository: ClientParamsRepository) =
        AutocompleteViewModel(autocompleteService, clientParamsRepository)
}
