package com.jalnovex.jalnovex.tracking.event.braze

import com.meta.analytics.event.Event

/**
 * An event that only the Braze tracker sends, as a custom event named by [eventName] with [data]
 * as its properties.
 */
abstract class BrazeEvent(val eventName: BrazeEventName) : Event
