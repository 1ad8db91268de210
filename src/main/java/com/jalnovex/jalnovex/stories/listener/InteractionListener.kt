/*
 * Story view gestures: right and left taps, long press, raw touch.
 */
package com.jalnovex.jalnovex.stories.listener

import android.view.MotionEvent

interface InteractionListener {
    fun onTapRight()
    fun onTapLeft()
    fun onLongPress()
    fun onTapView(event: MotionEvent?)
}
