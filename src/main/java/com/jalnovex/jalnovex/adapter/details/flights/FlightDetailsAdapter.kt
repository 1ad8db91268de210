/*
 * Binds a sectioned flight-detail list. String headers become title and duration labels, and items
 * are routed by layout id to an ad slot, a header map or a segment row. One GoogleAdView is
 * created when the adapter is attached, then moved into whichever ad row is being bound. Segment
 * rows show times, places and overnight, mismatched-airport and stop details, with the extra
 * markers gated by feature flags in config. Row clicks and amenities expansion both go to
 * clickListener, and expansion is passed as AmenitiesAction.EXPANDED with the row index.
 */
package com.jalnovex.jalnovex.adapter.details.flights

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.AdFeedItemBinding
import com.jalnovex.jalnovex.databinding.FlightDetailHeaderBinding
import com.jalnovex.jalnovex.databinding.SegmentItemBinding
import com.jalnovex.jalnovex.databinding.TripHeaderBinding
import com.jalnovex.jalnovex.model.configuration.DetailItineraryInfo
import com.jalnovex.jalnovex.model.configuration.FlightInfo
import com.jalnovex.jalnovex.model.results.flights.Segment
import com.jalnovex.jalnovex.model.results.flights.Stop
import com.jalnovex.jalnovex.model.results.flights.StopType
import com.jalnovex.jalnovex.model.ui.Padding
import com.jalnovex.jalnovex.repository.media.AdUnitLocation
import com.jalnovex.jalnovex.ui.media.GoogleAdView
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.jalnovex.jalnovex.utils.extensions.getPx
import com.meta.core.extensions.loadImage
import com.meta.core.extensions.visibleOrGone
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter

