/*
 * A WebView with JavaScript enabled whose client reports every finished page through onPageLoaded
 * and intercepts navigation. load must run first so the story is known: a navigation to the
 * story's own url loads normally, and any other url goes to performAction instead. Callers set the
 * two callbacks and call release when done, which clears them before the view is destroyed.
 */
package com.jalnovex.jalnovex.stories.ui.viewer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.repository.command.CommandRepository
import com.jalnovex.jalnovex.stories.model.Story
import com.jalnovex.jalnovex.utils.extensions.observeOnce
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.TravelStoryInteractionEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import javax.inject.Inject

/**
 * Shows a story's web page. A link the page opens is the story's call to action: it is tracked,
 * its command is fetched from the command API and handed to onActionPerformed (null when the
 * command API gives none).
 */
@SuppressLint("SetJavaScriptEnabled")
class StubbedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    @Inject
    lateinit var commandRepository: CommandRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    var onPageLoaded: (() -> Unit)? = null
    var onActionPerformed: ((AppCommand?) -> Unit)? = null
    private var story: Story? = null

    init {
        // Injection is skipped in the layout editor, so both repositories stay unset there.
        if (!isInEditMode) AppComponent.from(context).inject(this)
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                onPageLoaded?.invoke()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString() ?: return false
                // With no story loaded, story?.url is null and can never equal a real url, so
                // every link is handled as an action.
                if (url == story?.url) return false
                performAction(url)
                // Returning true stops the WebView from opening the link itself.
                return true
            }
        }
    }

    fun load(story: Story) {
        this.story = story
        loadUrl(story.url.orEmpty())
    }

    private fun performAction(url: String) {
        // Tracking needs a loaded story; without one the command is still fetched.
        story?.let {
            trackingRepository.dispatchEvent(
                TravelStoryInteractionEvent(
                    hashMapOf(EventParams.PROFILE_ID.value to it.profileId, EventParams.STORY_ID.value to it.id)
                ),
                ScreenType.APP_TRAVEL_STORIES
            )
        }
        // With no lifecycle owner in the view tree, the command is never fetched and
        // onActionPerformed is not called, even though the event has already been tracked.
        val owner = ViewTreeLifecycleOwner.get(this) ?: return
        commandRepository.executeCommandFrom(url).observeOnce(owner) {
            // Result data that is not an AppCommand is passed on as null.
            onActionPerformed?.invoke(it?.data as? AppCommand)
        }
    }

    fun release() {
        // The callbacks are cleared first, so a command result or page event that arrives after
        // release calls nothing.
        onPageLoaded = null
        onActionPerformed = null
        stopLoading()
        destroy()
    }
}
