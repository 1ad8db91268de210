/*
 * Plays one profile's stories using three StoryView instances stacked in a container: one is shown
 * while the others preload upcoming stories from the view model's queue. The progress view times
 * each story and calls back through StoriesListener to move the index, after which updateView
 * reassigns the three views. Taps and long presses arrive through InteractionListener and pause,
 * resume or step the progress view. Playback starts only once the first view reports its story
 * loaded and any popup for the stories screen has been dismissed. Running past either end is
 * handed to the owner through the profile-change callback.
 */
package com.jalnovex.jalnovex.stories.ui.viewer

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.StoryViewerFragmentBinding
import com.jalnovex.jalnovex.repository.command.CommandRepository
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.stories.listener.InteractionListener
import com.jalnovex.jalnovex.stories.listener.StoriesListener
import com.jalnovex.jalnovex.stories.model.Profile
import com.jalnovex.jalnovex.stories.ui.viewer.view.StoryView
import com.jalnovex.jalnovex.stories.viewmodel.StoryViewerViewModel
import com.jalnovex.jalnovex.ui.results.ResultsActivity
import com.meta.analytics.model.ScreenType
import com.meta.core.ui.BaseFragment
import java.io.Serializable
import javax.inject.Inject

class StoryViewerFragment : BaseFragment<StoryViewerFragmentBinding>(), StoriesListener,
    InteractionListener {
    @Inject
    lateinit var viewModel: StoryViewerViewModel

    @Inject
    lateinit var commandRepository: CommandRepository

    @Inject
    lateinit var popupRepository: PopupHandlerRepository

    private var firstVisibleView: StoryView? = null

    private val cachedViews = arrayListOf<StoryView>()
    /**
     * Set by the owner; invoked with true when the stories end and with false when stepping back
     * from the first story.
     */
    private var onProfileChangeNeeded: ((isNextStory: Boolean) -> Unit)? = null

    private var searchesLauncher: ActivityResultLauncher<Intent>? = null

    fun setOnProfileChangeNeeded(listener: (isNextStory: Boolean) -> Unit) {
        this.onProfileChangeNeeded = listener
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        searchesLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    override fun prepareForInjection() {
        // With no attached activity injection is skipped, leaving the lateinit fields
        // uninitialised.
        activity?.let {
            AppComponent.from(it).inject(this)
        } ?: return
    }

    override fun parseBundleArguments() {
        super.parseBundleArguments()
        // A missing argument or one that is not a Profile leaves currentProfile null, so
        // configureProgressView returns early.
        viewModel.currentProfile = arguments?.get("profile") as? Profile
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        configureProgressView()
        configureProfileView()
        configureStoriesContainer()
    }

    private fun configureProgressView() {
        val profile = viewModel.currentProfile ?: return
        val stories = profile.stories ?: return
        binding?.progressView?.setup(
            stories,
            viewModel.currentStoryIndex
        )
        // Only attaches this fragment when the progress view has no listener yet.
        if (binding?.progressView?.storiesListener == null) {
            binding?.progressView?.setStoriesListener(this)
        }
    }

    private fun configureProfileView() {
        binding?.profileContainerView?.visibility = View.VISIBLE
        binding?.profileView?.setup(viewModel.currentProfile)
    }

    private fun configureStoriesContainer() {
        val context = this.context ?: return
        (0 until 3).forEach {
            val view = StoryView(context)
            view.visibility = View.INVISIBLE
            // A null command closes the activity; an auto-search command opens ResultsActivity
            // with the command as a Serializable extra; any other command goes to the command
            // repository before the activity finishes.
            view.setOnActionPerformed { command ->
                if (command == null) {
                    activity?.finish()
                    return@setOnActionPerformed
                }
                if (command.autoSearch()) {
                    Intent(activity, ResultsActivity::class.java).apply {
                        putExtra("command", command as Serializable)
                    }.also {
                        searchesLauncher?.launch(it)
                    }
                } else {
                    commandRepository.launch(command)
                    activity?.finish()
                }
            }
            binding?.storyContainer?.addView(view)
            // Only the first view loads the current story here; updateView fills the other views
            // from the queue.
            if (it == 0) {
                firstVisibleView = view
                view.load(viewModel.currentStory)
                // The callback clears itself after its first run, so a null onStoryLoaded later
                // means the first story has already loaded.
                firstVisibleView?.onStoryLoaded = {
                    prepareForStories()
                    firstVisibleView?.onStoryLoaded = null
                }
            }
            cachedViews.add(view)
        }
        updateView()
    }

    override fun onResume() {
        super.onResume()
        cachedViews.forEach {
            it.inflate(this)
        }
        // If the first story has already loaded, playback is started here; otherwise the
        // onStoryLoaded callback starts it.
        if (firstVisibleView?.onStoryLoaded == null) {
            prepareForStories()
        }
    }

    private fun prepareForStories() {
        val context = activity ?: return
        val popup = popupRepository.showPopupIfNeeded(context, ScreenType.APP_TRAVEL_STORIES)
        if (popup == null) {
            startStories()
            return
        }
        // Each dismissal checks again, so queued popups are shown one after another before
        // startStories runs.
        popup.setOnDismissListener {
            prepareForStories()
        }
    }

    private fun startStories() {
        binding?.progressView?.startStories(viewModel.currentStoryIndex)
        binding?.loadingView?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        binding?.progressView?.stop()
    }

    override fun onTapRight() {
        if (viewModel.isTapInvalid()) return
        // pressedAt is stamped only for taps that pass the check.
        viewModel.pressedAt = System.currentTimeMillis()
        binding?.progressView?.next()
    }

    override fun onTapLeft() {
        if (viewModel.isTapInvalid()) return
        viewModel.pressedAt = System.currentTimeMillis()
        binding?.progressView?.previous()
    }

    override fun onLongPress() {
        hideProfileView()
        pauseCurrentStory()
    }

    override fun onTapView(event: MotionEvent?) {
        // DOWN pauses playback and UP shows the profile and resumes, so a press that ends in a
        // long press still resumes when the finger lifts.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                pauseCurrentStory()
            }
            MotionEvent.ACTION_UP -> {
                invalidateLongPress()
            }
        }
    }

    internal fun invalidateLongPressIfNeeded() {
        val containerView = binding?.profileContainerView ?: return
        // Alpha 0 means a long press hid the profile; only then are the profile and playback
        // restored.
        if (containerView.alpha == 0F) {
            invalidateLongPress()
        }
    }

    private fun invalidateLongPress() {
        showProfileView()
        resumeCurrentStory()
    }

    private fun resumeCurrentStory() {
        binding?.progressView?.resume()
    }

    private fun pauseCurrentStory() {
        binding?.progressView?.pause()
    }

    private fun showProfileView() {
        val containerView = binding?.profileContainerView ?: return
        // Fades in only from fully hidden; a container caught mid-animation is left alone.
        if (containerView.alpha != 0F) return
        containerView.animate()
            .setDuration(100L)
            .alpha(1F)
            .start()
    }

    private fun hideProfileView() {
        val containerView = binding?.profileContainerView ?: return
        // Fades out only from fully shown.
        if (containerView.alpha != 1F) return
        containerView.animate()
            .setDuration(200L)
            .alpha(0F)
            .start()
    }

    override fun onNextStory() {
        // When the view model reports it cannot go forward, the index and the views stay
        // unchanged.
        if (viewModel.canGoForward().not()) return
        viewModel.currentStoryIndex++
        updateView()
    }

    override fun onPreviousStory() {
        // At the first story the owner is asked to switch to the previous profile instead.
        if (viewModel.canGoBack().not()) {
            onProfileChangeNeeded?.invoke(false)
            return
        }
        viewModel.currentStoryIndex--
        updateView()
    }

    override fun onStoriesEnded() {
        onProfileChangeNeeded?.invoke(true)
    }

    private fun updateView() {
        viewModel.updateCurrentStory()
        // The queue is consumed by poll, so each upcoming story goes into at most one view per
        // update.
        val queue = viewModel.storiesToCache
        val story = viewModel.currentStory
        var visibleStarted = false
        // Show the first view holding the current story; the others preload upcoming stories.
        cachedViews.forEach {
            // Example: views holding story ids 5, 5 and 7 with current story 5 show the first
            // view; the second and third are hidden and load the next two queued stories. When the
            // queue runs dry, a hidden view keeps its old story.
            if (it.storyViewId == story?.id && visibleStarted.not()) {
                visibleStarted = true
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.INVISIBLE
                val upcomingStory = queue.poll() ?: return@forEach
                it.load(upcomingStory)
            }
        }
        viewModel.dispatchShownEvent()
    }

    override fun onDestroyView() {
        binding?.profileView?.destroy()
        binding?.progressView?.destroy()
        // Views are destroyed and the list is cleared, so the next configureStoriesContainer
        // builds three new ones.
        cachedViews.forEach {
            it.destroy()
        }
        cachedViews.clear()
        firstVisibleView = null
        // Dropping the callback stops later progress events from reaching the owner.
        onProfileChangeNeeded = null
        viewModel.reset()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.story_viewer_fragment
}
