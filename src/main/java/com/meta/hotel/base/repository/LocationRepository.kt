/*
 * Returns the newest last-known fix among the enabled location providers. It returns null when
 * neither location permission is granted, when no enabled provider holds a fix, or when the
 * platform refuses access.
 */
package com.meta.hotel.base.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/** The device's last known position, when the user allowed it; hotel searches "around me" start there. */
class LocationRepository(private val context: Context) {

    fun lastKnownLocation(): Location? {
        // Either permission is enough to try the providers.
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            // getProviders(true) lists only enabled providers, and those without a cached fix drop
            // out. The fix with the largest time wins: with times 1000 and 5000, the 5000 fix is
            // returned, and an empty list gives null.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
