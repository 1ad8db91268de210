package com.jalnovex.jalnovex.stories.ui.profiles

import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.stories.ui.StoriesActivity

/**
 * The stories screen's list of profiles: it hands the loaded profiles to the screen, and a tap
 * shows that profile's stories.
 */
class CompactProfilesFragment : HomeProfilesFragment() {

    override val compact: Boolean = true

    override fun prepareForInjection() {
        activity?.let { AppComponent.from(it).inject(this) }
    }

    override fun onProfilesLoaded() {
        (activity as? StoriesActivity)?.onProfilesLoaded(viewModel.profiles.value.orEmpty())
    }

    override fun onProfileSelected(position: Int, profileId: Int) {
        (activity as? StoriesActivity)?.showProfile(profileId)
    }
}
