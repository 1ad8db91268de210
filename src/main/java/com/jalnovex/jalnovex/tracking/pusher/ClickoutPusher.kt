package com.jalnovex.jalnovex.tracking.pusher

import com.meta.analytics.repository.TrackingRepository

/**
 * Analytics of the clickout (browser) screen.
 * @property tracking [TrackingRepository] for analytics tracking
 */
class ClickoutPusher(private val tracking: TrackingRepository)
