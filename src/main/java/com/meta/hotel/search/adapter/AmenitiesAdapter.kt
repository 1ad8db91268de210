/*
 * Shows a property's amenities in a sectioned recycler list. Each section header is a text label,
 * and each data item is a list of amenities drawn as styled chips in a flow container. Chip text
 * comes from the injected localisation repository. The init block fills that repository from
 * SearchModule's component, so SearchModule.init must have run before an adapter is constructed.
 */
package com.meta.hotel.search.adapter

import android.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.meta.core.databinding.SimpleRecyclerHeaderItemBinding
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter
import com.meta.core.ui.MaterialTextView
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.FloatContainerItemBinding
import javax.inject.Inject

/** A property's amenities, one section per category, each amenity a localised chip. */
class AmenitiesAdapter(sections: ArrayList<RecyclerViewSection>) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    init {
        // Runs during construction, so localisationRepository is set before any bind call reads
        // it. If the component is still null, this throws.
        SearchModule.searchComponent.inject(this)
    }

    override fun onBindSectionHeader(item: Any, indexPath: IndexPath, dataBinding: ViewDataBinding) {
        (dataBinding as? SimpleRecyclerHeaderItemBinding)?.headerLabel?.text = item as? String ?: ""
    }

    override fun onBindDataItem(item: Any, indexPath: IndexPath, layoutId: Int, dataBinding: ViewDataBinding) {
        // Any other binding type is ignored. A non-list item adds no chips but still clears the
        // container.
        val binding = dataBinding as? FloatContainerItemBinding ?: return
        // Bound views get reused, so chips from an earlier item are cleared first. Without this,
        // each rebind would append another full set.
        binding.flowLayoutContainer.removeAllViews()
        (item as? ArrayList<*>)?.forEach { amenity ->
            val chip = MaterialTextView(ContextThemeWrapper(binding.root.context, R.style.material_chip), null, 0)
            // Each amenity is built into a lookup key, so an amenity pool gives the key
            // property.amenities.values.pool.
            chip.text = localisationRepository["property.amenities.values.$amenity"]
            binding.flowLayoutContainer.addView(chip)
        }
    }
}
