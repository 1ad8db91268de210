/*
 * Contract for tracking events, whose Bundle and JSON forms are both null unless an implementation
 * overrides them.
 */
package com.meta.tracking.model.event

import android.os.Bundle

interface Event {
    fun toBundle(): Bundle? {
        return null
    }
    fun toJson(): String? {
        return null
    }
}
