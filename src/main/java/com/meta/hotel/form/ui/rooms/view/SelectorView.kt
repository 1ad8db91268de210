/*
 * A counter row with add and remove buttons that keeps its count between 0 and 4 and enables or
 * disables the buttons for the current count and selector type. setup fills the labels and stores
 * the type and the starting count. For ROOMS it also shows an icon and hides the selection
 * container. Each click changes the count, reports the new value to the add or remove listener and
 * refreshes the buttons and label. showSelectionContainer toggles that container, sets the title
 * typeface and replaces the count.
 */
package com.meta.hotel.form.ui.rooms.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meta.core.extensions.disable
import com.meta.core.extensions.enable
import com.meta.hotel.base.model.ControlSelectorType
import com.meta.hotel.form.R

class SelectorView (context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    private var onAddListener: ((quantity: Int) -> Unit)? = null
    private var onRemoveListener: ((quantity: Int) -> Unit)? = null

    private var controlType: ControlSelectorType? = null

    //UI
    private var container: ConstraintLayout? = null
    private var selectorsContainer : LinearLayout? = null
    private var icon: ImageView? = null
    private var titleLabel: TextView? = null
    private var subtitleLabel: TextView? = null
    private var counterLabel: TextView? = null
    private var addButton: ImageButton? = null
    private var removeButton: ImageButton? = null

    /**
     * Clicks keep this within 0 to 4, but setup and showSelectionContainer store whatever value
     * they are given.
     */
    private var counter: Int = 0

    init {

        inflate(context, R.layout.selector_item, this)
        this.container = findViewById(R.id.container)
        this.selectorsContainer = findViewById(R.id.selectors_container)
        this.icon = findViewById(R.id.icon)
        this.titleLabel = findViewById(R.id.title_label)
        this.subtitleLabel = findViewById(R.id.subtitle_label)
        this.counterLabel = findViewById(R.id.counter_label)
        this.addButton = findViewById(R.id.add_button)
        this.removeButton = findViewById(R.id.remove_button)

        initListeners()
    }

    fun setOnAddListener(listener: (Int) -> Unit) {
        this.onAddListener = listener
    }

    fun setOnRemoveListener(listener: (Int) -> Unit) {
        this.onRemoveListener = listener
    }

    fun setup(
        title: String?,
        subtitle: String? = null,
        counter: Int,
        controlType: ControlSelectorType
    ) {
        this.titleLabel?.text = title ?: "-"

        if (subtitle != null) {
            this.subtitleLabel?.text = subtitle
        } else {
            // A null subtitle hides the label instead of leaving it blank.
            this.subtitleLabel?.visibility = View.GONE
        }

        if (controlType == ControlSelectorType.ROOMS) {
            this.icon?.visibility = View.VISIBLE
            this.icon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_multiple_room))
            this.container?.background = ContextCompat.getDrawable(context, R.drawable.room_multiple_selector)
            // This resets the count to 0 and runs handleButtons before controlType is assigned.
            // The count passed to setup replaces it a few lines later.
            showSelectionContainer(show = false, counter = 0, typeface = null)
        } else {
            this.icon?.visibility = View.GONE
        }

        this.controlType = controlType

        // handleButtons must run after controlType is set, because the buttons for a count of 1
        // depend on the type.
        this.counter = counter
        this.counterLabel?.text = counter.toString()

        handleButtons()
    }

    fun showSelectionContainer(show: Boolean, counter: Int, typeface: Typeface?){

        if (show) this.selectorsContainer?.visibility = View.VISIBLE
        else this.selectorsContainer?.visibility = View.GONE

        // A null typeface, as setup passes, restores the default typeface.
        this.titleLabel?.typeface = typeface
        updateCounter(counter)
    }

    private fun updateCounter(value: Int) {
        this.counter = value
        this.counterLabel?.text = value.toString()

        handleButtons()
    }

    private fun initListeners() {
        this.addButton?.setOnClickListener {
            // At 4 the count stays the same, but the add listener is still called with 4.
            if (counter < 4) this.counter += 1

            onAddListener?.invoke(counter)

            handleButtons()
            this.counterLabel?.text = counter.toString()
        }

        this.removeButton?.setOnClickListener {
            // The count never goes below 0. For example, from 1 a click gives 0, the remove
            // listener receives 0 and handleButtons disables remove.
            if (counter > 0) this.counter -= 1

            onRemoveListener?.invoke(counter)

            handleButtons()

            this.counterLabel?.text = counter.toString()
        }
    }

    private fun handleButtons() {

        // Counts outside 0 to 4 leave both buttons as they were.
        if (this.counter == 0) {
            this.removeButton?.disable()
            this.addButton?.enable()
        }
        else if (this.counter == 1) {
            // At 1, ADULTS disables remove so a click cannot take the count to 0. ROOMS and
            // CHILDREN allow it, and a null type leaves the buttons unchanged.
            if (controlType == ControlSelectorType.ROOMS) {
                this.removeButton?.enable()
                this.addButton?.enable()
            }
            else if (controlType == ControlSelectorType.ADULTS) {
                this.removeButton?.disable()
                this.addButton?.enable()
            }
            else if (controlType == ControlSelectorType.CHILDREN) {
                this.removeButton?.enable()
                this.addButton?.enable()
            }
        }
        else if (this.counter in 2..3) {
            this.addButton?.enable()
            this.removeButton?.enable()
        }

        else if (this.counter == 4) {
            // 4 is the same upper limit the add click enforces.
            this.addButton?.disable()
            this.removeButton?.enable()
        }
    }

}
