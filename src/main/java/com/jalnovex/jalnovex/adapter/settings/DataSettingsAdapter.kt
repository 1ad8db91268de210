package com.jalnovex.jalnovex.adapter.settings

import android.view.View
import androidx.databinding.ViewDataBinding
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.DataSettingHeaderBinding
import com.jalnovex.jalnovex.databinding.DataSettingItemBinding
import com.jalnovex.jalnovex.databinding.SectionHeaderBinding
import com.jalnovex.jalnovex.databinding.SimpleListCardItemBinding
import com.jalnovex.jalnovex.model.consent.Consent
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter

/**
 * The data settings list: the policy text with the accept-all and deny-all buttons, one row per
 * consent, and the footer text. The buttons report to the listener with the position
 * R.string.ok (accept all) or R.string.general_cancel (deny all). A consent's toggle changes the
 * screen's copy of it; required consents show their mark instead of a toggle.
 */
class DataSettingsAdapter(
    sections: ArrayList<RecyclerViewSection>,
    private val listener: Listeners.ClickListener<Any>,
    private val copyRepository: CopyRepository
) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {

    override fun onBindSectionHeader(item: Any, indexPath: IndexPath, dataBinding: ViewDataBinding) {
        (dataBinding as? SectionHeaderBinding)?.sectionHeaderTitle?.text = item as? String
    }

    override fun onBindDataItem(item: Any, indexPath: IndexPath, layoutId: Int, dataBinding: ViewDataBinding) {
        when (dataBinding) {
            is DataSettingHeaderBinding -> {
                dataBinding.dataSettingHeaderText.text = item as? String
                dataBinding.acceptAllButton.text = copyRepository["privacy_settings.accept_all"]
                dataBinding.acceptAllButton.setOnClickListener { listener.onRowSelected(it, item, R.string.ok) }
                dataBinding.denyAllButton.setOnClickListener { listener.onRowSelected(it, item, R.string.general_cancel) }
            }
            is DataSettingItemBinding -> {
                val consent = item as? Consent ?: return
                dataBinding.dataSettingTitle.text = consent.title
                dataBinding.dataSettingLabel.text = consent.description
                dataBinding.dataSettingRequired.visibility = if (consent.required) View.VISIBLE else View.GONE
                dataBinding.dataSettingToggle.visibility = if (consent.required) View.GONE else View.VISIBLE
                dataBinding.dataSettingToggle.setOnCheckedChangeListener(null)
                dataBinding.dataSettingToggle.isChecked = consent.value
                dataBinding.dataSettingToggle.setOnCheckedChangeListener { _, checked -> consent.value = checked }
            }
            is SimpleListCardItemBinding -> dataBinding.cardText.text = item as? String
        }
    }
}
