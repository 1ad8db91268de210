package com.meta.hotel.search.ui.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.meta.hotel.base.model.BoxSelectionType
import com.meta.hotel.search.databinding.RatingBoxBinding

/** The guest-score filter: a tapped score selects it and every higher one. */
class FilterRatingBox(context: Context, attrs: AttributeSet) : FilterBaseBox(context, attrs) {

    init {
        RatingBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val selectionType = BoxSelectionType.MULTIPLE
}
