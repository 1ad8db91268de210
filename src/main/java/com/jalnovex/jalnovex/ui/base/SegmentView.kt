/*
 * A two-button segmented control whose selection is kept in the buttons' isSelected flags. Taps
 * and direct calls both go through setSegmentSelected, which also notifies the listener.
 */
package com.jalnovex.jalnovex.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.jalnovex.jalnovex.databinding.HorizontalSelectorBinding

@Suppress("MagicNumber", "TooManyFunctions")
class SegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var onSegmentSelected: ((Int) -> Unit)? = null

    private var dataBinding: HorizontalSelectorBinding? = null

    init {
        dataBinding = HorizontalSelectorBinding.inflate(LayoutInflater.from(context), this, true)

        dataBinding?.firstSegmentButton?.setOnClickListener { setSegmentSelected(0) }
        dataBinding?.secondSegmentButton?.setOnClickListener { setSegmentSelected(1) }
    }

    /**
     * Register the listener before any setSegmentSelected call, or that first selection is not
     * reported.
     */
    fun setOnSegmentedSelected(listener: (Int) -> Unit) {
        onSegmentSelected = listener
    }

    /**
     * Any position other than 0 selects the second button, yet the listener still gets the raw
     * value. For example, 5 selects the second segment and reports 5. The listener also fires when
     * the same segment is chosen again.
     */
    fun setSegmentSelected(position: Int) {
        if (position == 0) {
            dataBinding?.firstSegmentButton?.isSelected = true
            dataBinding?.secondSegmentButton?.isSelected = false
        } else {
            dataBinding?.firstSegmentButton?.isSelected = false
            dataBinding?.secondSegmentButton?.isSelected = true
        }
        onSegmentSelected?.invoke(position)
    }
}
