/*
 * Base model shared by search types: subclasses supply locations, dates, images and labels, while
 * this class keeps the dates valid. The offsets are day counts from today and drive initDates,
 * which the other date methods call. checkDates resets dates whose departure day has passed in the
 * origin's time zone. updateDateTo repairs a missing or earlier return date. areDefaultDates tells
 * whether the dates still match the default offsets.
 */
package com.jalnovex.jalnovex.model.searches

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnore
import com.jalnovex.jalnovex.model.searches.common.Location
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * With the defaults, departure is a week from today and return two weeks from today.
 */
abstract class Search(open var defaultDepartureOffset: Int = 7, open var defaultReturnOffset: Int = 14) : Serializable {
    abstract fun emptyLocationImage(): Int
    abstract var image: String?
    abstract var locationFrom: Location?
    abstract var locationTo: Location?
    abstract var hasFareAlertFeature: Boolean
    abstract var dateFrom: Date?
    abstract var dateTo: Date?
    abstract var sid: String?
    abstract fun days(): String
    abstract fun details(context: Context, showExactDateLabel: Boolean = false): String
    open fun datesDetails(context: Context, showExactDateLabel: Boolean = false): String = days()
    abstract fun iatas(): String
    abstract fun validate(context: Context?): HashMap<String, Any?>

    /**
     * Adding to DAY_OF_WEEK moves the calendar by whole days. So offset 7 from a Wednesday gives
     * the next Wednesday, keeping the current time of day.
     */
    open fun initDates() {
        val departureCalendar = Calendar.getInstance()
        departureCalendar.add(Calendar.DAY_OF_WEEK, defaultDepartureOffset)
        val departureDate = departureCalendar.time
        this.dateFrom = departureDate
        val returnCalendar = Calendar.getInstance()
        returnCalendar.add(Calendar.DAY_OF_WEEK, defaultReturnOffset)
        val returnDate = returnCalendar.time
        this.dateTo = returnDate

    }

    fun swapAirports() {
        val temp = this.locationFrom
        this.locationFrom = this.locationTo
        this.locationTo = temp
    }

    fun checkDates() {
        if (areDatesExpired()) {
            initDates()
        }
    }

    /**
     * Compares at day granularity, so a departure later today is not expired. Today is taken in
     * the origin's zone, while dateFrom is truncated in the default zone.
     */
    private fun areDatesExpired() = DateTime.now(getDepartureJodaDateTimeZone()).withTimeAtStartOfDay().isAfter(DateTime(dateFrom).withTimeAtStartOfDay())

    /**
     * With no departure, both dates are reset. Otherwise the return is moved only when it is
     * missing or before departure.
     */
    fun updateDateTo() {
        val departureDate = dateFrom

        if (departureDate == null) {
            initDates()
        } else {
            val returnDate = dateTo
            if (returnDate == null || returnDate.before(departureDate)) {
                val returnCalendar = Calendar.getInstance()
                returnCalendar.time = departureDate
                // The gap is the difference of the offsets. Defaults 14 and 7 put the return 7
                // days after the chosen departure.
                returnCalendar.add(Calendar.DAY_OF_WEEK, (defaultReturnOffset-defaultDepartureOffset))
                this.dateTo = returnCalendar.time
            }
        }
    }

    // Falls back to UTC when the departure time zone cannot be mapped to Joda; not a field of the
    // search's JSON (bookmarks store it)
    @JsonIgnore
    fun getDepartureJodaDateTimeZone(): DateTimeZone {
        return try {
            DateTimeZone.forTimeZone(departureTimeZone())
        } catch (e: Exception) {
            DateTimeZone.UTC
        }
    }

    /**
     * The device's default zone is used when there is no origin, or the origin has no time zone.
     */
    fun departureTimeZone(): TimeZone {
        return if (locationFrom != null && locationFrom?.timezone != null) {
            try {
                TimeZone.getTimeZone(locationFrom?.timezone)
            } catch (e: Exception) {
                TimeZone.getDefault()
            }
        } else {
            TimeZone.getDefault()
        }
    }

    /**
     * Both sides are cut to start of day, so only the calendar days must match the offsets counted
     * from now. It never returns null despite the nullable type.
     */
    open fun areDefaultDates():Boolean?{
        val departureCalendar = DateTime(Calendar.getInstance().let{cal -> cal.add(Calendar.DAY_OF_WEEK,defaultDepartureOffset); cal.time }).withTimeAtStartOfDay()
        val returnCalendar = DateTime(Calendar.getInstance().let{cal -> cal.add(Calendar.DAY_OF_WEEK,defaultReturnOffset); cal.time }).withTimeAtStartOfDay()
        return DateTime(dateFrom).withTimeAtStartOfDay() == departureCalendar && DateTime(dateTo).withTimeAtStartOfDay() ==returnCalendar
    }

    /**
     * Gives a separator only when both parts have text: ("MAD", "BCN") gives "-", but ("MAD", " ")
     * or ("MAD", null) gives "".
     */
    open fun shouldPutMinus(first: String?, second: String?): String {
        return if (first?.isNotBlank() != true || second?.isNotBlank() != true) {
            ""
        } else {
            "-"
        }
    }
}
