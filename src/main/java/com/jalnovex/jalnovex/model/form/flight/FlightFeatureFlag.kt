package com.jalnovex.jalnovex.model.form.flight

/**
 * The flight search features switched on for this session; each is sent with the full search as
 * "ff[i]" = [Flag.rawValue], in the order of the list.
 */
class FlightFeatureFlag private constructor() {

    data class Flag(val rawValue: String)

    val activeFlags: MutableList<Flag> = ArrayList()

    companion object {
        val shared = FlightFeatureFlag()
    }
}
