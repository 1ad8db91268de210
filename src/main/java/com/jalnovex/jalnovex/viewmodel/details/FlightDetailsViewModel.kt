/*
 * Prepares the flight details screen and handles bookmarking. getSections turns an optional search
 * and trip list into recycler sections: a header, then one segment section per trip, with an ad
 * after the first trip when requested. Building a trip section mutates its Segment objects in
 * place, setting formatted dates and times, the stop, mismatched airport labels and attached
 * details. Bookmark creation and deletion go through the bookmarks repository and dispatch
 * tracking events for the flight details screen.
 */
package com.jalnovex.jalnovex.viewmodel.details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.details.ItineraryDetails
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.results.flights.Segment
import com.jalnovex.jalnovex.model.results.flights.Trip
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.tracking.event.braze.BrazeBookmarkEvent
import com.jalnovex.jalnovex.tracking.event.braze.BrazeEventName
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.BookmarkInteractionEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionHeader
import com.meta.core.recyclerview.SectionItems
import com.meta.hotel.base.model.SectionType
import com.orhanobut.logger.Logger
import java.util.Locale
import javax.inject.Inject

class FlightDetailsViewModel @Inject constructor(
        val bookmarksRepository: FlightsBookmarksRepository,
        val popupRepository: PopupHandlerRepository,
        val trackingRepository: TrackingRepository
) : ViewModel() {

    fun getSections(
            context: Context,
            flightSearch: FlightSearch?,
            trips: ArrayList<Trip>?,
            itineraryDetails: ItineraryDetails? = null,
            mismatchedAirports: Map<String, String>? = null,
            showAd: Boolean
    ): ArrayList<RecyclerViewSection> {

        // A null trips list hits the elvis return and gives an empty list, dropping any header
        // already added. A non-null list, even an empty one, keeps the header.
        val sections: ArrayList<RecyclerViewSection> = ArrayList()

        //flight details header
        flightSearch?.let {
            sections.add(getFlightDetailsHeader(context, flightSearch))
        }
        //segments
        trips?.let { currentTrips ->
            for (i in 0 until trips.count()) {
                // Index 0 is titled outbound and every later trip inbound. A trip without segments
                // gives no section, so the ad appears only if the first trip produced one.
                val tripSection = getSegmentsSection(context, trips[i], i, itineraryDetails, mismatchedAirports)
                tripSection?.let {
                    sections.add(tripSection)
                    if (i == 0 && showAd) {
                        //ad section
                        val adSection = RecyclerViewSection(
                                items = SectionItems(arrayListOf("AdMobBanner"), R.layout.ad_feed_item))
                        sections.add(adSection)
                    }
                }
            }
        } ?: return ArrayList()
        return sections
    }

    private fun getFlightDetailsHeader(context: Context, flightSearch: FlightSearch?): RecyclerViewSection {
        // Both values are null when flightSearch is null.
        val flightDetailData = hashMapOf(
                "destination" to flightSearch?.iatas(),
                "details" to flightSearch?.passengersAndClass(context))

        return RecyclerViewSection(items = SectionItems(arrayListOf(flightDetailData), R.layout.flight_detail_header),
                sectionType = SectionType.SEGMENT.value)
    }

    private fun getSegmentsSection(
            context: Context,
            trip: Trip?,
            index: Int,
            details: ItineraryDetails?,
            mismatchedAirports: Map<String, String>?): RecyclerViewSection? {

        trip ?: return null

        val resultTrip = trip
        // A trip without a segment list produces no section.
        val segments = resultTrip.segments ?: return null
        val tripType = if (index == 0) {
            // outbound
            context.getString(R.string.flight_detail_outbound)
        } else {
            // inbound
            context.getString(R.string.flight_detail_inbound)
        }
        // Uppercasing with Locale.ROOT keeps the title free of locale-specific case rules. The
        // title is the trip label, a hyphen, and the formatted duration.
        val title = "${tripType.toUpperCase(Locale.ROOT)}-${CommonDateUtils.getFormattedDuration(resultTrip.duration)}"

        for (i in 0 until segments.size) {
            val segment = segments[i]
            segment.apply {
                formatDates()
                formatTimes()
                // Stops are matched to segments by position, and getOrNull returns null past the
                // end. For example, with two segments and one stop, segment 0 gets stops[0] and
                // segment 1 gets null.
                stop = resultTrip.stops?.getOrNull(i)
            }
            // Mismatched airport labels are applied only to inbound trips.
            if (index != 0) handleMismatchedAirportLabel(segment, mismatchedAirports, i, segments.size)
            // Details are looked up by segment id and attached only when found.
            details?.getDetailsFor(segment.id)?.let {
                segment.segmentDetail = it
                Logger.d("${segment.id} => $it")
            }
        }
        val rvSectionHeader = SectionHeader(title = title, layout = R.layout.trip_header)
        val rvSectionItems = SectionItems(items = segments, layout = R.layout.segment_item)

        return RecyclerViewSection(header = rvSectionHeader, items = rvSectionItems,
                sectionType = SectionType.SEGMENT.value)
    }

    private fun handleMismatchedAirportLabel(
            segment: Segment,
            mismatchedAirports: Map<String, String>?,
            index: Int,
            size: Int) {

        // Only the first segment's origin and the last segment's destination are checked. Because
        // of the else-if, a single-segment trip gets either the departure label or the arrival
        // label, never both.
        if (index == 0 && mismatchedAirports != null && mismatchedAirports.containsKey(segment.originPlace.iata)) {
            segment.mismatchedDepartureAirport = mismatchedAirports[segment.originPlace.iata]
        } else if (index == size - 1 && mismatchedAirports != null && mismatchedAirports.containsKey(segment.destinationPlace.iata)) {
            segment.mismatchedArrivalAirport = mismatchedAirports[segment.destinationPlace.iata]
        }
    }

    /**
     *  Actions to perform while bookmarking a flight
     * */
    fun createBookmark(itinerary: Itinerary?, flightSearch: FlightSearch?, sid: String?, context: Context, isFromBookmarksSection: Boolean) {
        // The repository write, the counter increase and the first tracking event run even when
        // itinerary is null, in which case the event carries a null id.
        bookmarksRepository.createBookmark(itinerary, flightSearch, context)
        popupRepository.increase(CounterType.BOOKMARKS)
        //tracking event braze (for regular flights)
        val bookmarkEvent = BrazeBookmarkEvent(BrazeEventName.MAKE_FLIGHT_BOOKMARK, sid, itinerary?.id)
        trackingRepository.dispatchEvent(bookmarkEvent, ScreenType.APP_FLIGHTS_DETAILS)

        itinerary ?: return
        // The interaction event needs a non-null itinerary to read trips and dates.
        sendEvent("save", itinerary, isFromBookmarksSection)
    }

    fun deleteBookmarkBy(itinerary: Itinerary?, isFromBookmarksSection: Boolean) {
        itinerary ?: return
        // Without an id, nothing is deleted and no event is sent.
        itinerary.id?.let {
            bookmarksRepository.deleteBookmarkBy(it)
            sendEvent("delete", itinerary, isFromBookmarksSection)
        }
    }

    /**
     * Returns the repository's observable flag, or null when the itinerary or its id is missing.
     */
    fun isItineraryBookmarked(itinerary: Itinerary?): LiveData<Boolean>? {
        itinerary ?: return null
        val id = itinerary.id ?: return null
        return bookmarksRepository.isItineraryBookmarked(id)
    }

    private fun sendEvent(action: String, itinerary: Itinerary, isFromBookmarksSection: Boolean) {
        // The widget label records whether the heart was tapped in the bookmarks section or on the
        // details screen.
        val bookmarkWidget = if (isFromBookmarksSection) { "heart bookmark" } else { "heart detail" }
        val fromKey = EventParams.LOCATION_FROM.value
        // Origin and destination come from the first trip only, so for two trips they describe the
        // outbound direction.
        val fromValue = itinerary.trips?.get(0)?.originPlace?.iata
        val toKey = EventParams.LOCATION_TO.value
        val toValue = itinerary.trips?.get(0)?.destinationPlace?.iata
        val map = hashMapOf<String, Any?>(
                EventParams.ACTION.value to action,
                EventParams.WIDGET.value to bookmarkWidget,
                fromKey to fromValue,
                toKey to toValue,
                EventParams.DATE_FROM.value to CommonDateUtils.getShortStringFrom(itinerary.getDepartureDate()),
                EventParams.DATE_TO.value to CommonDateUtils.getShortStringFrom(itinerary.getReturnDate())
        )
        val bookmarkEvent = BookmarkInteractionEvent(map)
        trackingRepository.dispatchEvent(bookmarkEvent, ScreenType.APP_FLIGHTS_DETAILS)
    }
}
