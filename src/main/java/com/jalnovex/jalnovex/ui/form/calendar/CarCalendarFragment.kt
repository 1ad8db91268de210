/*
 * Lets the user choose a car rental's pick-up and drop-off dates and times on top of a base
 * calendar screen. Starting values come from a CarCalendarData argument read when the fragment
 * loads. Date changes arrive through updateFooter, and the left and right containers open a time
 * picker whose choice lands in onTimeSet. The two times live in pickUpTime and dropOffTime, and
 * every path that changes them refreshes the detail labels. The OK button hands the current dates
 * and times to the listener from setOnConfirmListener.
 */
package com.jalnovex.jalnovex.ui.form.calendar

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.ui.CarCalendarData
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.ui.ArrowDirection
import com.meta.core.ui.BaseCalendarFragment
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class CarCalendarFragment : BaseCalendarFragment(), TimePickerDialog.OnTimeSetListener {

    /**
     * Receives null when no argument data was supplied; otherwise it receives the values current
     * when OK is pressed.
     */
    private var onConfirmListener: ((data: CarCalendarData?) -> Unit)? = null
    @Inject lateinit var countryRepository: CountryRepository
    @Inject lateinit var configurationRepository: ConfigurationRepository
    @Inject lateinit var trackingRepository: TrackingRepository

    /**
     * Both times stay null until argument data sets them, and the time picker will not open while
     * either is null.
     */
    private var pickUpTime: LocalTime? = null
    private var dropOffTime: LocalTime? = null
    /**
     * Records which container opened the picker, so onTimeSet knows which time to replace.
     */
    private var selectedPickerType: DateType? = null

    fun setOnConfirmListener(listener: (data: CarCalendarData?) -> Unit) {
        onConfirmListener = listener
    }

    /**
     * Injection is skipped when the fragment has no activity.
     */
    override fun prepareForInjection() {
        activity?.let {
            AppComponent.from(it.applicationContext).inject(this)
        }
    }

    override fun fragmentDidLoad(view: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(view, savedInstanceState)

        // A missing value, or a value of another type, arrives here as null.
        populateElements(arguments?.getSerializable("carCalendarData") as? CarCalendarData)

        binding?.apply {
            checkInLabel.isVisible = false
            checkOutLabel.isVisible = false
        }
    }

    private fun populateElements(data: CarCalendarData?) {
        // Only a listener set before the fragment loads can receive this null.
        if (data == null) {
            onConfirmListener?.invoke(null)
            return
        }
        firstSelectedDate = data.dateFrom
        secondSelectedDate = data.dateTo
        pickUpTime = data.pickUpTime
        dropOffTime = data.dropOffTime
        // This zone decides which day counts as today when the pick-up time's minimum is set.
        timezone = data.timeZone ?: TimeZone.getDefault()
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()

        binding?.apply {
            selectButton.text = resources.getString(R.string.general_ok)
            // The data is built at click time, so any edits made after the screen appeared are
            // included.
            selectButton.setOnClickListener {
                val carCalendarData = CarCalendarData(
                    firstSelectedDate,
                    secondSelectedDate,
                    pickUpTime,
                    dropOffTime)

                onConfirmListener?.invoke(carCalendarData)
            }
        }
        updateDetailLabel()
    }

    override fun updateFooter(firstDate: Date?, secondDate: Date?) {
        super.updateFooter(firstDate, secondDate)

        // Clearing the second date also clears the drop-off time.
        if (secondDate == null)
            dropOffTime = null

        // A newly chosen second date with no drop-off time defaults to 15 minutes after pick-up,
        // so 10:00 gives 10:15.
        if (secondDate != null && dropOffTime == null)
            dropOffTime = LocalTime(pickUpTime).plusMinutes(15)

        updateDetailLabel()
    }

    private fun updateDetailLabel() {
        binding?.apply {
            // A null time shows as empty text.
            checkInDetail.text = pickUpTime?.let { CommonDateUtils.getTimeString(it) } ?: ""
            checkOutDetail.text = dropOffTime?.let { CommonDateUtils.getTimeString(it) } ?: ""
        }
    }

    override fun leftContainerAction(view: View) {
        selectedPickerType = DateType.DATE_FROM
        handleTimeSelection(selectedPickerType!!)
    }

    override fun rightContainerAction(view: View) {
        selectedPickerType = DateType.DATE_TO
        handleTimeSelection(selectedPickerType!!)
    }

    /**
     * Returns without showing anything unless the activity, the context and both times are
     * present. The dial starts at the time being edited.
     */
    private fun handleTimeSelection(dateType: DateType) {
        val activity = activity ?: return
        val context = context ?: return
        val selectedPickUpTime = pickUpTime ?: return
        val selectedDropOffTime = dropOffTime ?: return
        val time = if (dateType == DateType.DATE_FROM) selectedPickUpTime else selectedDropOffTime
        val hourOfDay = time.getHourOfDay()
        val minuteOfHour = time.getMinuteOfHour()
        val timeFormat = countryRepository.country.timeFormat
        // Uses 24-hour mode when the country's time pattern contains "HH".
        val is24HourFormat = timeFormat.contains("HH")
        val accentColor = ContextCompat.getColor(context, R.color.colorPrimary)

        TimePickerDialog.newInstance(this, hourOfDay, minuteOfHour, is24HourFormat).apply {
            setCancelColor(accentColor)
            setOkColor(accentColor)
            // Limits the choices to quarter hours.
            setSelectableTimes(generateTimePoints())
            setVersion(TimePickerDialog.Version.VERSION_1)
            setLocale(Locale.getDefault())

            val pickUpDate = DateTime(firstSelectedDate).withTimeAtStartOfDay()
            val dropOffDate = DateTime(secondSelectedDate).withTimeAtStartOfDay()
            // "Today" is the current date in the rental zone, taken at the start of that day.
            val today = LocalDate(Date().time, DateTimeZone.forTimeZone(timezone)).toDateTimeAtStartOfDay()

            // Both sides are midnight DateTimes, so this compares calendar days.
            if (dateType == DateType.DATE_FROM && pickUpDate == today) {
                // Pick-up today: earliest selectable time is the current time, rounded up
                val currentTime = Calendar.getInstance().apply {
                    timeZone = timezone
                }

                val hourOfDayAfter = currentTime.get(Calendar.HOUR_OF_DAY)
                val minuteOfHourAfter = currentTime.get(Calendar.MINUTE)

                // From minute 45 onward the minimum jumps to the next whole hour, so 14:50 gives
                // 15:00. Earlier minutes go through CommonDateUtils.roundMinutes.
                setMinTime(
                    if (minuteOfHourAfter >= 45)
                        hourOfDayAfter + 1 else hourOfDayAfter,
                    if (minuteOfHourAfter >= 45)
                        0 else CommonDateUtils.roundMinutes(minuteOfHourAfter), 0)
            } else if (dateType == DateType.DATE_TO && dropOffDate == pickUpDate) {
                // Drop-off on the pick-up day: earliest selectable time is one step after pick-up
                var hourOfDayAfter = selectedPickUpTime.hourOfDay
                // The drop-off minimum is one quarter hour after pick-up, so a 10:30 pick-up gives
                // 10:45.
                var minuteOfHourAfter = selectedPickUpTime.plusMinutes(15).minuteOfHour

                // A pick-up at minute 45 or later moves the minimum to the next hour, so 10:50
                // gives 11:00.
                if (selectedPickUpTime.minuteOfHour >= 45) {
                    hourOfDayAfter = selectedPickUpTime.plusHours(1).hourOfDay
                    minuteOfHourAfter = 0
                }

                setMinTime(hourOfDayAfter, minuteOfHourAfter, 0)
            }

            show(activity.supportFragmentManager, this@CarCalendarFragment.tag)
            // On dismiss, the arrow beside the detail that was tapped turns back to point down.
            setOnDismissListener {
                if (dateType == DateType.DATE_FROM) {
                    this@CarCalendarFragment.handleArrowFor(binding?.checkInDetail, ArrowDirection.DOWN)
                } else {
                    this@CarCalendarFragment.handleArrowFor(binding?.checkOutDetail, ArrowDirection.DOWN)
                }
            }
        }
    }

    /**
     * Steps i through 0..1440 in 15-minute increments, which gives 97 values and 96 points once
     * 24:00 is skipped. For example, i = 75 becomes 1:15.
     */
    private fun generateTimePoints() = mutableListOf<Timepoint>().apply {
        for (i in 0..1440 step 15) {
            var hours = i / 60
            val minutes = i - if (hours > 0) hours * 60 else 0

            // 24:00 is left out; 0:00 already covers it
            if (hours != 24)
                add(Timepoint(hours, minutes))
        }
    }.toTypedArray()

    /**
     * Ignores the choice unless both times are already set.
     */
    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        val time = LocalTime(hourOfDay, minute)
        val selectedPickUpTime = pickUpTime ?: return
        val selectedDropOffTime = dropOffTime ?: return

        if (selectedPickerType == DateType.DATE_FROM) {
            pickUpTime = time
            // On a same-day rental, the drop-off is moved to the new pick-up time if it is not
            // after it. For example, with pick-up 10:00 and drop-off 12:00, a new pick-up of 13:00
            // sets the drop-off to 13:00.
            if (firstSelectedDate == secondSelectedDate) {
                if (!selectedDropOffTime.isAfter(time)) dropOffTime = time
            }
        } else {
            // The drop-off is stored without checking it against pick-up; on a same-day rental,
            // the picker's minimum time already keeps it later.
            dropOffTime = time
        }

        updateDetailLabel()
    }
}
