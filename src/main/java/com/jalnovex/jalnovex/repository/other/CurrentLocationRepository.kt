package com.jalnovex.jalnovex.repository.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.jalnovex.jalnovex.R

/**
 * The device position for the nearby-airports suggester. Tracking listens to the GPS and network
 * providers; the coordinates are those of the last fix, or of the last known position of a
 * provider, and 0.0 while none is known.
 */
class CurrentLocationRepository(private val sharedPreferencesRepository: SharedPreferencesRepository) {

    private var location: Location? = null

    private val listener = object : LocationListener {
        override fun onLocationChanged(newLocation: Location) {
            location = newLocation
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    private fun locationManager(context: Context?) =
        context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private var enabledProviders: List<String> = emptyList()

    /** Starts listening; without the location permission nothing is tracked. */
    @SuppressLint("MissingPermission")
    fun startLocationTracking(context: Context?) {
        val manager = locationManager(context) ?: return
        enabledProviders = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.allProviders.contains(it) && manager.isProviderEnabled(it) }
        try {
            enabledProviders.forEach { provider ->
                manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener)
                if (location == null) location = manager.getLastKnownLocation(provider)
            }
        } catch (e: SecurityException) {
            enabledProviders = emptyList()
        }
    }

    fun stopListener(context: Context?) {
        locationManager(context)?.removeUpdates(listener)
    }

    /** True when a provider was enabled at the last start of tracking. */
    fun canGetLocation(): Boolean = enabledProviders.isNotEmpty()

    /** True once a position is known (a fix, or a provider's last known position). */
    fun hasLocation(): Boolean = location != null

    fun getLatitude(): Double = location?.latitude ?: 0.0

    fun getLongitude(): Double = location?.longitude ?: 0.0

    /** Offers to open the location settings. */
    fun showSettingsAlert(context: Context?) {
        context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.location_settings_alert_title)
            .setMessage(R.string.location_settings_alert_message)
            .setPositiveButton(R.string.location_settings_alert_settings) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        private const val MIN_TIME_MS = 60_000L
        private const val MIN_DISTANCE_M = 100f
    }
}
