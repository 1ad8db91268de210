package com.jalnovex.jalnovex.adapter.searches

import android.view.View
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.UserSearchesItemBinding
import com.jalnovex.jalnovex.model.configuration.FareAlertsConfiguration
import com.jalnovex.jalnovex.model.searches.Search
import com.jalnovex.jalnovex.model.searches.UserSearch
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter

/**
 * The saved searches as cards. A tap on the card goes to the listener's onRowSelected; the hide
 * button and the fare-alert bell go to its onDetailRowSelected, told apart by the view's id.
 */
class UserSearchesAdapter<T : Search>(
    searches: ArrayList<UserSearch<T>>,
    private val listener: Listeners.ClickListener<UserSearch<T>>,
    private val showDeletionAction: Boolean,
    private val fareAlertsConfiguration: FareAlertsConfiguration
) : BaseAdapter<UserSearch<T>, UserSearchesItemBinding>(searches, listener) {

    override fun getLayoutId(): Int = R.layout.user_searches_item

    override fun onBindData(item: UserSearch<T>, position: Int, dataBinding: UserSearchesItemBinding) {
        val search = item.search
        dataBinding.searchTitle.text = search?.iatas()
        dataBinding.searchSubtitle.text = search?.details(dataBinding.root.context)

        dataBinding.hideButton.visibility = if (showDeletionAction) View.VISIBLE else View.GONE
        dataBinding.hideButton.setOnClickListener { listener.onDetailRowSelected(it, item, position) }

        // The bell shows only where fare alerts are on and the search can carry one.
        val fareAlert = item.fareAlert
        dataBinding.fareAlertButton.visibility =
            if (fareAlertsConfiguration.enabled && search?.hasFareAlertFeature == true) View.VISIBLE else View.GONE
        dataBinding.fareAlertButton.isEnabled = fareAlert?.loading != true
        dataBinding.fareAlertButton.setImageResource(
            if (fareAlert?.enabled == true) R.drawable.ic_nav_bell_selected else R.drawable.ic_nav_bell_unselected
        )
        dataBinding.fareAlertButton.setOnClickListener { listener.onDetailRowSelected(it, item, position) }
    }
}
