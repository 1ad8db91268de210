/*
 * Draws the story progress bars and drives the timing of a profile's stories. setup builds the
 * bars and marks the earlier stories done without running anything. startStories then runs one
 * ValueAnimator per story, and its end calls advance, which chains to the next story or ends the
 * profile. Only one animator exists at a time, and its listeners are removed before any cancel, so
 * a cancelled bar never triggers an advance.
 */
package com.jalnovex.jalnovex.stories.ui.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.jalnovex.jalnovex.databinding.StoryPausableProgressBinding
import com.jalnovex.jalnovex.stories.listener.StoriesListener
import com.jalnovex.jalnovex.stories.model.Story

/**
 * One bar per story. The running bar fills over its story's duration and then moves on by
 * itself: onNextStory, or onStoriesEnded after the last. next() and previous() jump at once;
 * previous() at the first story only tells the listener. pause() and resume() hold the bar.
 */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Set through setStoriesListener and cleared by destroy; after destroy no callbacks are sent.
     */
    var storiesListener: StoriesListener? = null
        private set

    private val bars = arrayListOf<StoryPausableProgressBinding>()
    private var stories: List<Story> = emptyList()
    /**
     * Index of the story whose bar is running or was last started; previous and advance step from
     * it.
     */
    private var current = 0
    private var animator: ValueAnimator? = null

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesListener(listener: StoriesListener) {
        storiesListener = listener
    }

    fun setup(stories: List<Story>, index: Int) {
        stop()
        removeAllViews()
        bars.clear()
        this.stories = stories
        val inflater = LayoutInflater.from(context)
        stories.forEach { _ ->
            val bar = StoryPausableProgressBinding.inflate(inflater, this, false)
            // Zero width with weight 1 shares the row equally among the bars.
            bar.root.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1F)
            addView(bar.root)
            bars.add(bar)
        }
        current = index
        fill(index)
    }

    fun startStories(index: Int) {
        // An out-of-range index, as with an empty list, starts nothing.
        if (index !in stories.indices) return
        current = index
        fill(index)
        val front = bars[index].frontProgress
        // Scaling from the left edge makes the bar grow rightwards from nothing to its full width.
        front.pivotX = 0F
        front.scaleX = 0F
        front.visibility = View.VISIBLE
        // The listeners go before the cancel, since cancel ends the animation and would otherwise
        // run advance for the old bar.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = stories[index].duration
            interpolator = LinearInterpolator()
            addUpdateListener { front.scaleX = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    advance()
                }
            })
            start()
        }
    }

    fun next() {
        advance()
    }

    fun previous() {
        if (current == 0) {
            storiesListener?.onPreviousStory()
            return
        }
        // Restarts the previous bar from empty and empties the later bars. For example, going back
        // from story 2 to 1 leaves only bar 0 full.
        startStories(current - 1)
        storiesListener?.onPreviousStory()
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun stop() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    fun destroy() {
        stop()
        storiesListener = null
    }

    private fun advance() {
        // With 3 stories, current 2 ends the profile; an empty list ends at once.
        if (current >= stories.size - 1) {
            stop()
            // Passing the count marks every bar full.
            fill(stories.size)
            storiesListener?.onStoriesEnded()
            return
        }
        startStories(current + 1)
        storiesListener?.onNextStory()
    }

    /** Bars before index are full, the others empty. */
    private fun fill(index: Int) {
        bars.forEachIndexed { i, bar ->
            bar.maxProgress.visibility = if (i < index) View.VISIBLE else View.INVISIBLE
            bar.frontProgress.visibility = View.INVISIBLE
        }
    }
}
