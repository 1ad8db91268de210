package com.meta.hotel.search.ui.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.meta.hotel.base.model.BoxSelectionType
import com.meta.hotel.search.databinding.StarsBoxBinding

/** The star-rating filter: one button per star count (1 to 5), each chosen on its own. */
class FilterStarsBox(context: Context, attrs: AttributeSet) : FilterBaseBox(context, attrs) {

    init {
        StarsBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val selectionType = BoxSelectionType.SINGLE
}
