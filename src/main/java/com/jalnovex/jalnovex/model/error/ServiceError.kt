package com.jalnovex.jalnovex.model.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalnovex.jalnovex.R

/**
 * A failed request: its type (0 no results, 2 none after the filters, 4 the seamless prefetch,
 * 5 expired) and its message. The title, message, action and image of a dialog are null where the
 * screen's own defaults apply.
 */
class ServiceError() {

    var serviceErrorType: Int = 0
    var message: String? = null

    @StringRes var serviceErrorTitle: Int? = null
    @StringRes var serviceErrorMessage: Int? = null
    @StringRes var serviceErrorAction: Int? = null
    @DrawableRes var serviceErrorImage: Int? = null

    constructor(serviceErrorType: Int) : this() {
        this.serviceErrorType = serviceErrorType
    }

    constructor(message: String) : this() {
        this.message = message
    }

    /** The text that tells what failed in a section (0 flights, 1 cars). */
    @StringRes
    fun getServiceErrorLocalizedTitleKey(section: Int): Int =
        if (section == 1) R.string.select_service_car_rental_search_unavailable else R.string.select_service_flight_search_unavailable

    override fun toString(): String = "ServiceError(type=$serviceErrorType, message=$message)"
}
