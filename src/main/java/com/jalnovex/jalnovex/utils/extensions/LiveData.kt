/*
 * One-shot LiveData observation, offered as an extension and as a plain function for Java callers.
 */
package com.jalnovex.jalnovex.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes until the first value arrives, then stops.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, onValue: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // The observer is removed before onValue runs, so values that onValue sets never come
            // back here.
            removeObserver(this)
            onValue(value)
        }
    })
}

@JvmName("observeOnceOf")
fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner, onValue: (T) -> Unit) =
    liveData.observeOnce(owner, onValue)
