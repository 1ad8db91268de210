package com.jalnovex.jalnovex.stories.viewmodel

import com.jalnovex.jalnovex.stories.model.Profile
import com.jalnovex.jalnovex.stories.model.Story
import com.jalnovex.jalnovex.stories.repository.StoriesRepository
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.TravelStoryShownEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import java.util.LinkedList
import java.util.Queue

/**
 * The state of one profile's viewer: which story shows, which neighbours the hidden views should
 * preload, and the time of the last accepted tap.
 */
class StoryViewerViewModel(
    private val storiesRepository: StoriesRepository,
    private val trackingRepository: TrackingRepository
) {
    /** Setting a profile starts at its first unseen story, or at the first when all are seen. */
    var currentProfile: Profile? = null
        set(value) {
            field = value
            currentStoryIndex = value?.stories?.indexOfFirst { !it.isSeen }?.takeIf { it >= 0 } ?: 0
        }

    var currentStoryIndex: Int = 0

    val currentStory: Story?
        get() = currentProfile?.stories?.getOrNull(currentStoryIndex)

    /** The stories next to the current one (the next first), at most two. */
    val storiesToCache: Queue<Story> = LinkedList()

    var pressedAt: Long = 0L

    private val stories: List<Story> get() = currentProfile?.stories.orEmpty()

    /** A tap within TAP_INTERVAL ms of the last accepted one is dropped. */
    fun isTapInvalid(): Boolean = System.currentTimeMillis() - pressedAt < TAP_INTERVAL

    fun canGoForward(): Boolean = currentStoryIndex < stories.size - 1

    fun canGoBack(): Boolean = currentStoryIndex > 0

    /** The current story is now shown: it is stored as seen and its neighbours queued for preloading. */
    fun updateCurrentStory() {
        storiesToCache.clear()
        listOf(1, -1, 2, -2).mapNotNull { stories.getOrNull(currentStoryIndex + it) }
            .take(2).forEach { storiesToCache.add(it) }
        val profile = currentProfile ?: return
        currentStory?.let { storiesRepository.markAsSeen(profile, it) }
    }

    fun dispatchShownEvent() {
        val profile = currentProfile ?: return
        val story = currentStory ?: return
        trackingRepository.dispatchEvent(
            TravelStoryShownEvent(
                hashMapOf(EventParams.PROFILE_ID.value to profile.id, EventParams.STORY_ID.value to story.id)
            ),
            ScreenType.APP_TRAVEL_STORIES
        )
    }

    fun reset() {
        currentProfile = null
        storiesToCache.clear()
        pressedAt = 0L
    }

    companion object {
        private const val TAP_INTERVAL = 300L
    }
}
