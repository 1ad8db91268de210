package com.meta.hotel.form.dagger

import android.content.Context
import com.meta.hotel.localisation.repository.LocalisationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule(private val context: Context) {

    @Provides
    @Singleton
    fun providesLocalisationRepository() = LocalisationRepository(context)
}
