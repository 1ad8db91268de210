/*
 * Draws a profile's icon rounded and shows the seen mark only when the profile's isSeen is true; a
 * null profile hides the mark. The binding is inflated into the view at construction and kept for
 * its whole life, so setup can be called again whenever the seen state changes.
 */
package com.jalnovex.jalnovex.stories.ui.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalnovex.jalnovex.databinding.StoryProfileIconViewBinding
import com.jalnovex.jalnovex.stories.model.Profile
import com.jalnovex.jalnovex.utils.extensions.loadImage

/** A profile's round icon; the seen mark shows once all its stories were seen. */
class ProfileIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = StoryProfileIconViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(profile: Profile?) {
        binding.profileIcon.loadImage(profile?.icon, rounded = true)
        binding.seenIcon.visibility = if (profile?.isSeen == true) View.VISIBLE else View.GONE
    }
}
