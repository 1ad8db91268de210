/*
 * Fills a sectioned overview list in which section headers are plain strings and data rows are
 * either a list of theme tags or a description text, told apart by layout id. Theme tags become
 * chip-styled labels whose text comes from the injected localisation repository, and descriptions
 * become one full-width text view. Each bind empties its container first, so recycled rows never
 * show content from an earlier item.
 */
package com.meta.hotel.search.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.meta.core.databinding.SimpleRecyclerHeaderItemBinding
import com.meta.core.extensions.getPx
import com.meta.core.extensions.trimConsecutive
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter
import com.meta.core.ui.MaterialTextView
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.FloatContainerItemBinding
import com.meta.hotel.search.databinding.FloatTagContainerItemBinding

import javax.inject.Inject

class OverviewAdapter (sectionData: ArrayList<RecyclerViewSection>) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sectionData) {

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    init {
        // Injection runs at construction because localisationRepository is lateinit and is read
        // while binding theme rows.
        SearchModule.searchComponent.inject(this)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.isVerticalScrollBarEnabled = false
    }

    override fun onBindSectionHeader(item: Any, indexPath: IndexPath, dataBinding: ViewDataBinding) {
        // A header that is not a String shows as empty text instead of failing the cast.
        val header = item as? String ?: ""

        val simpleRecyclerHeaderItemBinding = dataBinding as? SimpleRecyclerHeaderItemBinding
        // Only the first section hides its top spacer, which separates every later header from the
        // content above it.
        simpleRecyclerHeaderItemBinding?.spacer?.visibility = if (indexPath.section == 0) View.GONE else View.VISIBLE
        simpleRecyclerHeaderItemBinding?.headerLabel?.text = header
    }

    override fun onBindDataItem(item: Any, indexPath: IndexPath, layoutId: Int, dataBinding: ViewDataBinding) {
        // Any other layout id gets no binding here, so its row keeps whatever the base adapter
        // set.
        when (layoutId) {
            R.layout.float_tag_container_item -> addThemes(item, dataBinding)
            R.layout.float_container_item -> addDescriptions(item, dataBinding)
        }
    }

    /**
     * Function to add the themes
     */
    private fun addThemes (item: Any, dataBinding: ViewDataBinding) {
        val floatTagContainerItemBinding = dataBinding as? FloatTagContainerItemBinding

        // The container is emptied even when the item is not a list, in which case the row stays
        // empty.
        floatTagContainerItemBinding?.flowLayoutContainer?.removeAllViews()

        (item as? ArrayList<String>)?.forEach {
            val textView = MaterialTextView(ContextThemeWrapper(dataBinding.root.context, R.style.material_chip), null, 0)
            // Every chip gets the same fixed height from getPx(24) and a width that wraps its
            // text.
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getPx(24))
            // Each tag is read as a localisation key and the result is capitalised; for example,
            // tag "pool" reads "property.themes.pool".
            textView.text = localisationRepository["property.themes.$it"].capitalize()

            floatTagContainerItemBinding?.flowLayoutContainer?.addView(textView)
        }
    }

    /**
     * Function to add the hotel descriptions
     */
    private fun addDescriptions (item: Any, dataBinding: ViewDataBinding) {
        val floatTagContainerItemBinding = dataBinding as? FloatContainerItemBinding

        // Cleared for the same recycling reason as the themes, so a non-String item leaves the row
        // blank.
        floatTagContainerItemBinding?.flowLayoutContainer?.removeAllViews()

        (item as? String)?.let {
            val textView = TextView(ContextThemeWrapper(dataBinding.root.context, R.style.simple_item_main_text_small), null, 0)
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Runs of newlines are passed through trimConsecutive before display.
            textView.text = it.trimConsecutive("\n")

            floatTagContainerItemBinding?.flowLayoutContainer?.addView(textView)

        }
    }
}
