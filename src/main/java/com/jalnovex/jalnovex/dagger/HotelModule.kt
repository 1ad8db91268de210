package com.jalnovex.jalnovex.dagger

import android.content.Context
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.tracking.repository.DefaultTrackingRepository
import com.meta.tracking.repository.TrackingRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The hotel modules' client parameters and configuration, shared with the app (one client parameters per module, so
 * that the hotel form and search that the application starts beside the component share it).
 */
@Module
class HotelModule(private val context: Context) {

    private val clientParamsRepository by lazy { ClientParamsRepository(context) }

    @Provides @Singleton
    fun providesClientParamsRepository() = clientParamsRepository

    @Provides @Singleton
    fun providesConfigurationRepository() = ConfigurationRepository(clientParamsRepository)

    /** The hotel modules' own tracking, for the older graph's start. */
    @Provides @Singleton
    fun providesHotelTrackingRepository(): TrackingRepository = DefaultTrackingRepository()
}
