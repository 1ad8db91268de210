package com.jalnovex.jalnovex.model.stateful

import com.jalnovex.jalnovex.model.error.ServiceError

/**
 * An answer of a repository: its data, or the error that kept it from coming.
 */
open class StatefulWrapper<T>(val error: ServiceError? = null, val data: T? = null)
