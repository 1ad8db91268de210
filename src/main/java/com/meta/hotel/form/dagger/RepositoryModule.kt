/*
 * Supplies the form feature's repositories from a context and the navigator given at construction.
 * Most bindings are singletons, and the navigator is handed back as given.
 */
package com.meta.hotel.form.dagger

import android.content.Context
import androidx.room.Room
import com.meta.hotel.base.database.HotelDatabase
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.form.repository.RecentSearchesRepository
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

    /**
     * Unscoped, yet always the same instance because it is stored in the module.
     */
    @Provides
    fun providesFormNavigator() = formNavigator

    @Provides
    @Singleton
    fun providesRecentSearchesRepository() = RecentSearchesRepository(
        Room.databaseBuilder(context, HotelDatabase::class.java, HotelDatabase.NAME).build().recentSearchesDao()
    )

    @Provides
    @Singleton
    fun providesConfigurationRepository(clientParamsRepository: ClientParamsRepository) = ConfigurationRepository(clientParamsRepository)
}
