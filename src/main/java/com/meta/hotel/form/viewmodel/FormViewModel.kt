/*
 * Holds the one PropertiesSearchParameters that FormFragment reads and changes through the setters
 * here. loadRecentSearch observes the repository's LiveData. When the stored check-in is today or
 * later, it copies that search into the parameters, and then it emits the parameters in every
 * case. setDates keeps check-out at least one night after check-in.
 */
package com.meta.hotel.form.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.model.autocomplete.Destination
import com.meta.hotel.form.model.rooms.Room
import com.meta.hotel.form.repository.RecentSearchesRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The hotel search being filled in: destination, dates (from tomorrow for one night unless chosen)
 * and rooms; the last search fills it again when its dates are still ahead.
 */
class FormViewModel(private val recentSearchesRepository: RecentSearchesRepository) : ViewModel() {

    /**
     * yyyy-MM-dd strings sort in date order, and loadRecentSearch depends on that to compare dates
     * as text.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * By default, check-in is tomorrow and check-out the day after.
     */
    val searchParameters = PropertiesSearchParameters(
        checkIn = format.format(daysFromNow(1).time),
        checkOut = format.format(daysFromNow(2).time)
    )

    fun loadRecentSearch(): LiveData<PropertiesSearchParameters> {
        val data = MutableLiveData<PropertiesSearchParameters>()
        // With observeForever, the observer stays registered even when no lifecycle is active.
        recentSearchesRepository.recentSearch().observeForever { recent ->
            val today = format.format(daysFromNow(0).time)
            // A null check-in compares as the empty string, which sorts before today, so that
            // search is not restored.
            if (recent != null && (recent.checkIn ?: "") >= today) {
                searchParameters.setDestination(Destination(recent.destinationId, recent.destinationLabel, recent.destinationLabelExt).apply {
                    type = recent.destinationType
                    lat = recent.lat
                    lng = recent.lng
                })
                searchParameters.checkIn = recent.checkIn
                searchParameters.checkOut = recent.checkOut
                // Empty or missing rooms keep the current rooms.
                Room.decode(recent.rooms).takeIf { it.isNotEmpty() }?.let { searchParameters.rooms = it }
            }
            data.value = searchParameters
        }
        return data
    }

    /** A check-out on or before the check-in moves to the night after it. */
    fun setDates(checkIn: Calendar, checkOut: Calendar) {
        // For example, check-in on the 12th with check-out on the 12th or earlier stores check-out
        // as the 13th.
        val stay = if (checkOut.after(checkIn)) checkOut else (checkIn.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        searchParameters.checkIn = format.format(checkIn.time)
        searchParameters.checkOut = format.format(stay.time)
    }

    fun setDestination(destination: Destination) = searchParameters.setDestination(destination)

    fun setRooms(rooms: ArrayList<Room>) {
        searchParameters.rooms = rooms
    }

    fun canSearch() = searchParameters.destination != null

    /**
     * Calendar.getInstance uses the device's time zone, so 0 means today there.
     */
    private fun daysFromNow(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
}
