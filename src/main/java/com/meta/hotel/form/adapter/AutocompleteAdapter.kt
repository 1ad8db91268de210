/*
 * Binds the autocomplete rows. The binding's type, not the item, picks the row kind: headers show
 * their item's text, destination rows are filled from a Destination, and error rows from a Pair of
 * message and detail. Taps reach onSelect only for Destination items.
 */
package com.meta.hotel.form.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.meta.core.extensions.visibleOrGone
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter
import com.meta.hotel.base.model.DestinationType
import com.meta.hotel.form.databinding.AutocompleteErrorItemBinding
import com.meta.hotel.form.databinding.AutocompleteHeaderItemBinding
import com.meta.hotel.form.databinding.AutocompleteItemBinding
import com.meta.hotel.form.model.autocomplete.Destination

/** The autocomplete list: section headers, destinations (search around, places, properties) and the error row. */
class AutocompleteAdapter(sections: ArrayList<RecyclerViewSection>, private val onSelect: (Destination) -> Unit) :
    SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {

    /**
     * Any binding other than a header binding is left untouched.
     */
    override fun onBindSectionHeader(item: Any, indexPath: IndexPath, dataBinding: ViewDataBinding) {
        (dataBinding as? AutocompleteHeaderItemBinding)?.headerLabel?.text = item.toString()
    }

    override fun onBindDataItem(item: Any, indexPath: IndexPath, layoutId: Int, dataBinding: ViewDataBinding) {
        when (dataBinding) {
            is AutocompleteItemBinding -> {
                // This unchecked cast throws ClassCastException unless an AutocompleteItemBinding
                // is paired with a Destination item.
                val destination = item as Destination
                // AROUND sets both flags, PROPERTY sets neither, and any other type is a parent
                // but not search-around.
                dataBinding.isSearchAround = destination.searchType == DestinationType.AROUND
                dataBinding.isParent = destination.searchType != DestinationType.PROPERTY
                dataBinding.label.text = destination.destinationLabel
                dataBinding.labelExt.text = destination.destinationLabelExt
                dataBinding.labelExtContainer.visibleOrGone(!destination.destinationLabelExt.isNullOrEmpty())
                dataBinding.info.visibility = View.GONE
                // The separator is hidden under the last row of its section. For example, with 3
                // items rows 0 and 1 show it and row 2 does not.
                dataBinding.itemSeparator.visibleOrGone(indexPath.row < sections[indexPath.section].items.size - 1)
            }
            is AutocompleteErrorItemBinding -> {
                // The error item must be a Pair. A null half leaves its text empty.
                val texts = item as Pair<*, *>
                dataBinding.errorMessage.text = texts.first?.toString()
                dataBinding.errorDetail.text = texts.second?.toString()
            }
        }
    }

    override fun onItemClick(view: View, item: Any, position: Int) {
        (item as? Destination)?.let(onSelect)
    }
}
