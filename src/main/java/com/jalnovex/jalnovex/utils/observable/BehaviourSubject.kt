package com.jalnovex.jalnovex.utils.observable

import androidx.lifecycle.MutableLiveData

/**
 * Live data that always holds a value, starting with [initial]; a new observer gets the latest one.
 */
class BehaviourSubject<T>(initial: T) : MutableLiveData<T>(initial)
