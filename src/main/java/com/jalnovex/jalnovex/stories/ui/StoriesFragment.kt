/*
 * Shows the home carousel: each time the fragment appears, it sets the header title and adds a
 * HomeProfilesFragment into profiles_container, which loads the profiles, lists them and opens the
 * stories screen on a tap.
 */
package com.jalnovex.jalnovex.stories.ui

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.StoriesHomeFragmentBinding
import com.jalnovex.jalnovex.stories.ui.profiles.HomeProfilesFragment
import com.meta.core.ui.BaseFragment

/** The travel stories carousel on home: a header over the profiles. */
class StoriesFragment : BaseFragment<StoriesHomeFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.stories_home_fragment

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        binding?.carouselHeader?.title?.setText(R.string.stories_carousel_title)
        addFragment(R.id.profiles_container, HomeProfilesFragment())
    }
}
