/*
 * Shows a flight segment's amenities in a card: a compact row of icons, and an expandable list of
 * rows that each pair an icon with a label. Dependency injection runs during construction, so
 * trackingRepository is ready before any click. setup() fills both views from a SegmentDetail,
 * applies the current expanded state and attaches the click handler. Each tap flips isExpanded,
 * redraws the expandable section, dispatches an expand or collapse tracking event and, on expand
 * only, passes the expanded container to the registered listener.
 */
package com.jalnovex.jalnovex.ui.details.flights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.AmenityRowElementBinding
import com.jalnovex.jalnovex.databinding.SegmentAmenitiesBinding
import com.jalnovex.jalnovex.model.details.Amenities
import com.jalnovex.jalnovex.model.details.SegmentDetail
import com.jalnovex.jalnovex.tracking.event.google.all.DetailsEvent
import com.jalnovex.jalnovex.utils.extensions.capitalizeFirst
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository

import javax.inject.Inject

class AmenitiesView(context: Context, attributeSet: AttributeSet) : CardView(context, attributeSet) {

    private var onExpandedListener: ((View) -> Unit)? = null

    /**
     * Inflated with attachToParent set to true, so the layout becomes this card's child as soon as
     * the view is constructed.
     */
    private var binding: SegmentAmenitiesBinding? =
        SegmentAmenitiesBinding.inflate(LayoutInflater.from(context), this, true)

    private var isExpanded: Boolean = false

    init {
        setCardElevation(0f)
        // expand() and collapse() use the injected trackingRepository, so injection has to happen
        // before a click can arrive.
        prepareForInjection()
    }

    fun setOnExpanded(listener: (View) -> Unit) {
        onExpandedListener = listener
    }

    @Inject
    lateinit var trackingRepository: TrackingRepository

    private fun prepareForInjection() {
        AppComponent.from(context).inject(this)
    }

    fun setup(amenities: SegmentDetail?) {
        // A null or disabled segment hides the whole card content, and no click listener is
        // attached, so it cannot be expanded.
        if (amenities == null || amenities.disabled()) {
            binding?.amContainer?.visibility = View.GONE
        } else {
            binding?.amContainer?.visibility = View.VISIBLE
            populate(amenities)
            // Applies the stored isExpanded, so calling setup() again keeps the card open or
            // closed as it was.
            handleAmenitiesContainer()
            bindActions()
        }
    }

    private fun populate(amenities: SegmentDetail) {
        // The aircraft entry has no compact icon and appears only in the expanded list.
        bindAmenity(amenities, null, binding?.amExpAircraft, Amenities.AIRCRAFT)

        bindAmenity(amenities, binding?.amSeats, binding?.amExpSeats, Amenities.SEATS)
        bindAmenity(amenities, binding?.amLayout, binding?.amExpLayout, Amenities.LAYOUT)

        bindAmenity(amenities, binding?.amFood, binding?.amExpFood, Amenities.FRESH_FOOD)
        bindAmenity(amenities, binding?.amBeverage, binding?.amExpBeverage, Amenities.BEVERAGE)

        bindAmenity(
            amenities,
            binding?.amEntertainment,
            binding?.amExpEntertainment,
            Amenities.ENTERTAINMENT
        )

        bindAmenity(amenities, binding?.amPower, binding?.amExpPower, Amenities.POWER)

        bindAmenity(amenities, binding?.amWifi, binding?.amExpWifi, Amenities.WIFI)
    }

    private fun bindAmenity(
        from: SegmentDetail,
        normal: ImageView?,
        expanded: AmenityRowElementBinding?,
        amenity: Amenities
    ) {
        // Availability controls the visibility of both the icon and the row, but the image is
        // still set when the amenity is unavailable.
        val available = from.isAvailable(amenity)

        normal?.visibility = if (available) View.VISIBLE else View.GONE
        expanded?.container?.visibility = if (available) View.VISIBLE else View.GONE

        val img = from.getImage(amenity)
        normal?.setImageResource(img)
        expanded?.image?.setImageResource(img)

        // With null text the label is left unchanged, so it can keep text from an earlier setup()
        // call.
        from.getText(amenity)?.let {
            expanded?.label?.text = it.capitalizeFirst()
        }
    }

    private fun handleAmenitiesContainer() {
        binding?.amExpandedContainer?.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding?.separator?.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding?.chevron?.setImageResource(
            if (isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_bottom
        )
    }

    private fun bindActions() {
        binding?.amContainer?.setOnClickListener {
            toggle()
        }
    }

    private fun toggle() {
        if (isExpanded)
            collapse()
        else if (!isExpanded)
            expand()
    }

    private fun expand() {
        isExpanded = true
        handleAmenitiesContainer()

        trackingRepository.dispatchEvent(DetailsEvent.expandAmenities, ScreenType.APP_FLIGHTS_DETAILS)

        // Notify the listener once the expanded container has been laid out
        binding?.amExpandedContainer?.post {
            // Reads the binding again inside the posted block, so the listener is skipped if it is
            // null when the block runs.
            binding?.amExpandedContainer?.let { onExpandedListener?.invoke(it) }
        }
    }

    private fun collapse() {
        isExpanded = false
        handleAmenitiesContainer()

        // Unlike expand(), this does not call the onExpanded listener.
        trackingRepository.dispatchEvent(DetailsEvent.collapseAmenities, ScreenType.APP_FLIGHTS_DETAILS)
    }
}
