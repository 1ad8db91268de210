package com.meta.hotel.search.repository.pusher

import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository

/** Pushes the screen hit of a property's detail, shown from a results list or map. */
class DetailPusher(private val trackingRepository: TrackingRepository) {

    fun pushDetailShown() = trackingRepository.dispatchScreenHit(ScreenType.APP_HOTEL_DETAILS)
}
