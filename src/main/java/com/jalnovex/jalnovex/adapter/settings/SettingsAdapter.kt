/*
 * Binds the settings rows of a SectionedRecyclerAdapter and picks each row's look from the item's
 * type. An Int item is a string resource shown with an arrow, and the country row also shows the
 * country's name. A String item shows its own text with a switch that reflects
 * notificationsAllowed. setSubscriptionForNotification changes that flag and redraws the list, and
 * onItemClick passes taps to the listener.
 */
package com.jalnovex.jalnovex.adapter.settings

import android.view.View
import androidx.databinding.ViewDataBinding
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.SectionHeaderBinding
import com.jalnovex.jalnovex.databinding.SettingItemBinding
import com.jalnovex.jalnovex.model.country.Country
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter

/**
 * The settings list. Rows whose item is a string resource id show that string; the country row
 * also shows the current country. A row whose item is a text is the notifications row: it shows
 * a switch and reports its taps with the position R.string.npn_optout_message.
 */
class SettingsAdapter(
    sections: ArrayList<RecyclerViewSection>,
    private val country: Country,
    private var notificationsAllowed: Boolean,
    private val listener: Listeners.ClickListener<Any>
) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {

    /**
     * Only the stored flag changes, so reloadData is needed for the bound switches to show the new
     * value.
     */
    fun setSubscriptionForNotification(allowed: Boolean) {
        notificationsAllowed = allowed
        reloadData()
    }

    override fun onBindSectionHeader(item: Any, indexPath: IndexPath, dataBinding: ViewDataBinding) {
        (dataBinding as? SectionHeaderBinding)?.sectionHeaderTitle?.text = item as? String
    }

    override fun onBindDataItem(item: Any, indexPath: IndexPath, layoutId: Int, dataBinding: ViewDataBinding) {
        val binding = dataBinding as? SettingItemBinding ?: return
        val context = binding.root.context
        // Every row first resets its value, switch and arrow, because a recycled row may still
        // carry the look of the other kind.
        binding.settingValue.visibility = View.GONE
        binding.settingSwitch.visibility = View.GONE
        binding.arrowImage.visibility = View.VISIBLE
        when (item) {
            is Int -> {
                binding.settingTitle.text = context.getString(item)
                if (item == R.string.country_selection_navbar) {
                    binding.settingValue.text = country.getCountryNameForLocale(context)
                    binding.settingValue.visibility = View.VISIBLE
                }
            }
            is String -> {
                binding.settingTitle.text = item
                binding.arrowImage.visibility = View.GONE
                binding.settingSwitch.visibility = View.VISIBLE
                binding.settingSwitch.isChecked = notificationsAllowed
                // The switch does not toggle itself when tapped; its state follows
                // notificationsAllowed alone.
                binding.settingSwitch.isClickable = false
            }
        }
    }

    override fun onItemClick(view: View, item: Any, position: Int) {
        // A String item reports R.string.npn_optout_message as its position so the listener can
        // tell the notifications row apart; every other item passes its position unchanged.
        listener.onRowSelected(view, item, if (item is String) R.string.npn_optout_message else position)
    }
}
