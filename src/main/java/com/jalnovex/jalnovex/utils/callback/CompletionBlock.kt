package com.jalnovex.jalnovex.utils.callback

/**
 * Receives the result of an operation.
 */
fun interface CompletionBlock<T> {
    fun onComplete(result: T)
}
