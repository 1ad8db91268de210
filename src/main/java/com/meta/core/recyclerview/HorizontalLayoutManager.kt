/*
 * Forces every child of a horizontal, non-reversed linear list to [itemWidth] pixels: each layout
 * params object the manager creates gets that width, and params of any other width are rejected.
 */
package com.meta.core.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list whose items are all [itemWidth] pixels wide.
 */
class HorizontalLayoutManager(context: Context?, private val itemWidth: Int) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        withWidth(super.generateDefaultLayoutParams())

    /**
     * A false result makes RecyclerView replace the child's params through generateLayoutParams,
     * so a width set in the row's own layout is overridden.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        super.checkLayoutParams(lp) && lp?.width == itemWidth

    override fun generateLayoutParams(lp: android.view.ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        withWidth(super.generateLayoutParams(lp))

    private fun withWidth(lp: RecyclerView.LayoutParams) = lp.apply { width = itemWidth }
}
