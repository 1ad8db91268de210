/*
 * A row that inflates guests_age_item and turns each MaterialButton in its selectors container
 * into an age picker. Call setup after construction: it sets the label and attaches the click
 * handlers. A click opens a popup of ages, writes the chosen age into the button's text and
 * reports it to the listener, using the button's tag as the position. showAgeSelector sizes a
 * button to one of four slots across the screen.
 */
package com.meta.hotel.form.ui.rooms.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.meta.core.extensions.px
import com.meta.core.extensions.setMargins
import com.meta.hotel.form.R

class ChildrenAgesView (context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    /**
     * Takes (position, age). While it is null, a pick only changes the button text.
     */
    private var onAgeUpdated: ((Int, Int) -> Unit)? = null

    private var horizontalExternalPadding: Int = 16.px
    private var horizontalPadding: Int = 12.px
    private var horizontalSelectorPadding: Int = 10.px

    private var title: String? = null
    private var close: String? = null

    //UI
    private var childrenAgeLabel: TextView? = null
    var selectorsContainer : LinearLayout? = null

    init {

        inflate(context, R.layout.guests_age_item, this)
        this.childrenAgeLabel = findViewById(R.id.children_age_label)
        this.selectorsContainer = findViewById(R.id.selectors_container)
    }


    fun setOnAgeUpdated(listener: (
        position: Int,
        age: Int
    ) -> Unit) {
        this.onAgeUpdated = listener
    }


    fun showAgeSelector(screenWidth: Int,
                        selector: MaterialButton?,
                        margin: Boolean) {

        // If the padding fields held 16, 12 and 10 and screenWidth were 400, this gives (368 -
        // 26.4 - 30) / 4 = 77.9, stored as 77.
        val width: Double =
            ((screenWidth - horizontalExternalPadding*2) - (horizontalPadding * 2.2) - (horizontalSelectorPadding * 3)) / 4

        val params: ViewGroup.LayoutParams? = selector?.layoutParams
        selector?.layoutParams?.width = width.toInt()

        // Assigning the params object back makes the view request a new layout, so the new width
        // takes effect.
        selector?.layoutParams = params

        if (margin) {
            selector?.setMargins(horizontalSelectorPadding)
        }
    }


    fun setup(title: String?, close: String?) {
        this.title = title
        this.close = close
        childrenAgeLabel?.text = title ?: "-"

        val childCount = selectorsContainer?.childCount

        if (childCount != null) {
            // Only MaterialButton children get a handler, so the buttons must already be in the
            // container when setup runs.
            for (x in 0..childCount) {
                val currentButton = selectorsContainer?.getChildAt(x) as? MaterialButton
                currentButton?.setOnClickListener {
                    showPopupMenu(currentButton)
                }
            }
        }
    }


    private fun showPopupMenu(button: MaterialButton) {
        val popupMenu = PopupMenu(context, button, Gravity.BOTTOM, R.attr.actionOverflowMenuStyle, 0)

        // Adds 18 items, ages 0 to 17, each titled with its number so the title can be parsed back
        // to an Int.
        for (i in 0..17) {
            popupMenu.menu.add(i.toString())
        }

        popupMenu.setOnMenuItemClickListener { item: MenuItem? ->

            if (item != null && item.title != null) {
                button.text = item.title

                // The button's tag must be text that parses as an Int, or toInt throws.
                onAgeUpdated?.invoke(button.tag.toString().toInt(), item.title.toString().toInt())
            }
            true
        }
        popupMenu.show()
    }
}
