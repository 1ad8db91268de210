/*
 * Scales the result counts of a filter into equal-width bars over a two-thumb range seekbar.
 * Assigning entries redraws the bars, setSelectedValues widens the stored bounds and places both
 * thumbs, and each seekbar move is passed on to onRangeChanged, or dropped when no callback is
 * set.
 */
package com.meta.hotel.search.ui.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.meta.hotel.search.R

/**
 * A range slider over a filter's limits with a bar chart of the results per step above it; the range
 * grows to the widest values it is given, and a move reports the chosen lower and upper values.
 */
class FilterSlider(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val chart = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = android.view.Gravity.BOTTOM }
    private val seekbar = CrystalRangeSeekbar(context)
    /**
     * Outer bounds of the seekbar, null until the first setSelectedValues call; after that they
     * can only widen.
     */
    private var min: Number? = null
    private var max: Number? = null

    var onRangeChanged: ((Number?, Number?) -> Unit)? = null

    var entries: ArrayList<Int> = arrayListOf()
        set(value) {
            field = value
            drawChart()
        }

    init {
        orientation = VERTICAL
        addView(chart, LayoutParams(LayoutParams.MATCH_PARENT, CHART_HEIGHT))
        addView(seekbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        seekbar.setOnRangeSeekbarChangeListener { lower, upper -> onRangeChanged?.invoke(lower, upper) }
    }

    fun hideChart() {
        chart.visibility = View.GONE
    }

    fun showChart() {
        chart.visibility = View.VISIBLE
    }

    fun setSelectedValues(lower: Number, upper: Number) {
        // Keeps the smaller of the stored and the given lower value: bounds already at 30 stay at
        // 30 for a lower of 50, while a lower of 20 moves them to 20.
        min = min?.let { if (it.toFloat() < lower.toFloat()) it else lower } ?: lower
        max = max?.let { if (it.toFloat() > upper.toFloat()) it else upper } ?: upper
        seekbar.setMinValue(min!!.toFloat()).setMaxValue(max!!.toFloat())
            .setMinStartValue(lower.toFloat()).setMaxStartValue(upper.toFloat()).apply()
    }

    private fun drawChart() {
        chart.removeAllViews()
        // Leaves the chart empty when entries is empty or its top count is zero or below, which
        // also keeps the division below away from zero.
        val highest = entries.maxOrNull()?.takeIf { it > 0 } ?: return
        // Heights use integer division: with a top count of 4, a count of 2 gets 48 * 2 / 4 = 24
        // pixels and a count of 1 gets 12.
        entries.forEach { count ->
            chart.addView(View(context).apply { setBackgroundColor(ContextCompat.getColor(context, R.color.brand_primary)) },
                LayoutParams(0, CHART_HEIGHT * count / highest, 1f).apply { marginEnd = 2 })
        }
    }

    private companion object {
        const val CHART_HEIGHT = 48
    }
}