class FlightDetailsAdapter(
    sections: ArrayList<RecyclerViewSection>,
    private val clickListener: Listeners.ClickListener<Any>,
    private val config: DetailItineraryInfo
) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {
    /**
     * Stays null until onAttachedToRecyclerView runs with a context; after that every ad row
     * shares this single instance.
     */
    private var googleAdView: GoogleAdView? = null

    init {
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.context?.let {
            val adPadding = Padding(bottom = getPx(16))
            googleAdView = GoogleAdView(it, AdUnitLocation.FLIGHT_RESULTSDETAIL_MIDCENTER, adPadding)
        }
    }

    /**
     * Only String items bound to a TripHeaderBinding are handled; anything else returns without
     * touching the row.
     */
    public override fun onBindSectionHeader(item: Any, indexPath: IndexPath, dataBinding: ViewDataBinding) {
        val header = item as? String ?: return
        val headerBinding = dataBinding as? TripHeaderBinding ?: return
        // The header string is split on "-": "Outbound-2h" gives title "Outbound" and duration
        // "2h". Only the first two parts are used.
        val headerSplit = header.split("-")

        headerBinding.titleHeader.text = headerSplit[0]
        headerBinding.tripDuration.text = headerSplit[1]
    }

    public override fun onBindDataItem(item: Any, indexPath: IndexPath, layoutId: Int, dataBinding: ViewDataBinding) {
        // A layout id matching none of these three leaves the binding untouched.
        when(layoutId) {
            R.layout.ad_feed_item ->  addAds(dataBinding)
            R.layout.flight_detail_header -> addFlightDetailHeader(item, dataBinding)
            R.layout.segment_item -> addSegmentItem(item as? Segment, dataBinding, indexPath)
        }
    }

    private fun addAds(dataBinding: ViewDataBinding) {
        val adItem = dataBinding as? AdFeedItemBinding
        adItem?.let { adItemBinding ->
            if (adItemBinding.container.childCount > 0) adItemBinding.container.removeAllViews()
            // A view may have only one parent, so the shared ad view is detached from its previous
            // row before it is added here.
            googleAdView?.parent?.let { (it as? ViewGroup)?.removeView(googleAdView) }
            adItemBinding.container.addView(googleAdView)
        }
    }

    private fun addFlightDetailHeader(item: Any, dataBinding: ViewDataBinding) {
        // The item is expected to be a map with "destination" and "details" keys; each value is
        // shown through toString.
        val flightDetailObject = item as? HashMap<String, Any>
        val flightDetailBinding = dataBinding as? FlightDetailHeaderBinding
        flightDetailBinding?.tripLabel?.let { tripLabel ->
            val tripLabelObj = flightDetailObject?.get("destination") ?: return
            tripLabel.text = tripLabelObj.toString()
        }

        flightDetailBinding?.tripInfo?.let {
            val tripInfoObject = flightDetailObject?.get("details")
            tripInfoObject?.let { obj ->
                it.text = obj.toString()
            }
        }
    }

    private fun addSegmentItem(segment: Segment?, dataBinding: ViewDataBinding, indexPath: IndexPath) {
        val segmentBinding = dataBinding as? SegmentItemBinding ?: return
        segment ?: return
        // Only the first row of a section gets white_shape; later rows get top_rounded_item.
        segmentBinding.airlineContainer.background = if (indexPath.row == 0) {
            ContextCompat.getDrawable(segmentBinding.root.context, R.drawable.white_shape)
        } else {
            ContextCompat.getDrawable(segmentBinding.root.context, R.drawable.top_rounded_item)
        }
        segmentBinding.airlineLogo.loadImage(segment.carrierIcon, placeHolder = R.drawable.item_skeleton_shape)
        segmentBinding.airlineName.text = segment.carrierInfo()
        // Handle Night Flights
        val showNightFlight = config.isFeatureActive(FlightInfo.OVERNIGHT_FLIGHT) && segment.overnight
        // The night-flight marker needs both the OVERNIGHT_FLIGHT feature and an overnight
        // segment.
        segmentBinding.nightFlight.visibleOrGone(condition = showNightFlight)
        segmentBinding.segmentDuration.text = segment.formattedDuration
        // Departure
        segmentBinding.departure.topLine.visibility = View.GONE
        segmentBinding.departure.time.text = segment.formattedDepartureTime
        segmentBinding.departure.date.text = segment.formattedDeparture
        segmentBinding.departure.city.text = segment.originPlace.iata
        segmentBinding.departure.airport.text = segment.originPlace.name
        // Arrival
        segmentBinding.arrival.bottomLine.visibility = View.GONE
        segmentBinding.arrival.time.text = segment.formattedArrivalTime
        segmentBinding.arrival.date.text = segment.formattedArrival
        segmentBinding.arrival.city.text = segment.destinationPlace.iata
        segmentBinding.arrival.airport.text = segment.destinationPlace.name
        // Mismatched segments
        handleMismatchedAirportsLabel(segmentBinding, segment)
        segmentBinding.amenities.setup(segment.segmentDetail)
        // The item sent is AmenitiesAction.EXPANDED rather than the segment, which lets the
        // listener tell expansion apart from a row click.
        segmentBinding.amenities.setOnExpanded { clickListener.onRowSelected(it, AmenitiesAction.EXPANDED, indexPath.row) }
        // Show the stop details, or the bottom spacer when the segment has no stop
        segmentBinding.root.context?.let {
            addStop(it, segment, segmentBinding)
        }
    }

    private fun handleMismatchedAirportsLabel(b: SegmentItemBinding, segment: Segment) {
        // Each mismatch label shows only when this feature is active and that side's airport
        // string is non-blank.
        val airportsTip = config.isFeatureActive(FlightInfo.DETAIL_MISMATCHED_AIRPORTS)
        // Handle mismatched departure airport
        val mismatchedDeparture = (!segment.mismatchedDepartureAirport.isNullOrBlank() && airportsTip)
        b.departure.mismatchedAirport.visibleOrGone(condition = mismatchedDeparture)
        // Handle mismatched arrival airport
        val mismatchedArrival = (!segment.mismatchedArrivalAirport.isNullOrBlank() && airportsTip)
        b.arrival.mismatchedAirport.visibleOrGone(condition = mismatchedArrival)
    }

    private fun addStop(context: Context, segment: Segment?, segmentBinding: SegmentItemBinding) {
        // The let block ends in an assignment, so it yields Unit, and the also branch runs only
        // when segment or its stop is null.
        segment?.stop?.let { stop ->
            val stopDuration = CommonDateUtils.getFormattedDuration(stop.duration)
            // Fills the stopover string with the formatted stop duration and the stop's departure
            // place name.
            val stopText = context.getString(R.string.flight_detail_stopover, stopDuration, stop.departurePlace?.name)
            // Tags are appended on every bind, so clearing them first stops a recycled row from
            // piling up earlier tags.
            segmentBinding.stop.stopTags.removeAllViews()

            // Display change of airport if stopover offers it
            if (stop.airportChange && config.isFeatureActive(FlightInfo.DETAIL_STOPOVER_AIRPORT_CHANGE)) {
                segmentBinding.stop.stopTags.addView(getAirportChangeBadge(context))
                segmentBinding.stop.stopTags.addView(getAirportChangeTextView(context, stop))
                // Add color filter to airport change stop logo
                val filterColor = ContextCompat.getColor(context, R.color.airport_change_color)
                segmentBinding.stop.stopLogo.setColorFilter(filterColor)
            } else {
                // Without a qualifying airport change, the tint is cleared so a recycled row
                // doesn't keep the airport-change colour.
                segmentBinding.stop.stopLogo.clearColorFilter()
            }

            // Display long/short stopover badge
            if (stop.type != StopType.NORMAL && config.isFeatureActive(FlightInfo.STOPOVER_DURATION)) {
                segmentBinding.stop.stopTags.addView(getLongStopTextView(context, stop.type))
            }
            // The waiting-info text is added for every stop, whatever its type or flags.
            segmentBinding.stop.stopTags.addView(getWaitingInfoTextView(context, stopText))

            // display waiting info, hide the bottom_space
            segmentBinding.stop.waitingContainer.visibility = View.VISIBLE
            segmentBinding.bottomSpacer.visibility = View.GONE
        } ?: also {
            // hide waiting info, show the bottom space
            segmentBinding.stop.waitingContainer.visibility = View.GONE
            segmentBinding.bottomSpacer.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(view: View, item: Any, position: Int) {
        clickListener.onRowSelected(view, item, position)
    }

    /**
     * Ids are content-based for segments, strings and maps; segments without an id and other item
     * types fall back to the position.
     */
    override fun getItemId(position: Int): Long {
        val item = getItemAt(position)
        return when(item) {
            is Segment -> item.id?.hashCode() ?: position
            is String -> item.hashCode()
            is HashMap<*, *> -> item.hashCode()
            else -> position
        }.toLong()
    }

    private fun getAirportChangeBadge(context: Context): TextView {
        // The four-argument constructor applies the style resource as the view's default style; a
        // new view is built on each bind.
        return TextView(context, null, 0, R.style.airport_change_badge_style).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = context.getString(R.string.flight_airport_change)
        }
    }

    private fun getAirportChangeTextView(context: Context, stopDetail: Stop): TextView {
        return TextView(context, null, 0, R.style.airport_change_info).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // If the departure place has no name, the raw departurePlaceId is shown instead.
            val departureName = stopDetail.departurePlace?.name ?: stopDetail.departurePlaceId
            text = context.getString(R.string.flight_departure_from, departureName)
        }
    }

    private fun getLongStopTextView(context: Context, stopType: StopType): TextView {
        return TextView(context, null, 0, R.style.long_stop_badge_style).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Any type other than LONG or SHORT leaves the badge with no text.
            text = when(stopType) {
                StopType.LONG -> context.getString(R.string.general_long_wait)
                StopType.SHORT -> context.getString(R.string.general_short_wait)
                else -> null
            }
        }
    }

    private fun getWaitingInfoTextView(context: Context, stopText: String): TextView {
        return TextView(context, null, 0, R.style.segment_waiting_info).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The waiting info is capped at three lines so a long stopover text can't stretch the
            // row indefinitely.
            maxLines = 3
            text = stopText
        }
    }
}
