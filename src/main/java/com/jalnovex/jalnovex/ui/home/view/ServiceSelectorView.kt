/*
 * A LinearLayout that inflates its bound layout into itself and shows one labelled button with a
 * dot indicator. setup lowercases the label and forwards button clicks to the stored selection
 * listener, while setSelected copies the selected state onto the button and shows or hides the
 * dot.
 */
package com.jalnovex.jalnovex.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalnovex.jalnovex.databinding.ServiceSelectorViewBinding

class ServiceSelectorView : LinearLayout {
    private var dataBinding: ServiceSelectorViewBinding? = null
    private var onSelectionListener: OnClickListener? = null

    private fun init() {
        val inflater = LayoutInflater.from(context)
        dataBinding = ServiceSelectorViewBinding.inflate(inflater, this, true)
    }

    fun setOnSelectionListener(listener: OnClickListener) {
        onSelectionListener = listener
    }

    fun setup(name: String) {
        dataBinding?.button?.text = name.lowercase()
        // The listener is read at click time, so setOnSelectionListener works whether it is called
        // before or after setup.
        dataBinding?.button?.setOnClickListener { v: View? -> onSelectionListener?.onClick(v) }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        dataBinding?.button?.isSelected = selected
        // GONE rather than INVISIBLE, so an unselected item reserves no space for the dot.
        dataBinding?.dotIndicator?.visibility = if (selected) VISIBLE else GONE
    }

    /**
     * Only the XML-inflation constructor exists, so the view is built from a layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }
}
