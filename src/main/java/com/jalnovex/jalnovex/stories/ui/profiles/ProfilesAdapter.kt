/*
 * Backs the profile lists of both home and the stories screen. update replaces the whole list and
 * redraws everything. While loading with nothing held, the adapter reports a fixed number of
 * placeholder rows of the loading type instead of profiles. onCreateViewHolder picks the binding
 * from the view type and the compact flag, and onBindViewHolder fills it according to its binding
 * class.
 */
package com.jalnovex.jalnovex.stories.ui.profiles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.databinding.StoryProfileBackgroundItemBinding
import com.jalnovex.jalnovex.databinding.StoryProfileCompactItemBinding
import com.jalnovex.jalnovex.databinding.StoryProfileLoadingItemBinding
import com.jalnovex.jalnovex.stories.model.Profile
import com.jalnovex.jalnovex.utils.extensions.loadImage

/**
 * The profiles as cards with their background (home) or as compact rows (stories screen); while
 * loading, placeholders. A tap hands on the profile and its position.
 */
class ProfilesAdapter(
    private val compact: Boolean,
    private val onProfileClick: (position: Int, profile: Profile) -> Unit
) : RecyclerView.Adapter<ProfilesAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var profiles: List<Profile> = emptyList()
    private var loading = false

    fun update(profiles: List<Profile>?, loading: Boolean) {
        this.profiles = profiles.orEmpty()
        // Placeholders only replace an empty list. For example, a reload with 6 profiles held
        // keeps showing the 6.
        this.loading = loading && this.profiles.isEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (loading) LOADING_ITEMS else profiles.size

    override fun getItemViewType(position: Int): Int = if (loading) TYPE_LOADING else TYPE_PROFILE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when {
                viewType == TYPE_LOADING -> StoryProfileLoadingItemBinding.inflate(inflater, parent, false)
                compact -> StoryProfileCompactItemBinding.inflate(inflater, parent, false)
                else -> StoryProfileBackgroundItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Placeholder rows find no profile here, because the list is empty while loading, so they
        // stay unbound and get no click listener.
        val profile = profiles.getOrNull(position) ?: return
        when (val binding = holder.binding) {
            is StoryProfileCompactItemBinding -> {
                binding.profileIconView.setup(profile)
                binding.profileName.text = profile.name
            }
            is StoryProfileBackgroundItemBinding -> {
                binding.backgroundImage.loadImage(profile.background)
                binding.profileIconView.setup(profile)
                binding.profileName.text = profile.name
                binding.seenLayer.visibility = if (profile.isSeen) View.VISIBLE else View.GONE
            }
        }
        // The position is read at click time, so it follows any shift since the row was bound.
        holder.itemView.setOnClickListener { onProfileClick(holder.adapterPosition, profile) }
    }

    companion object {
        private const val TYPE_PROFILE = 0
        private const val TYPE_LOADING = 1
        /**
         * Used as the item count while loading, which gives four placeholder rows.
         */
        private const val LOADING_ITEMS = 4
    }
}
