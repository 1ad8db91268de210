package com.jalnovex.jalnovex.tracking.pusher

import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.SearchEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.model.Section

/**
 * Analytics of the car results screen: the SearchEvent of the car search that opened it.
 * @property tracking [TrackingRepository] for analytics tracking
 */
class CarResultsPusher(private val tracking: TrackingRepository) {

    /** Pushes a SearchEvent with the car search of the command; other searches send nothing. */
    fun pushSearchEvents(searchCommand: AppCommand?) {
        val search = searchCommand?.search as? CarSearch ?: return
        tracking.dispatchEvent(
            event = SearchEvent(
                hashMapOf<String, Any?>(
                    EventParams.LOCATION_FROM.value to search.locationFrom?.code,
                    EventParams.LOCATION_TO.value to search.locationTo?.code,
                    EventParams.DATE_FROM.value to search.dateFrom,
                    EventParams.DATE_TO.value to search.dateTo,
                    EventParams.DEFAULT_DATES.value to search.areDefaultDates(),
                    EventParams.WIDGET.value to searchCommand.widget(),
                    EventParams.SECTION.value to Section.CARS,
                )
            ),
            screen = ScreenType.APP_CARS_RESULTS
        )
    }
}
