/*
 * A borderless MaterialButton whose background and optional stroke colours come from the
 * SquareButton styleable in XML. It gets a rounded corner radius, the open_semibold font and
 * centred text.
 */
package com.jalnovex.jalnovex.ui.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.button.MaterialButton
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.utils.extensions.getPx

@Suppress("MagicNumber", "TooManyFunctions")
class SquareButton(
    context: Context,
    attrs: AttributeSet
) : MaterialButton(context, attrs, R.attr.borderlessButtonStyle) {

    init {
        // attrs is non-null in the constructor, so this view can only be built through XML
        // inflation.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SquareButton)
        // Styleable index 0 holds the background colour, index 1 the stroke colour
        val backgroundColor = attributes.getColor(0, Color.TRANSPARENT)
        val strokeColor = attributes.getColor(1, Color.TRANSPARENT)

        init(backgroundColor, strokeColor)
        // The colours have been read before this point, so recycling the typed array here is safe.
        attributes.recycle()
    }

    private fun init(backgroundColor: Int, strokeColor: Int) {
        setBackground(backgroundColor, strokeColor)
        setTypeFace()
    }

    private fun setTypeFace() {
        val typeface = ResourcesCompat.getFont(context, R.font.open_semibold)
        this.typeface = typeface
        this.gravity = Gravity.CENTER
    }

    private fun setBackground(backgroundColor: Int, strokeColor: Int) {
        setBackgroundColor(backgroundColor)
        // The radius comes from a dimension resource in pixels and is truncated to an Int. For
        // example, 8.75 becomes 8.
        cornerRadius = resources.getDimension(R.dimen.button_radius).toInt()

        // Transparent counts as "no stroke", so an explicitly transparent stroke attribute behaves
        // the same as leaving it out. Only a visible colour gets the stroke width from getPx(1).
        if ((strokeColor == Color.TRANSPARENT).not()) {
            strokeWidth = getPx(1)
            this.strokeColor = ColorStateList.valueOf(strokeColor)
        }
    }
}
