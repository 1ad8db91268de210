package com.jalnovex.jalnovex.stories.viewmodel

import androidx.lifecycle.LiveData
import com.jalnovex.jalnovex.stories.model.Profile
import com.jalnovex.jalnovex.stories.repository.StoriesRepository

/**
 * Shared by the home carousel and the stories screen's profile list: the profiles, unseen first,
 * and the loading state.
 */
class ProfilesViewModel(private val storiesRepository: StoriesRepository) {

    val profiles: LiveData<List<Profile>> get() = storiesRepository.profiles

    val state: LiveData<StoriesRepository.State> get() = storiesRepository.state

    fun loadProfiles() = storiesRepository.loadProfiles()
}
