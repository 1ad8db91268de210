/*
 * Dagger module that makes the AutocompleteService from the injected Retrofit with
 * Retrofit.create, scoped @Singleton so a component of that scope keeps one.
 */
package com.meta.hotel.form.dagger

import com.meta.hotel.form.service.AutocompleteService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class ServiceModule {

    @Provides
    @Singleton
    fun providesAutocompleteService(retrofit: Retrofit): AutocompleteService = retrofit.create(AutocompleteService::class.java)
}
