/*
 * Decides whether the list steals a touch gesture by comparing the horizontal and vertical finger
 * travel added up since ACTION_DOWN. Horizontal drags that start over a child whose id equals
 * recyclerId are left to that child. ACTION_DOWN must reset the counters before the ACTION_MOVE
 * events add to them.
 */
package com.meta.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class DirectionalRecyclerView : RecyclerView {

    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * View.NO_ID is also -1, so with this default, children that have no id keep horizontal drags.
     */
    var recyclerId: Int = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = 0f
                lastX = ev.x
                lastY = ev.y
                computeScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Adds absolute steps, so back-and-forth motion counts as total path length, not
                // net displacement.
                xDistance += abs(curX - lastX)
                yDistance += abs(curY - lastY)
                lastX = curX
                lastY = curY

                // For example, x 35 and y 10 over another child, or over empty space, intercepts.
                // Over a recyclerId child it never intercepts.
                if (xDistance > yDistance) {
                    val view: View? = findChildViewUnder(ev.x, ev.y)
                    // Las vistas hijas con id recyclerId conservan el gesto horizontal
                    return if (view?.id != recyclerId) xDistance >= 30 || yDistance >= 20 else false
                }
            }
        }
        // Vertical-dominant moves and all other actions, including ACTION_DOWN, go to
        // RecyclerView's own handling.
        return super.onInterceptTouchEvent(ev);
    }
}
