package com.jalnovex.jalnovex.utils.callback

import com.jalnovex.jalnovex.model.form.flight.CabinClass

/**
 * Receives the cabin class picked in the form.
 */
interface OnFlightClassClick {
    fun onFlightClassSelected(flightClass: CabinClass?)
}
