package com.meta.hotel.form.dagger

import com.meta.hotel.form.ui.rooms.RoomsFragment
import com.meta.hotel.localisation.repository.LocalisationRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RepositoryModule::class])
interface FormComponent {

    fun localisationRepository(): LocalisationRepository

    fun inject(roomsFragment: RoomsFragment)
}
