/*
 * Shows a flight date picker on top of BaseCalendarFragment. The user picks a departure date and,
 * for round trips, a return date, and each date can carry a flexibility window in days. Dates,
 * offsets, trip type and time zone are read from a serialized FlightCalendarData argument when the
 * fragment loads. A segment selector switches between one-way and round trip and rebuilds the
 * calendar. Tapping a date container opens a popup that writes the four offset fields the detail
 * labels read. The select button packs everything into a new FlightCalendarData, may show a
 * warning dialog driven by remote settings and copy text, and then passes the result to the
 * confirm listener.
 */
package com.jalnovex.jalnovex.ui.form.calendar

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.ui.FlightCalendarData
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.ui.base.SegmentView
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.ui.ArrowDirection
import com.meta.core.ui.BaseCalendarFragment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class FlightCalendarFragment : BaseCalendarFragment() {
    /**
     * Days of flexibility before and after the departure date; zero on both sides means an exact
     * date.
     */
    private var departureNegativeOffset: Int = 0
    private var departurePositiveOffset: Int = 0

    /**
     * Same pair for the return date; it is only shown while a round trip has a second date.
     */
    private var returnNegativeOffset: Int = 0
    private var returnPositiveOffset: Int = 0

    /**
     * Read from the fragment arguments; when false, the offset popup never opens and the date
     * containers lose their click listeners.
     */
    private var showFlexibleDates: Boolean = false
    private var showFlexibleDatesTutorial: Boolean = false

    /**
     * Receives the final selection; it also gets null when the arguments hold no calendar data,
     * which only a listener set before fragmentDidLoad can see.
     */
    private var onConfirmListener: ((FlightCalendarData?) -> Unit)? = null

    fun setOnConfirmListener(listener: (FlightCalendarData?) -> Unit) {
        onConfirmListener = listener
    }

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var copyRepository: CopyRepository

    /**
     * Injection needs an attached activity to reach the application context.
     */
    override fun prepareForInjection() {
        activity?.let { activity ->
            AppComponent.from(activity.applicationContext).inject(this)
        }
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)

        // A missing or wrongly typed argument becomes null, which populateElements reports to the
        // listener.
        val flightCalendarData = arguments?.getSerializable("flightCalendarData") as? FlightCalendarData

        populateElements(flightCalendarData)

        binding?.checkInLabel?.isVisible = false
        binding?.checkOutLabel?.isVisible = false

        // Runs after populateElements so the selector starts on the trip type taken from the
        // arguments.
        addSegmentSelector()
    }

    private fun populateElements(flightCalendarData: FlightCalendarData?) {
        // The null case returns before any field is set, leaving all offsets at zero and both
        // flexible-date flags false.
        if (flightCalendarData == null) {
            onConfirmListener?.invoke(null)
            return
        }

        firstSelectedDate = flightCalendarData.dateFrom
        secondSelectedDate = flightCalendarData.dateTo

        departureNegativeOffset = flightCalendarData.departureNegative ?: 0
        departurePositiveOffset = flightCalendarData.departurePositive ?: 0

        returnNegativeOffset = flightCalendarData.returnNegative ?: 0
        returnPositiveOffset = flightCalendarData.returnPositive ?: 0

        // A null roundTrip counts as a round trip; only an explicit false selects single-date
        // mode.
        isSingleSelection = flightCalendarData.roundTrip == false
        timezone = flightCalendarData.timeZone ?: TimeZone.getDefault()

        showFlexibleDates = arguments?.getBoolean("showFlexibleDates", false) ?: false
        showFlexibleDatesTutorial = arguments?.getBoolean("showFlexibleDatesTutorial", false) ?: false
    }

    // Adds the one-way / round-trip selector to the calendar accessory container
    private fun addSegmentSelector() {
        // requireContext below would throw without an attached context.
        if (context == null) return

        val segmentView = SegmentView(requireContext()).apply {
            // Index 1 means one-way and index 0 round trip, matching setSegmentSelected below.
            setOnSegmentedSelected { selectedIndex ->
                isSingleSelection = selectedIndex == 1
                // Falls back to today so the return-date arithmetic always has a start date.
                firstSelectedDate = firstSelectedDate ?: Date()

                if (isSingleSelection) {
                    secondSelectedDate = null
                } else if (secondSelectedDate == null || secondSelectedDate?.before(firstSelectedDate) == true) {

                    // A missing return date, or one before departure, becomes departure plus seven
                    // days, so a departure on day 10 gives a return on day 17.
                    val calendar = Calendar.getInstance()
                    calendar.time = firstSelectedDate ?: Date()
                    calendar.add(Calendar.DAY_OF_WEEK, 7)

                    secondSelectedDate = calendar.time
                } else {
                    secondSelectedDate = secondSelectedDate
                }

                // Rebuilds the calendar so the new selection mode and dates are drawn.
                initCalendar()
            }
            setSegmentSelected(if (isSingleSelection) 1 else 0)
        }

        binding?.calendarAccessoryContainer?.addView(segmentView)
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()

        binding?.selectButton?.text = resources.getString(R.string.general_ok)
        // The select button goes through checkRestrictions instead of confirming directly.
        binding?.selectButton?.setOnClickListener {
            checkRestrictions()
        }

        updateDetailLabel()
    }

    override fun leftContainerAction(view: View) {
        handleFlexibleDates(view, DateType.DATE_FROM)
    }

    override fun rightContainerAction(view: View) {
        handleFlexibleDates(view, DateType.DATE_TO)
    }

    override fun updateFooter(firstDate: Date?, secondDate: Date?) {
        super.updateFooter(firstDate, secondDate)
        // Clearing the second date resets all four offsets, the departure ones included, before
        // the labels refresh.
        secondDate ?: resetFlexibleSelection()
        updateDetailLabel()
    }

    private fun handleFlexibleDates(view: View, modifyingDate: DateType) {
        val activity = activity ?: return
        // Without the flag from the arguments, tapping a date does nothing.
        if (!showFlexibleDates) {
            return
        }

        val popupMenu = PopupMenu(activity, view)
        val menuInflater = popupMenu.menuInflater
        menuInflater.inflate(R.menu.date_offset_menu, popupMenu.menu)

        val noModify = resources.getString(R.string.date_exact_date)
        // Item ids encode the offsets: 0 is exact, 1 is one day earlier only, 2 is one day later
        // only, and any id n above 2 is a symmetric window of n - 2 days.
        popupMenu.menu.add(0, 0, 0, noModify)

        val backOneDay = "-1 ${resources.getString(R.string.general_day)}"
        popupMenu.menu.add(0, 1, 0, backOneDay)

        val forwardOneDay = "+1 ${resources.getString(R.string.general_day)}"
        popupMenu.menu.add(0, 2, 0, forwardOneDay)

        // Symmetric choices run from 1 to the remote offset, so an offset of 3 adds ±1, ±2 and ±3
        // days as ids 3, 4 and 5, and an offset below 1 adds none.
        val maxDate: Int = configurationRepository.getRemoteSettings().flexibleDates.offset

        for (i in 1..maxDate) {
            var addedString = resources.getString(R.string.general_days)
            if (i == 1) {
                addedString = resources.getString(R.string.general_day)
            }

            val choiceString = "\u00B1 $i $addedString"
            popupMenu.menu.add(0, i + 2, 0, choiceString)
        }

        popupMenu.setOnMenuItemClickListener {
            val endIndex: Int

            // startIndex becomes the negative offset and endIndex the positive one, so id 4 gives
            // 2 and 2, and id 1 gives 1 and 0.
            val startIndex = when (it.itemId) {
                0 -> {
                    endIndex = 0
                    0
                }
                1 -> {
                    endIndex = 0
                    1
                }
                2 -> {
                    endIndex = 1
                    0
                }
                else -> {
                    endIndex = it.itemId - 2
                    it.itemId - 2
                }
            }

            if (modifyingDate == DateType.DATE_FROM) {
                departureNegativeOffset = startIndex
                departurePositiveOffset = endIndex
            } else {
                returnNegativeOffset = startIndex
                returnPositiveOffset = endIndex
            }

            updateDetailLabel()
            return@setOnMenuItemClickListener true
        }

        // Runs on every dismissal, with or without a choice, and turns the tapped date's arrow
        // back down.
        popupMenu.setOnDismissListener {
            val arrowView = if (modifyingDate == DateType.DATE_FROM) binding?.checkInDetail else binding?.checkOutDetail
            handleArrowFor(arrowView, ArrowDirection.DOWN)
        }

        popupMenu.show()
    }

    private fun updateDetailLabel() {
        // Checked on every refresh, so the containers stay unclickable whenever flexible dates are
        // off.
        if (!showFlexibleDates) {
            removeAllArrows()
            binding?.dateFromContainer?.setOnClickListener(null)
            binding?.dateToContainer?.setOnClickListener(null)
        }

        // Shows the exact-date text when both offsets are zero; otherwise CommonDateUtils formats
        // the pair, and the singular unit is used if either offset is 1.
        binding?.checkInDetail?.text = if (departureNegativeOffset == 0 && departurePositiveOffset == 0) {
            resources.getString(R.string.date_exact_date)
        } else {
            var addedString = resources.getString(R.string.general_days)
            if (departurePositiveOffset == 1 || departureNegativeOffset == 1) {
                addedString = resources.getString(R.string.general_day)
            }
            "${CommonDateUtils.getFlexibleDatesOffset(departureNegativeOffset, departurePositiveOffset)} " + addedString
        }

        // The return label is blank in one-way mode or when no return date is chosen.
        binding?.checkOutDetail?.text = if (!isSingleSelection && secondSelectedDate != null) {
            if (secondSelectedDate != null && returnNegativeOffset == 0 && returnPositiveOffset == 0) {
                resources.getString(R.string.date_exact_date)
            } else {
                var addedString = resources.getString(R.string.general_days)
                if (returnNegativeOffset == 1 || returnPositiveOffset == 1) {
                    addedString = resources.getString(R.string.general_day)
                }
                "${CommonDateUtils.getFlexibleDatesOffset(returnNegativeOffset, returnPositiveOffset)} " + addedString
            }
        } else {
            ""
        }
    }

    private fun checkRestrictions() {
        // The round-trip flag is stored as the inverse of isSingleSelection.
        val flightCalendarData = FlightCalendarData(
            firstSelectedDate, secondSelectedDate,
            departureNegativeOffset, departurePositiveOffset,
            returnNegativeOffset, returnPositiveOffset,
            !isSingleSelection
        )

        // This copy value means no warning text exists, so the warning step is skipped and the
        // data is confirmed at once.
        val copy = copyRepository.get("app_calendar_info_text")
        if (copy == "String not found") {
            onConfirmListener?.invoke(flightCalendarData)
            return
        }

        val datesAlert = configurationRepository.getRemoteSettings().datesAlert

        // With the remote threshold disabled, no date check is made.
        if (!datesAlert.flightsThreshold.enabled) {
            onConfirmListener?.invoke(flightCalendarData)
            return
        }

        // The dialog appears only when the departure date fails the configured threshold check.
        if (!datesAlert.flightsThreshold.isDepartureDateValid(firstSelectedDate)) {
            showRestrictions(copy, flightCalendarData)
        } else {
            onConfirmListener?.invoke(flightCalendarData)
        }
    }

    private fun showRestrictions(message: String?, flightCalendarData: FlightCalendarData) {
        val context = context ?: return

        val alertBuilder = AlertDialog.Builder(context)
            .setTitle(R.string.general_attention)
            .setMessage(message)

        val listener = DialogInterface.OnClickListener { _, _ ->
            onConfirmListener?.invoke(flightCalendarData)
        }

        // The change-dates button has no listener, so it only closes the dialog and leaves the
        // user on the calendar; only Continue confirms.
        alertBuilder.setPositiveButton(
                R.string.action_sheet_change_dates,
                null
        )

        alertBuilder.setNeutralButton(
                R.string.general_continue,
                listener
        )

        alertBuilder.create().show()
    }

    /**
     * Called from updateFooter whenever the second date is cleared.
     */
    private fun resetFlexibleSelection() {
        this.departureNegativeOffset = 0
        this.departurePositiveOffset = 0

        this.returnNegativeOffset = 0
        this.returnPositiveOffset = 0
    }
}
