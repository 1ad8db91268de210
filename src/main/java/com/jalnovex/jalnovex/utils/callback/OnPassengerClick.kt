package com.jalnovex.jalnovex.utils.callback

/**
 * Receives a new passenger count; types: 0 adults, 1 children, 2 infants.
 */
interface OnPassengerClick {
    fun onPassengersSelected(quantity: Int, passengerType: Int)
}
