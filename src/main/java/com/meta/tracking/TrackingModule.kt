package com.meta.tracking

import com.meta.hotel.base.dagger.CoreModule
import com.meta.tracking.service.HotelscanService

/**
 * The tracking module's services, on the hotel backend.
 */
object TrackingModule {

    val trackingComponent: TrackingComponent by lazy { TrackingComponent() }

    class TrackingComponent {
        fun hotelscanService(): HotelscanService = CoreModule.retrofit().create(HotelscanService::class.java)
    }
}
