package com.jalnovex.jalnovex.stories.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.module.kotlin.convertValue
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.stories.dao.ProfilesDao
import com.jalnovex.jalnovex.stories.model.Profile
import com.jalnovex.jalnovex.stories.model.Story
import com.jalnovex.jalnovex.stories.service.TravelStoriesService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The travel stories of the selected country, fetched once from the travel-stories API, with the
 * seen state kept in the database. profiles holds them unseen first and seen after, each part in
 * the served order; seen state older than the configured expiration is dropped on each load.
 */
class StoriesRepository(
    private val context: Context,
    private val service: TravelStoriesService,
    private val profilesDao: ProfilesDao,
    private val configurationRepository: ConfigurationRepository
) {
    enum class State { LOADING, LOADED, ERROR }

    private val executor = Executors.newSingleThreadExecutor()
    private val profilesData = MutableLiveData<List<Profile>>()
    private val stateData = MutableLiveData<State>()
    @Volatile
    private var served: List<Profile>? = null

    val profiles: LiveData<List<Profile>> get() = profilesData
    val state: LiveData<State> get() = stateData

    /** Fetches the profiles unless they are already held; then posts them with their seen state. */
    fun loadProfiles() {
        stateData.postValue(State.LOADING)
        executor.execute {
            if (served == null) {
                served = try {
                    val payload = service.getProfiles().execute().body()?.payload
                    payload?.let { ServiceFactory.objectMapper.convertValue<List<Profile>>(it) }
                } catch (e: Exception) {
                    null
                }
            }
            if (served == null) {
                stateData.postValue(State.ERROR)
            } else {
                publish()
            }
        }
    }

    /** Posts the held profiles again with the stored seen state (e.g. after it was cleared). */
    fun reloadProfilesData() {
        executor.execute { if (served != null) publish() }
    }

    /** Drops the held profiles, so the next load fetches them again. */
    fun clearProfilesData() {
        served = null
        profilesData.postValue(emptyList())
    }

    /** The position in profiles of the profile with this id; null when it is not there. */
    fun findProfileFor(profileId: String?): Int? {
        val id = profileId?.toIntOrNull() ?: return null
        return profilesData.value?.indexOfFirst { it.id == id }?.takeIf { it >= 0 }
    }

    /** Stores the story as seen, and its profile once all of the profile's stories are seen. */
    fun markAsSeen(profile: Profile, story: Story) {
        if (story.isSeen) return
        val now = System.currentTimeMillis()
        story.seenAt = now
        if (profile.stories.orEmpty().all { it.isSeen }) profile.seenAt = now
        executor.execute {
            story.seenAt = now
            if (profile.stories.orEmpty().all { it.isSeen }) profile.seenAt = now
            profilesDao.storeStory(story)
            if (profile.isSeen) profilesDao.storeProfile(profile)
            publish()
        }
    }

    private fun publish() {
        val days = configurationRepository.remoteSettings.travelStories.maxDaysBeforeExpiration
        val expiry = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong())
        profilesDao.deleteProfilesSeenBefore(expiry)
        profilesDao.deleteStoriesSeenBefore(expiry)
        val seenProfiles = profilesDao.getSeenProfiles().associate { it.id to it.seenAt }
        val seenStories = profilesDao.getSeenStories().associate { it.id to it.seenAt }
        val all = served.orEmpty()
        all.forEach { profile ->
            profile.seenAt = seenProfiles[profile.id] ?: 0L
            profile.stories?.forEach { it.profileId = profile.id; it.seenAt = seenStories[it.id] ?: 0L }
        }
        val (seen, unseen) = all.partition { it.isSeen }
        profilesData.postValue(unseen + seen)
        stateData.postValue(State.LOADED)
    }
}
