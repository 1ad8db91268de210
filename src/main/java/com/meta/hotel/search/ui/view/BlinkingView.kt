/*
 * A loading placeholder that fades its own alpha up and down while attached. It pauses when
 * detached from the window and resumes when attached again.
 */
package com.meta.hotel.search.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A placeholder bar of a row that is still loading; it pulses once started. */
class BlinkingView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var animator: ObjectAnimator? = null

    fun startBlinking() {
        // A second call is ignored, so repeated starts never stack animators.
        if (animator != null) return
        // Fades from alpha 1 to 0.4 in 800 ms, then back, forever. One full pulse therefore takes
        // 1.6 s.
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f).apply {
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the animator, which leaves it not started. This restart makes a
        // re-attached view, such as a recycled row, pulse again.
        animator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
