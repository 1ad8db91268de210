/*
 * Holds a car rental search with pickup and drop-off locations and date-times. These are read from
 * JSON under snake_case keys, and toString writes the search back out through toJson. Construction
 * runs initDates, which fills default dates from the current time in the departure zone, so a new
 * search is already dated. Callers can then overwrite the dates with updateDatesComponents, format
 * them with the details and days helpers, and call validate, which gathers every missing or
 * inconsistent field into one message.
 */
package com.jalnovex.jalnovex.model.searches.cars

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.searches.Search
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.model.ui.CarCalendarData
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.jalnovex.jalnovex.utils.dates.DateDeserializer
import com.meta.core.extensions.condenseWhitespaces
import com.meta.core.extensions.toJson
import com.meta.core.shared.DateUtils
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

@JsonIgnoreProperties(ignoreUnknown = true)
class CarSearch(
        override var defaultDepartureOffset: Int = 7,
        override var defaultReturnOffset: Int = 14,
) : Search(defaultDepartureOffset, defaultReturnOffset), Serializable {
    @JsonProperty("pickup_location")
    override var locationFrom: Location? = null
    @JsonProperty("dropoff_location")
    override var locationTo: Location? = null
    @JsonDeserialize(using = DateDeserializer::class)
    @JsonProperty("pickup_date_time")
    override var dateFrom: Date? = null
    @JsonDeserialize(using = DateDeserializer::class)
    @JsonProperty("dropoff_date_time")
    override var dateTo: Date? = null
    @JsonProperty("image")
    override var image: String? = null
    @JsonProperty("sid")
    override var sid: String? = null
    override var hasFareAlertFeature: Boolean = false

    /**
     * Runs after the property initializers declared above, so the dates set here are not reset to
     * null by those declarations; moving this block above them would wipe the defaults.
     */
    init {
        initDates()
    }

    fun isSameLocation(): Boolean{
        // True when both codes match, including when both locations or both codes are null;
        // validate uses it to decide whether a drop-off location is required.
        return locationFrom?.code == locationTo?.code
    }

    override fun initDates() {
        val calendar = Calendar.getInstance()
        // Example: at 23:50 getCurrentTime returns hour 0, which is below 23, so dayShift is 1.
        // With the default offsets, pickup then lands 8 days ahead and drop-off 15.
        val localTime = this.getCurrentTime()
        // A rounded hour below the current hour means the time wrapped past midnight into the next day.
        val dayShift = if (localTime.hourOfDay < LocalDateTime.now(getDepartureJodaDateTimeZone()).hourOfDay) 1 else 0

        // Adding to DAY_OF_WEEK moves the date by whole days; the calendar starts in the device's
        // default zone, while the clock time comes from the departure zone.
        calendar.add(Calendar.DAY_OF_WEEK, defaultDepartureOffset + dayShift)
        calendar.set(Calendar.HOUR_OF_DAY, localTime.hourOfDay)
        calendar.set(Calendar.MINUTE, localTime.minuteOfHour)
        calendar.set(Calendar.SECOND, 0)
        this.dateFrom = calendar.time

        val calendar2 = Calendar.getInstance()
        val dropOfTime = localTime
        // Drop-off time is pickup plus 15 minutes, and LocalTime wraps here too: a 23:45 pickup
        // gives a 00:00 drop-off on the drop-off date, with no extra day added.
        val dropOfTimeNextForAvoidOverlap = dropOfTime.plusMinutes(15)

        calendar2.add(Calendar.DAY_OF_WEEK, defaultReturnOffset + dayShift)
        calendar2.set(Calendar.HOUR_OF_DAY, dropOfTimeNextForAvoidOverlap.hourOfDay)
        calendar2.set(Calendar.MINUTE, dropOfTimeNextForAvoidOverlap.minuteOfHour)
        calendar2.set(Calendar.SECOND, 0)
        this.dateTo = calendar2.time
    }

    override fun iatas(): String {
        val from = locationFrom?.code
        val to = locationTo?.code
        // Equal codes, including two null codes, or a missing drop-off code give a single code; a
        // null code prints as the text null.
        return if (from == to || to == null) {
            "$from"
        } else {
            "$from - $to"
        }
    }

    override fun details(context: Context, showExactDateLabel: Boolean): String {
        return dateFromDetails() + " - " + dateToDetails()
    }

    fun dateFromDetails(): String{
        return DateUtils.getMediumDate(dateFrom) + " " + CommonDateUtils.getTimeString(pickUpTime())
    }

    fun dateToDetails(): String{
        return DateUtils.getMediumDate(dateTo) + " " + CommonDateUtils.getTimeString(dropOffTime())
    }

    /**
     * Builds text such as "Mon - Fri" in the default locale; a missing dateFrom leaves only " -
     * Fri", and a missing dateTo leaves only the first day.
     */
    override fun days(): String {

        var days = ""
        if (dateFrom != null) {
            val dateTimeFrom = DateTime(dateFrom)
            days += dateTimeFrom.dayOfWeek().getAsShortText(Locale.getDefault())
        }
        if (dateTo != null) {
            val dateTimeTo = DateTime(dateTo)
            days += " - " + dateTimeTo.dayOfWeek().getAsShortText(Locale.getDefault())
        }
        return days
    }

    fun pickUpTime(): LocalTime? {
        // Reads the clock time in the default zone, the same zone Calendar used when initDates and
        // updateDatesComponents built the dates.
        return this.dateFrom?.let { LocalDateTime(it).toLocalTime() }
    }

    fun dropOffTime(): LocalTime? {
        return this.dateTo?.let { LocalDateTime(it).toLocalTime() }
    }

    /**
     * Reuses one Calendar for both dates, and each block resets its time from the given date, so
     * nothing carries over between them. Without a matching time the date keeps its own time of
     * day, and a null date leaves that field unchanged.
     */
    fun updateDatesComponents(calendarData: CarCalendarData?) {
        val calendar = Calendar.getInstance()

        calendarData?.dateFrom?.let {
            calendar.time = it
            calendarData.pickUpTime?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.hourOfDay)
                calendar.set(Calendar.MINUTE, it.minuteOfHour)
                calendar.set(Calendar.SECOND, 0)
            }
            this.dateFrom = calendar.time
        }

        calendarData?.dateTo?.let {
            calendar.time = it
            calendarData.dropOffTime?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.hourOfDay)
                calendar.set(Calendar.MINUTE, it.minuteOfHour)
                calendar.set(Calendar.SECOND, 0)
            }
            this.dateTo = calendar.time
        }
    }

    private fun getCurrentTime(): LocalTime{
        // Current time with rounded minutes, moved to the next hour past minute 45
        var currentTime: LocalTime = LocalDateTime.now(getDepartureJodaDateTimeZone()).toLocalTime()

        // LocalTime wraps at midnight, so near 23:50 the hour becomes 0; initDates moves the date.
        val incrementHour = currentTime.get(DateTimeFieldType.minuteOfHour()) > 45
        // The hour is bumped first, then the original minute goes through roundMinutes;
        // withMinuteOfHour replaces only the minute, so the bumped hour stays.
        currentTime = currentTime.plusHours(if (incrementHour) 1 else 0).withMinuteOfHour(CommonDateUtils.roundMinutes(currentTime.get(DateTimeFieldType.minuteOfHour())))

        return currentTime
    }

    /**
     * Returns a map with isValid and a message that starts from a base string, adds one lowercased
     * label per problem, then condenses the whitespace.
     */
    override fun validate(context: Context?): HashMap<String, Any?> {
        var isValid = true
        var message = context?.getString(R.string.general_validation_failed_base) ?: ""

        var pickUpLocation: String? = null
        if (locationFrom == null) {
            isValid = false
            pickUpLocation = context?.getString(R.string.car_rental_pick_up_location)?.lowercase()
        }

        var dropOffLocation: String? = null
        // A drop-off location is required only when its code differs from the pickup code; a null
        // locationTo with a non-null pickup code counts as different and is flagged.
        if (!isSameLocation() && locationTo == null) {
            isValid = false
            dropOffLocation = context?.getString(R.string.car_rental_drop_off_location)?.lowercase()
        }

        //region check Errors with Locations
        message += " ${pickUpLocation ?: ""}"

        if (!isSameLocation()){
            message += " ${shouldPutMinus(pickUpLocation, dropOffLocation)} ${dropOffLocation ?: ""}"
        }
        //endregion

        if (dateFrom == null) {
            isValid = false
            message += " " + context?.getString(R.string.car_rental_pick_up_date)?.lowercase()
        }

        if (dateTo == null) {
            isValid = false
            message += " " + context?.getString(R.string.car_rental_drop_off_date)?.lowercase()
        }

        // Equal instants mean a zero-length rental; Date equality also holds when both dates are
        // null, so two missing dates add one more drop-off label.
        if (dateFrom == dateTo) {
            isValid = false
            message += " " + context?.getString(R.string.car_rental_drop_off_date)?.lowercase()
        }

        // The null checks keep the !! from throwing; a drop-off before pickup reuses the drop-off
        // date label.
        if (dateFrom != null && dateTo != null && dateTo!!.before(dateFrom)) {
            isValid = false
            message += " " + context?.getString(R.string.car_rental_drop_off_date)?.lowercase()
        }

        message = message.condenseWhitespaces()

        return hashMapOf("isValid" to isValid, "message" to message)
    }

    override fun toString(): String {
        return toJson()
    }

    override fun emptyLocationImage(): Int {
        return R.drawable.ic_empty_c_searches
    }
}
