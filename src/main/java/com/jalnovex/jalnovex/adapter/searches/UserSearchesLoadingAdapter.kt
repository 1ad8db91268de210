package com.jalnovex.jalnovex.adapter.searches

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.UserSearchesSkeletonItemBinding
import com.meta.core.recyclerview.BaseAdapter

/** Placeholder cards, one per entry of [placeholders], shown while the saved searches load. */
class UserSearchesLoadingAdapter(placeholders: List<String>) :
    BaseAdapter<String, UserSearchesSkeletonItemBinding>(ArrayList(placeholders)) {

    override fun getLayoutId(): Int = R.layout.user_searches_skeleton_item
}
