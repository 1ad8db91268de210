package com.meta.hotel.form.dagger

import android.content.Context
import com.meta.hotel.base.repository.LocationRepository
import com.meta.hotel.form.navigation.FormNavigator
import com.meta.hotel.localisation.repository.LocalisationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule(private val context: Context, private val formNavigator: FormNavigator) {

    @Provides
    @Singleton
    fun providesLocalisationRepository() = LocalisationRepository(context)

    @Provides
    @Singleton
    fun providesLocationRepository() = LocationRepository(context)

    @Provides
    fun providesFormNavigator() = formNavigator
}
