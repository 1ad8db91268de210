/*
 * Shows a profile's icon and name above the story. setup hands the profile to ProfileIconView, and
 * a null profile clears the name. After destroy the binding is gone, so later setup calls do
 * nothing.
 */
package com.jalnovex.jalnovex.stories.ui.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalnovex.jalnovex.databinding.StoryProfileViewBinding
import com.jalnovex.jalnovex.stories.model.Profile

/** The viewer's header: the profile's icon and name. */
class ProfileHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var binding: StoryProfileViewBinding? =
        StoryProfileViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(profile: Profile?) {
        binding?.iconView?.setup(profile)
        binding?.name?.text = profile?.name
    }

    fun destroy() {
        binding?.unbind()
        binding = null
    }
}
