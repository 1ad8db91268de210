/*
 * Lists the travel-story profiles from ProfilesViewModel through ProfilesAdapter and starts a load
 * each time the fragment appears. Both the profiles and the state are observed, and a change to
 * either redraws from their current values, so the list, the placeholders and the error message
 * stay in step with the latest pair. Subclasses change the layout through compact and take over
 * onProfilesLoaded and onProfileSelected.
 */
package com.jalnovex.jalnovex.stories.ui.profiles

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.StoryProfilesFragmentBinding
import com.jalnovex.jalnovex.stories.repository.StoriesRepository
import com.jalnovex.jalnovex.stories.ui.StoriesActivity
import com.jalnovex.jalnovex.stories.viewmodel.ProfilesViewModel
import com.meta.core.ui.BaseFragment
import javax.inject.Inject

/**
 * The home carousel's profiles, unseen first. A tap opens the stories screen at that profile; a
 * failed load shows a message with a retry button.
 */
open class HomeProfilesFragment : BaseFragment<StoryProfilesFragmentBinding>() {

    @Inject
    lateinit var viewModel: ProfilesViewModel

    /**
     * True switches to a vertical list of compact rows; false gives a horizontal strip of cards.
     */
    protected open val compact: Boolean = false

    /**
     * Lazy, so a subclass's compact override is read on first use rather than during the
     * superclass constructor, when the subclass's value is not yet set.
     */
    protected val adapter by lazy { ProfilesAdapter(compact) { position, profile -> onProfileSelected(position, profile.id) } }

    override fun getLayoutId(): Int = R.layout.story_profiles_fragment

    override fun prepareForInjection() {
        activity?.let { AppComponent.from(it).inject(this) }
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            context, if (compact) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, false
        )
        binding?.recyclerView?.adapter = adapter
        // The retry button only starts another load; the observers redraw once the state changes.
        binding?.statefulAction?.setOnClickListener { viewModel.loadProfiles() }
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        viewModel.profiles.observe(this) { showProfiles() }
        viewModel.state.observe(this) { showProfiles() }
        viewModel.loadProfiles()
    }

    private fun showProfiles() {
        val state = viewModel.state.value
        val failed = state == StoriesRepository.State.ERROR
        // Placeholders are requested only while LOADING, and the adapter shows them only when it
        // holds no profiles, so a reload keeps the current list on screen.
        adapter.update(viewModel.profiles.value, state == StoriesRepository.State.LOADING)
        binding?.statefulContainer?.visibility = if (failed) View.VISIBLE else View.GONE
        binding?.statefulMessage?.setText(R.string.stories_error_message)
        binding?.recyclerView?.visibility = if (failed) View.GONE else View.VISIBLE
        // Runs on each observed change while the state is LOADED, so it can run many times.
        if (state == StoriesRepository.State.LOADED) onProfilesLoaded()
    }

    protected open fun onProfilesLoaded() {}

    protected open fun onProfileSelected(position: Int, profileId: Int) {
        startActivity(Intent(activity, StoriesActivity::class.java).putExtra("selectedProfilePosition", position))
    }
}
