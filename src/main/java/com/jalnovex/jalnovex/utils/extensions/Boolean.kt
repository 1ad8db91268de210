package com.jalnovex.jalnovex.utils.extensions

/**
 * A flag as the tracking labels and the servers take it: "1" for true, "0" for false.
 */
fun Boolean.toStringValue(): String = if (this) "1" else "0"
