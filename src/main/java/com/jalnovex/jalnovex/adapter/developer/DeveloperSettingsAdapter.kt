/*
 * Binds a sectioned developer-settings list in which headers and footers are plain strings and
 * each data row's layout id picks one of three binders: a detail row for application data or an
 * environment, a colored action button, or an on/off switch. Every interaction (row tap, button
 * press, switch toggle) goes to the single click listener given to the constructor, together with
 * the bound item and an index. Each binder returns early when the item or binding is not the
 * expected type, so such a row is left unbound. Switch toggles write the new state into the option
 * object before the listener is told.
 */
package com.jalnovex.jalnovex.adapter.developer

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.DeveloperItemBinding
import com.jalnovex.jalnovex.databinding.DeveloperSearchItemBinding
import com.jalnovex.jalnovex.databinding.DeveloperSwitchItemBinding
import com.jalnovex.jalnovex.databinding.SectionHeaderBinding
import com.jalnovex.jalnovex.model.developer.ApplicationData
import com.jalnovex.jalnovex.model.developer.DeveloperSwitchOption
import com.jalnovex.jalnovex.model.developer.Environment
import com.jalnovex.jalnovex.utils.extensions.capitalizeFirst
import com.jalnovex.jalnovex.viewmodel.developer.DeveloperActions
import com.meta.core.databinding.SimpleRecyclerFooterItemBinding
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter

/**
 * The sections go to the base adapter, and simpleClickListener is the only outlet for row taps,
 * button presses and switch changes.
 */
class DeveloperSettingsAdapter(
    sections: ArrayList<RecyclerViewSection>,
    private val simpleClickListener: Listeners.ClickListener<Any>
) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {

    override fun onBindSectionHeader(
        item: Any,
        indexPath: IndexPath,
        dataBinding: ViewDataBinding
    ) {
        // Only String header items are bound; any other item, or a binding of another type, leaves
        // the header untouched.
        val sectionHeader = item as? String ?: return
        val headerBinding = dataBinding as? SectionHeaderBinding ?: return
        headerBinding.sectionHeaderTitle.setText(sectionHeader)
    }

    override fun onBindSectionFooter(
        item: Any,
        indexPath: IndexPath,
        dataBinding: ViewDataBinding
    ) {
        val footerText = item as? String ?: return
        val footerBinding = dataBinding as? SimpleRecyclerFooterItemBinding ?: return
        footerBinding.footerLabel.setText(footerText)
    }

    override fun onBindDataItem(
        item: Any,
        indexPath: IndexPath,
        layoutId: Int,
        dataBinding: ViewDataBinding
    ) {
        // A layout id not listed here binds nothing. Button and switch rows get indexPath.index
        // rather than an adapter position, and that index is what the listener receives.
        when(layoutId) {
            R.layout.developer_item -> bindDeveloperItem(item, dataBinding)
            R.layout.developer_search_item -> bindSearch(item, indexPath.index, dataBinding)
            R.layout.developer_switch_item -> bindSwitch(item, indexPath.index, dataBinding)
        }
    }

    private fun bindSearch(item: Any, index: Int, binding: ViewDataBinding) {
        val text = item as? String ?: return
        val searchBinding = binding as? DeveloperSearchItemBinding ?: return
        searchBinding.searchButton.setText(text)
        // The color is chosen by comparing the displayed label with each DeveloperActions value.
        // For example, a label equal to CLEAR_ADS.value gets danger_color and any unmatched label
        // gets brand_primary_light, so changing an action's value string also changes its color.
        val backgroundColor: Int = when(text) {
            DeveloperActions.REMOVE_TOKEN.value, DeveloperActions.REMOVE_ABTEST_TOKEN.value,
            DeveloperActions.CHANGE_AGE.value, DeveloperActions.CLEAR_ADS.value,
            DeveloperActions.CLEAR_STORIES.value, DeveloperActions.CLEAR_SEEN_STORIES.value,
            DeveloperActions.CLEAR_ALL_RATING_DATA.value,
            DeveloperActions.CLEAR_ALL_WE.value,
            DeveloperActions.CLEAR_STANDARD_WE.value,
            DeveloperActions.CLEAR_ON_BOARD_WE.value -> ContextCompat.getColor(binding.root.context, R.color.danger_color)
            else -> ContextCompat.getColor(binding.root.context, R.color.brand_primary_light)
        }
        searchBinding.searchButton.setBackgroundColor(backgroundColor)
        // The click hands over the original item and the section index, not the adapter position.
        searchBinding.searchButton.setOnClickListener { view ->
            simpleClickListener.onRowSelected(view, item, index)
        }
    }

    private fun bindDeveloperItem(item: Any, dataBinding: ViewDataBinding) {
        // Only ApplicationData and Environment items are handled; any other item type binds
        // nothing.
        when (item) {
            is ApplicationData -> {
                val binding = dataBinding as? DeveloperItemBinding ?: return
                binding.title.setText(item.name)
                binding.subtitle.setText(item.value)
                val badge = item.badge
                // Both branches set visibility so that a recycled row does not keep the badge from
                // its previous item.
                if (badge != null) {
                    binding.badge.visibility = View.VISIBLE
                    binding.badge.setText(badge)
                } else {
                    binding.badge.visibility = View.GONE
                }
                // Application rows never show the selection mark.
                binding.selectionImage.visibility = View.GONE
            }
            is Environment -> {
                val binding = dataBinding as? DeveloperItemBinding ?: return
                // The title is the environment type's value passed through capitalizeFirst, and
                // the subtitle is its domain.
                binding.title.setText(capitalizeFirst(item.type.value))
                binding.subtitle.setText(item.domain)
                if (item.vpnNeeded) {
                    binding.badge.visibility = View.VISIBLE
                    binding.badge.setText("VPN")
                } else {
                    binding.badge.visibility = View.GONE
                }
                // The selection mark is visible only for an environment whose checked flag is set.
                binding.selectionImage.visibility = if (item.checked) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Plain row taps forward the position the base adapter supplies, unlike buttons and switches,
     * which pass the section index.
     */
    override fun onItemClick(view: View, item: Any, position: Int) {
        simpleClickListener.onRowSelected(view, item, position)
    }

    private fun bindSwitch(item: Any, index: Int, dataBinding: ViewDataBinding) {
        val debugOption = item as? DeveloperSwitchOption ?: return
        val switchBinding = dataBinding as? DeveloperSwitchItemBinding ?: return
        switchBinding.switchButton.setText(debugOption.name)
        // A recycled switch still holds the listener of the row it showed before.
        switchBinding.switchButton.setOnCheckedChangeListener(null)
        switchBinding.switchButton.isChecked = debugOption.enabled
        // The option's enabled field is changed in place before notifying, so the listener sees
        // the new state on the item. The switch's root view is passed rather than the switch
        // itself.
        switchBinding.switchButton.setOnCheckedChangeListener { _, checked ->
            debugOption.enabled = checked
            simpleClickListener.onRowSelected(switchBinding.root, item, index)
        }
    }
}
