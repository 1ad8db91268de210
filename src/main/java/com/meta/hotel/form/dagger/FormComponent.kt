/*
 * Declares the form feature's dependency graph. It exposes the localisation repository and injects
 * the three form fragments, drawing Retrofit and client params from CoreComponent.
 */
package com.meta.hotel.form.dagger

import com.meta.hotel.base.dagger.CoreComponent
import com.meta.hotel.form.ui.FormFragment
import com.meta.hotel.form.ui.autocomplete.AutocompleteFragment
import com.meta.hotel.form.ui.rooms.RoomsFragment
import com.meta.hotel.localisation.repository.LocalisationRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RepositoryModule::class, ServiceModule::class, ViewModelModule::class], dependencies = [CoreComponent::class])
interface FormComponent {

    fun localisationRepository(): LocalisationRepository

    fun inject(roomsFragment: RoomsFragment)

    fun inject(autocompleteFragment: AutocompleteFragment)

    fun inject(formFragment: FormFragment)
}
