package com.meta.tracking

import com.fasterxml.jackson.databind.ObjectMapper
import com.meta.hotel.base.dagger.CoreModule
import com.meta.tracking.service.HotelscanService
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The tracking module's services, on the hotel backend.
 */
object TrackingModule {

    val trackingComponent: TrackingComponent by lazy { TrackingComponent() }

    class TrackingComponent {
        private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(CoreModule.baseUrl())
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper()))
            .build()

        fun hotelscanService(): HotelscanService = retrofit.create(HotelscanService::class.java)
    }
}
