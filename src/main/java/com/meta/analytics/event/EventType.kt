package com.meta.analytics.event

/**
 * The session/search/conversion event types are the ones of the hotel tracking.
 */
typealias EventType = com.meta.tracking.model.event.EventType
