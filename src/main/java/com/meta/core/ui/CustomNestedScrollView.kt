/*
 * A NestedScrollView that stops intercepting a gesture once the total horizontal travel since the
 * finger went down exceeds the vertical travel, so children receive sideways swipes.
 */
package com.meta.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView : NestedScrollView{
    /**
     * Running sums of absolute movement per axis since ACTION_DOWN; lastX and lastY hold the
     * previous position used to compute each step.
     */
    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : super(context, attrs, defStyle)

    // Mostly horizontal drags are left to the children instead of being intercepted
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val nowX = ev.x
                val nowY = ev.y
                val deltaX = Math.abs(nowX - lastX)
                val deltaY = Math.abs(nowY - lastY)
                xDistance += deltaX
                yDistance += deltaY
                lastX = nowX
                lastY = nowY

                // Totals decide, not single steps: moves of (10,2) then (5,4) give 15 against 6,
                // so the event is not intercepted. A tie falls through to the parent's logic.
                if (xDistance > yDistance) {
                    return false
                }
            }

            MotionEvent.ACTION_DOWN -> {

                // Reset on each new gesture so that earlier drags do not bias the comparison.
                xDistance = 0f
                yDistance = xDistance
                lastX = ev.x
                lastY = ev.y
                computeScroll()

            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
