/*
 * Hosts the stories pager. CompactProfilesFragment delivers the loaded profiles through
 * onProfilesLoaded, which fixes the page list, and its taps call showProfile. Each page is a
 * StoryViewerFragment for one profile, and its end-of-profile callback feeds changeProfile. That
 * callback is set both when the adapter creates a page and when the fragment manager attaches a
 * restored one, because restored pages skip createFragment.
 */
package com.jalnovex.jalnovex.stories.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.StoriesActivityBinding
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.stories.model.Profile
import com.jalnovex.jalnovex.stories.ui.profiles.CompactProfilesFragment
import com.jalnovex.jalnovex.stories.ui.viewer.StoryViewerFragment
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.ui.BaseActivity
import javax.inject.Inject

/**
 * The stories screen: one page per profile, opened at the extra selectedProfilePosition. A
 * profile's end moves to the next page (the last one closes the screen); going back from its first
 * story moves to the previous page. The profile list (beside the pages on tablets) picks a page.
 */
class StoriesActivity : BaseActivity<StoriesActivityBinding>() {

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var popupRepository: PopupHandlerRepository

    /**
     * Empty until the first non-empty list arrives, so until then the adapter reports zero pages.
     */
    private var profiles: List<Profile> = emptyList()
    /**
     * Read from the intent on each creation. It can exceed the list, so it is clamped when the
     * pages are set.
     */
    private var selectedProfilePosition = 0

    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = profiles.size

            override fun createFragment(position: Int): Fragment = StoryViewerFragment().apply {
                // The profile travels in the arguments, so a page rebuilt from its saved state
                // still has it.
                arguments = bundleOf("profile" to profiles[position])
                setOnProfileChangeNeeded { isNextStory -> changeProfile(isNextStory) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.stories_activity

    /**
     * After a recreation the fragment manager restores the pages itself without calling
     * createFragment, so the callback is set here too. Without it, a restored page could not move
     * to the next or previous profile.
     */
    @Suppress("DEPRECATION")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? StoryViewerFragment)?.setOnProfileChangeNeeded { isNextStory -> changeProfile(isNextStory) }
    }

    override fun prepareForInjection() {
        AppComponent.from(this).inject(this)
    }

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        super.activityDidLoad(savedInstanceState)
        selectedProfilePosition = intent.getIntExtra("selectedProfilePosition", 0)
        // Each opening counts towards the popups' rules (not a recreation of the screen).
        if (savedInstanceState == null) popupRepository.increase(CounterType.TRAVEL_STORY_OPENINGS)
        topBar = binding?.developerToolbar
        binding?.toolbarTitle?.setText(R.string.stories_title)
        binding?.pager?.adapter = adapter
        binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager2.SCROLL_STATE_IDLE) return
                // FragmentStateAdapter tags each page "f" plus its item id, and the default id is
                // the position, so this finds the page shown once scrolling stops.
                val current = supportFragmentManager.findFragmentByTag("f${binding?.pager?.currentItem}")
                (current as? StoryViewerFragment)?.invalidateLongPressIfNeeded()
            }
        })
        addFragment(R.id.profiles_container, CompactProfilesFragment())
    }

    /** The pages keep the first list that arrives, so they do not move as stories are seen. */
    fun onProfilesLoaded(profiles: List<Profile>) {
        // Example: a list of 5 arrives, then a re-sorted list after a story is seen; the second
        // list is ignored.
        if (this.profiles.isNotEmpty() || profiles.isEmpty()) return
        this.profiles = profiles
        adapter.notifyDataSetChanged()
        // The guard above keeps the range non-empty. For example, position 7 with 3 profiles opens
        // page 2.
        binding?.pager?.setCurrentItem(selectedProfilePosition.coerceIn(profiles.indices), false)
    }

    fun showProfile(profileId: Int) {
        // Matches by id because the pages keep the first list's order. An unknown id leaves the
        // page unchanged.
        val position = profiles.indexOfFirst { it.id == profileId }
        if (position >= 0) binding?.pager?.currentItem = position
    }

    private fun changeProfile(isNextStory: Boolean) {
        val pager = binding?.pager ?: return
        // Example: with 3 pages on page 2, next gives 3, which is outside 0..2, so the screen
        // closes. On page 0, previous gives -1 and nothing happens.
        val target = pager.currentItem + if (isNextStory) 1 else -1
        when {
            target in profiles.indices -> pager.currentItem = target
            isNextStory -> finish()
        }
    }

    override fun dispatchScreenHit() {
        trackingRepository.dispatchScreenHit(ScreenType.APP_TRAVEL_STORIES)
    }
}
