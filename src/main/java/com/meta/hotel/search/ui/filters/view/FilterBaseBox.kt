/*
 * Lays out a titled box of tagged buttons, and each button's alpha doubles as its selected state.
 * setup must run first. It reads each button's string tag as an index into the filter list, shows
 * checked filters at full alpha and dims the rest, and wires clicks only for enabled ones. A click
 * goes through select, which picks a strategy from the subclass's selectionType. That strategy
 * recomputes the alphas and passes the tags of all full-alpha buttons to the listener.
 */
package com.meta.hotel.search.ui.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.meta.hotel.base.model.BoxSelectionType
import com.meta.hotel.search.R
import com.meta.hotel.search.model.filters.fields.CheckboxFilter

abstract class FilterBaseBox(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    /**
     * Gets the tag indexes of every full-alpha button after each click; while unset, clicks still
     * change alphas but report nothing.
     */
    private var onSelectListener: ((ArrayList<Int>) -> Unit)? = null

    public fun setOnSelectListener(listener: (ArrayList<Int>) -> Unit) {
        onSelectListener = listener
    }

    fun setup(title: String, elements: ArrayList<CheckboxFilter>) {
        findViewById<TextView>(R.id.title).text = title
        val layout = findViewById<ViewGroup>(R.id.box_buttons_container)
        for (i in 0..layout.childCount-1) {
            val button = layout.getChildAt(i)
            // Each button's tag holds the index of its element
            val filter = elements[(button.tag as? String)?.toInt()?:-1]
            button.alpha = when(filter.isChecked) {
                true -> 1f
                false -> 0.5f
            }
            // Disabled filters get no click listener, so they keep the alpha set above.
            if (filter.enabled) button.setOnClickListener { select(button.tag as? String) }
        }
    }

    private fun select(index: String?) {
        index?.let {
            val index = index.toInt()
            when(selectionType) {
                BoxSelectionType.SINGLE -> singleSelection(index)
                else -> multipleSelection(index)
            }
        }?: run {
            // A tapped button without a string tag is ignored, so no alpha changes and no listener
            // call.
            return
        }
    }

    private fun singleSelection(index: Int) {
        val selectedItems = ArrayList<Int>()
        val layout = findViewById<ViewGroup>(R.id.box_buttons_container)
        for (i in 0..layout.childCount-1) {
            val button = layout.getChildAt(i)
            (button.tag as? String)?.let { tag ->
                val i = tag.toInt()
                if (i == index) {
                    // Only the tapped button flips; the others keep their alpha, so with buttons 0
                    // and 1 at full alpha, tapping 2 reports [0, 1, 2].
                    button.alpha = if (button.alpha == 0.5f) 1f else 0.5f
                }
                if (button.alpha == 1f) {
                    selectedItems.add(i)
                }
            }
        }
        onSelectListener?.invoke(selectedItems)
    }

    private fun multipleSelection(index: Int) {
        val selectedItems = ArrayList<Int>()
        val layout = findViewById<ViewGroup>(R.id.box_buttons_container)
        for (i in 0..layout.childCount-1) {
            val button = layout.getChildAt(i)
            (button.tag as? String)?.let { tag ->
                val i = tag.toInt()
                // This is a threshold, not a toggle: tapping tag 2 among tags 0 to 4 dims 0 and 1
                // and reports [2, 3, 4].
                if (i < index) {
                    button.alpha = 0.5f
                } else {
                    button.alpha = 1f
                    selectedItems.add(i)
                }
            }
        }
        onSelectListener?.invoke(selectedItems)
    }

    /**
     * SINGLE routes clicks to singleSelection, and any other value routes them to
     * multipleSelection.
     */
    abstract val selectionType: BoxSelectionType
}
