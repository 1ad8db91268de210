package com.jalnovex.jalnovex.model.stateful

import com.jalnovex.jalnovex.model.error.ServiceError

/**
 * The outcome of a request: its data, or the error that stopped it.
 */
open class StatefulWrapper<T>(val error: ServiceError? = null, val data: T? = null) {

    val isSuccessful: Boolean
        get() = error == null
}
