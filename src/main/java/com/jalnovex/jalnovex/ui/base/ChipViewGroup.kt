package com.jalnovex.jalnovex.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jalnovex.jalnovex.R

/**
 * A row of single-choice chips. Each child is a chip whose tag is its type (a numeric string);
 * tapping one selects it alone and reports its type.
 */
class ChipViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onChipClickListener: ((String) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        chips().forEach { chip -> chip.setOnClickListener { select(chip); onChipClickListener?.invoke(chip.tag as String) } }
    }

    fun setOnChipClickListener(listener: (String) -> Unit) {
        onChipClickListener = listener
    }

    fun selectChipBy(type: String) {
        chips().firstOrNull { it.tag == type }?.let { select(it) }
    }

    private fun select(chip: View) {
        chips().forEach {
            it.isSelected = it === chip
            it.setBackgroundColor(ContextCompat.getColor(context, if (it === chip) R.color.colorPrimary else R.color.form_chip_unselected))
        }
    }

    private fun chips(): List<View> = (0 until childCount).map { getChildAt(it) }.filter { it.tag is String }
}
