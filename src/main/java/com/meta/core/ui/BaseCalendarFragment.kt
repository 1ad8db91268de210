package com.meta.core.ui

import android.view.View
import android.widget.TextView
import com.meta.core.R
import com.meta.core.databinding.BaseCalendarFragmentBinding
import com.meta.core.shared.DateUtils
import com.squareup.timessquare.CalendarPickerView
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A month calendar from today to a year ahead for picking one date ([isSingleSelection]) or a
 * range. The subclass sets the dates, [timezone] and the mode before the calendar shows; each
 * pick updates [firstSelectedDate]/[secondSelectedDate] and calls [updateFooter]. Taps on the two
 * date boxes go to [leftContainerAction] and [rightContainerAction].
 */
open class BaseCalendarFragment : BaseFragment<BaseCalendarFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.base_calendar_fragment

    var firstSelectedDate: Date? = null
    var secondSelectedDate: Date? = null
    var timezone: TimeZone = TimeZone.getDefault()
    var isSingleSelection: Boolean = false

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        binding?.dateFromContainer?.setOnClickListener { leftContainerAction(it) }
        binding?.dateToContainer?.setOnClickListener { rightContainerAction(it) }
        initCalendar()
    }

    /** (Re)builds the calendar for the current mode and dates. */
    fun initCalendar() {
        val calendarView = binding?.calendarView ?: return
        val today = startOfToday()
        val end = Calendar.getInstance(timezone).apply { time = today; add(Calendar.YEAR, 1) }.time
        val inRange = { date: Date? -> date?.takeIf { !it.before(today) && it.before(end) } }
        firstSelectedDate = inRange(firstSelectedDate)
        secondSelectedDate = if (isSingleSelection) null else inRange(secondSelectedDate)?.takeIf { second ->
            firstSelectedDate?.let { !second.before(it) } == true
        }
        val selected = listOfNotNull(firstSelectedDate, secondSelectedDate)
        calendarView.init(today, end, Locale.getDefault())
            .inMode(if (isSingleSelection) CalendarPickerView.SelectionMode.SINGLE else CalendarPickerView.SelectionMode.RANGE)
            .withSelectedDates(selected)
        calendarView.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date) {
                val first = firstSelectedDate
                // A pick after the first date closes the range; any other pick starts a new one.
                if (!isSingleSelection && first != null && secondSelectedDate == null && !date.before(first)) {
                    secondSelectedDate = date
                } else {
                    firstSelectedDate = date
                    secondSelectedDate = null
                }
                updateFooter(firstSelectedDate, secondSelectedDate)
            }

            override fun onDateUnselected(date: Date) {}
        })
        updateFooter(firstSelectedDate, secondSelectedDate)
    }

    /** Shows the chosen dates; select works once the choice is complete. */
    open fun updateFooter(firstDate: Date?, secondDate: Date?) {
        binding?.checkInDate?.text = DateUtils.getMediumDate(firstDate)
        binding?.checkOutDate?.text = DateUtils.getMediumDate(secondDate)
        binding?.selectButton?.isEnabled = firstDate != null && (isSingleSelection || secondDate != null)
    }

    open fun leftContainerAction(view: View) {}

    open fun rightContainerAction(view: View) {}

    /** Puts an arrow pointing [direction] after the text of [view] (none for UNDEFINED). */
    fun handleArrowFor(view: View?, direction: ArrowDirection) {
        val icon = when (direction) {
            ArrowDirection.UP -> android.R.drawable.arrow_up_float
            ArrowDirection.DOWN -> android.R.drawable.arrow_down_float
            ArrowDirection.UNDEFINED -> 0
        }
        (view as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    fun removeAllArrows() {
        handleArrowFor(binding?.checkInDetail, ArrowDirection.UNDEFINED)
        handleArrowFor(binding?.checkOutDetail, ArrowDirection.UNDEFINED)
    }

    private fun startOfToday(): Date = Calendar.getInstance(timezone).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
