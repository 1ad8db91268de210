/*
 * Shows one story and turns its touches into interaction callbacks. load uses the web view when
 * the story has a url and the image otherwise. onStoryLoaded fires when the web page reports it
 * has loaded, or right after the image load is requested. The owner sets the listener with inflate
 * and the command callback with setOnActionPerformed. destroy releases the web view and drops the
 * binding, after which load does nothing.
 */
package com.jalnovex.jalnovex.stories.ui.viewer.view

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalnovex.jalnovex.databinding.StoryViewBinding
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.stories.listener.InteractionListener
import com.jalnovex.jalnovex.stories.model.Story
import com.jalnovex.jalnovex.utils.extensions.loadImage

/**
 * One story page: its web page, or its image when it has no page. Touches go to the interaction
 * listener: every event (onTapView), a tap on the right or left half, and a long press.
 */
class StoryView(context: Context) : FrameLayout(context) {

    private var binding: StoryViewBinding? = StoryViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: InteractionListener? = null

    /**
     * Set on each load and null for a null story, so it names the story this view last took.
     */
    var storyViewId: Int? = null
        private set

    var onStoryLoaded: (() -> Unit)? = null

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Example: on a view 1080 pixels wide, a tap at x 600 is past 540 and counts as right.
            if (e.x > width / 2f) listener?.onTapRight() else listener?.onTapLeft()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            listener?.onLongPress()
        }
    })

    init {
        // The viewer adds it without layout parameters: it fills the story container.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding?.webView?.onPageLoaded = { loaded() }
    }

    fun load(story: Story?) {
        val binding = binding ?: return
        // The id is set before the null check, so loading null clears it while the shown content
        // stays.
        storyViewId = story?.id
        story ?: return
        binding.progressBar.visibility = View.VISIBLE
        if (story.url != null) {
            binding.imageView.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            binding.webView.load(story)
        } else {
            binding.webView.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            binding.imageView.loadImage(story.image)
            // Called right after the image load is started, without waiting for the image.
            loaded()
        }
    }

    fun setOnActionPerformed(action: (AppCommand?) -> Unit) {
        binding?.webView?.onActionPerformed = action
    }

    fun inflate(listener: InteractionListener) {
        this.listener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener sees every raw event, including moves and ups, before gesture detection.
        listener?.onTapView(ev)
        gestures.onTouchEvent(ev)
        super.dispatchTouchEvent(ev)
        // Returning true claims the whole gesture for this view, so its events keep arriving even
        // when no child consumes them.
        return true
    }

    fun destroy() {
        binding?.webView?.release()
        binding?.unbind()
        binding = null
        listener = null
        onStoryLoaded = null
    }

    private fun loaded() {
        binding?.progressBar?.visibility = View.GONE
        onStoryLoaded?.invoke()
    }
}
