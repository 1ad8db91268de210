package com.meta.hotel.base.dagger

import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.meta.hotel.base.BuildConfig
import com.meta.hotel.base.repository.ClientParamsRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import javax.inject.Singleton

/** [clientParamsRepository]: the application's own, so that the hotel requests carry the client it sets up. */
@Module
class CoreModule @JvmOverloads constructor(
    context: Context,
    private val clientParamsRepository: ClientParamsRepository = ClientParamsRepository(context)
) {

    @Provides
    @Singleton
    fun providesRetrofit(): Retrofit = retrofit()

    @Provides
    @Singleton
    fun providesClientParamsRepository() = clientParamsRepository

    companion object {
        /** The hotel backend: the setting "jalnovex.hotel.baseurl" (runs and tests point it at the stand-in server), else BuildConfig.BASE_URL. */
        fun baseUrl(): String = System.getProperty("jalnovex.hotel.baseurl")?.takeIf { it.isNotEmpty() } ?: BuildConfig.BASE_URL

        /** The hotel backend's Retrofit: JSON through Jackson, unknown fields ignored. */
        fun retrofit(): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
            .build()
    }
}
