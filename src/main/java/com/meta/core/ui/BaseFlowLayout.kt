/*
 * Places the visible children in rows. onMeasure and onLayout walk the children in the same order
 * with the same wrap rule: measuring sets the size, and layout repeats the wraps to place each
 * child at its measured size. GONE children take no room.
 */
package com.meta.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right, starting a new row when one does not fit; children are
 * [spacing] pixels apart.
 */
open class BaseFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Four density-independent pixels, e.g. 8 px at density 2.
     */
    var spacing: Int = (4 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let {
            // With no width limit nothing wraps, so all children stay on one row.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else it
        } - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 keeps a child wider than the row on its own row rather than wrapping before
            // it. E.g. maxWidth 100, spacing 4: after a 60 px child x is 64, and a 50 px child
            // would reach 114, so it opens a new row.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + spacing
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            // x carries a trailing spacing after each child, so that spacing is taken off to get
            // the row's real right edge.
            widest = maxOf(widest, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The last row's height is not yet in y, so it is added here; resolveSize then fits each
        // wanted size into the parent's spec.
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Rows break where measuring broke them only when this width equals the one onMeasure
        // wrapped against.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + spacing
                x = 0
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
