package com.jalnovex.jalnovex.utils.extensions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What to do with the answer of a call, written as blocks.
 */
class CallbackBlocks<T> {
    var onResponse: ((Response<T>) -> Unit)? = null
    var onFailure: ((Throwable?) -> Unit)? = null
}

/**
 * Runs the call in the background with the given blocks: enqueue { onResponse = { }; onFailure = { } }.
 */
fun <T> Call<T>.enqueue(blocks: CallbackBlocks<T>.() -> Unit) {
    val callback = CallbackBlocks<T>().apply(blocks)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            callback.onResponse?.invoke(response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.onFailure?.invoke(t)
        }
    })
}
