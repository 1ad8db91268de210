/*
 * Publishes whether the whole app process is in the background. On construction the instance
 * registers itself with the process-wide lifecycle from ProcessLifecycleOwner. After that, each
 * start, stop or destroy event posts a new value to isBackground.
 */
package com.jalnovex.jalnovex.repository.other

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalnovex.jalnovex.MainApplication
import com.jalnovex.jalnovex.ui.MainActivity
import com.jalnovex.jalnovex.utils.observable.BehaviourSubject

class AppLifecycleRepository(
    val context: Context?
) : LifecycleObserver {
    val mainActivity: MainActivity?
        get() = (context?.applicationContext as? MainApplication)?.mainActivity

    /**
     * Starts as true, so observers see the app as backgrounded until the first ON_START arrives.
     */
    var isBackground = BehaviourSubject(true)

    init {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegroundedFromStart() {
        isBackground.postValue(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isBackground.postValue(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppDestroy() {
        isBackground.postValue(true)
    }
}
