/*
 * Tests StoriesRepository with its profile and viewer view models over an in-memory Room database
 * and a new StubServer for each test. Profiles seen recently are ordered after unseen ones, and an
 * old seen mark no longer counts. The story viewer starts at the first unseen story, preloads the
 * stories around it, and stores seen stories and then the seen profile. Two quick markAsSeen calls
 * must both be stored. await() waits for the repository to post a new profiles list.
 */
package com.jalnovex.jalnovex.stories

import android.os.Looper
import androidx.room.Room
import com.jalnovex.jalnovex.ApplicationDatabase
import com.jalnovex.jalnovex.dagger.CustomInterceptor
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.stories.dao.ProfilesDao
import com.jalnovex.jalnovex.stories.model.Profile
import com.jalnovex.jalnovex.stories.repository.StoriesRepository
import com.jalnovex.jalnovex.stories.service.TravelStoriesService
import com.jalnovex.jalnovex.stories.viewmodel.ProfilesViewModel
import com.jalnovex.jalnovex.stories.viewmodel.StoryViewerViewModel
import com.jalnovex.stubserver.StubServer
import com.meta.analytics.model.TrackerType
import com.meta.analytics.repository.TrackingRepository
import com.meta.analytics.tracker.AppTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The rules the stories rest on: seen profiles apart, seen state kept and expired, the viewer's moves. */
@RunWith(RobolectricTestRunner::class)
class StoriesRulesTest {

    private lateinit var server: StubServer
    private lateinit var db: ApplicationDatabase
    private lateinit var dao: ProfilesDao
    private lateinit var repository: StoriesRepository

    @Before
    fun open() {
        server = StubServer().start()
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase::class.java).allowMainThreadQueries().build()
        dao = db.profilesDao()
        val interceptor = CustomInterceptor()
        interceptor.setBaseUrl(server.url() + "/")
        val service = ServiceFactory.create(TravelStoriesService::class.java, "https:///", interceptor)
        repository = StoriesRepository(app, service, dao, ConfigurationRepository(null))
    }

    @After
    fun close() {
        // Each test opens its own database and server, so both are closed here.
        db.close()
        server.stop()
    }

    @Test
    fun seenProfilesComeAfterTheUnseenAndExpire() {
        val now = System.currentTimeMillis()
        // Profile 1 is marked seen now and profile 2 eight days ago. Profile 3 is not stored and
        // comes only from the server.
        dao.storeProfile(Profile().apply { id = 1; seenAt = now })
        dao.storeProfile(Profile().apply { id = 2; seenAt = now - TimeUnit.DAYS.toMillis(8) })

        ProfilesViewModel(repository).loadProfiles()
        val profiles = await()
        // Order 2, 3, 1: profile 2's eight-day-old mark has expired, so it counts as unseen, and
        // the still-seen profile 1 goes last.
        assertEquals(listOf(2, 3, 1), profiles.map { it.id })
        assertTrue(profiles[2].isSeen)
        assertFalse(profiles[0].isSeen)
        assertEquals(2, repository.findProfileFor("1"))
        // An id with no match gives null.
        assertNull(repository.findProfileFor("9"))
    }

    @Test
    fun viewerStartsAtTheFirstUnseenStoryAndStoresWhatItShows() {
        repository.loadProfiles()
        val profile = await()[0]
        // Marks the first story of the first profile as seen, and the await after it waits for the
        // list that results.
        repository.markAsSeen(profile, profile.stories!![0])
        await()

        val viewer = StoryViewerViewModel(repository, object : TrackingRepository {
            override fun getTrackers(selected: List<TrackerType>?) = arrayListOf<AppTracker>()
        })
        viewer.currentProfile = profile
        // Story 0 is already seen, so setting the profile moves the viewer to index 1.
        assertEquals(1, viewer.currentStoryIndex)
        assertTrue(viewer.canGoBack())
        assertTrue(viewer.canGoForward())
        // Showing story 12 at index 1 stores it as seen and picks the next (13) and previous (11)
        // stories for preloading.
        viewer.updateCurrentStory()
        // the hidden views preload the next story and the previous one
        assertEquals(listOf(13, 11), viewer.storiesToCache.map { it.id })

        // stories 11 and 12 are shown, 13 not yet, so the profile is not seen
        assertEquals(1, await()[0].id)
        // Stories 11 and 12 are stored as seen.
        assertEquals(2, dao.getSeenStories().size)

        // Index 2 is the last story, so the viewer can't go forward. Showing it makes profile 1
        // seen, which moves it to the end of the list and stores one seen profile.
        viewer.currentStoryIndex = 2
        viewer.updateCurrentStory()
        assertFalse(viewer.canGoForward())
        val profiles = await()
        assertEquals(1, profiles[2].id)
        assertTrue(profiles[2].isSeen)
        assertEquals(1, dao.getSeenProfiles().size)

        viewer.pressedAt = System.currentTimeMillis()
        assertTrue(viewer.isTapInvalid())
    }

    @Test
    fun twoStoriesSeenInARowAreBothKept() {
        repository.loadProfiles()
        val profile = await()[0]
        repository.markAsSeen(profile, profile.stories!![0])
        repository.markAsSeen(profile, profile.stories!![1])
        await()
        // await returns on the first new list, which may only reflect the first mark. About 20 ×
        // 25 ms of extra idling lets the second write finish before the count is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(2, dao.getSeenStories().size)
        assertTrue(profile.stories!![1].isSeen)
    }

    /** Waits until the repository posts its next list of profiles. */
    private fun await(): List<Profile> {
        // The new list is told apart by identity from the one present when waiting starts. A list
        // posted before await is called doesn't count, so await must come right after the call
        // that posts. The wait gives up after 200 rounds of about 25 ms.
        val before = repository.profiles.value
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val profiles = repository.profiles.value
            if (profiles != null && profiles !== before) return profiles
            Thread.sleep(25)
        }
        throw AssertionError("no profiles posted")
    }
}
