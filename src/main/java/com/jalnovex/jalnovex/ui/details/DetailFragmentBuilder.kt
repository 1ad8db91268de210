package com.jalnovex.jalnovex.ui.details

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jalnovex.jalnovex.ui.details.cars.CarDetailsFragment
import com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment

/**
 * Builds a detail screen from its type (0 the flight detail, 1 the car detail) with the params as
 * its arguments; any other type gives null.
 */
class DetailFragmentBuilder {
    companion object {
        fun buildFragment(type: Int, params: Map<String, Any?>?): Fragment? {
            val fragment = when (type) {
                0 -> FlightDetailsFragment()
                1 -> CarDetailsFragment()
                else -> return null
            }
            fragment.arguments = bundleOf(*params.orEmpty().toList().toTypedArray())
            return fragment
        }
    }
}
