/*
 * Lists saved flight bookmarks, each inflated into a BookmarkItemBinding from the layout id the
 * caller passes. onBindViewHolder fills the header, the footer and the outbound trip row, and adds
 * the return row only for round trips. It sends row taps and menu taps to the
 * UserBookmarkClickListener. The adapter keeps the caller's ArrayList itself, so setItems and
 * removeItem change that same list.
 */
package com.jalnovex.jalnovex.adapter.bookmarks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.databinding.BookmarkItemBinding
import com.jalnovex.jalnovex.databinding.BookmarkRowTripBinding
import com.jalnovex.jalnovex.model.bookmark.UserBookmark
import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark
import com.jalnovex.jalnovex.utils.common.CommonBindingUtils
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils

/**
 * What a bookmark row reports: a tap on the row opens it, its menu button asks for more.
 */
interface UserBookmarkClickListener<T> {
    fun open(view: View?, userBookmark: UserBookmark<T>?, position: Int?)
    fun more(view: View?, userBookmark: UserBookmark<T>?, position: Int?)
}

/**
 * The flight bookmarks: route, dates, the outbound and (for round trips) return rows and the best
 * price when saved.
 */
class FlightBookmarkAdapter(
    @LayoutRes private val layoutId: Int,
    private val bookmarks: ArrayList<UserBookmark<FlightBookmark>>,
    private val listener: UserBookmarkClickListener<FlightBookmark>
) : RecyclerView.Adapter<FlightBookmarkAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userBookmark = bookmarks[position]
        // A UserBookmark without a bookmark returns before any view or click listener is set for
        // this position.
        val bookmark = userBookmark.bookmark ?: return
        val binding = holder.binding
        val context = binding.root.context

        binding.bookmarkHeader.searchIataInterval.text = bookmark.iataInterval
        binding.bookmarkHeader.searchDateInterval.text = bookmark.dateInterval
        binding.bookmarkFooter.searchUnitaryPrice.text =
            CommonNumberUtils.shared().getFormattedCurrencyNumber(bookmark.bestUnitaryPrice, 0)
        binding.bookmarkFooter.searchPriceInfo.text = bookmark.getPriceInfo(context)

        // The departure row takes the dep* values, and the return row below takes the arr* values
        // in the same order.
        bindTrip(binding.bookmarkRowTripDeparture, bookmark.depLogo, bookmark.depTime, bookmark.depIata,
            bookmark.getDepStops(context), bookmark.depDuration, bookmark.depDelay)
        // Only itinerary type 0 (round trip) has a return row.
        if (bookmark.itineraryType == 0) {
            bindTrip(binding.bookmarkRowTripReturn, bookmark.arrLogo, bookmark.arrTime, bookmark.arrIata,
                bookmark.getArrStops(context), bookmark.arrDuration, bookmark.arrDelay)
            // Visibility is set in both branches because a recycled holder may still show the
            // return row of a round trip bound to it earlier.
            binding.bookmarkRowTripReturn.root.visibility = View.VISIBLE
        } else {
            binding.bookmarkRowTripReturn.root.visibility = View.GONE
        }

        // bindingAdapterPosition is read when the tap happens, so the listener gets the row's
        // current position after removeItem shifts rows; it is RecyclerView.NO_POSITION (-1) while
        // the row is being removed.
        binding.root.setOnClickListener { listener.open(it, userBookmark, holder.bindingAdapterPosition) }
        binding.rightButtonAction.setOnClickListener { listener.more(it, userBookmark, holder.bindingAdapterPosition) }
    }

    /**
     * Fills one BookmarkRowTripBinding from plain values, so the departure and return rows share
     * this code.
     */
    private fun bindTrip(trip: BookmarkRowTripBinding, logo: String?, time: String?, iata: String?,
                         stops: String?, duration: String?, delay: String?) {
        CommonBindingUtils.loadImage(trip.airlineLogoImage, logo, true)
        trip.timeIntervalText.text = time
        trip.iataIntervalText.text = iata
        trip.stopsNumberText.text = stops
        trip.durationText.text = duration
        trip.delayText.text = delay
    }

    override fun getItemCount(): Int = bookmarks.size

    /**
     * Replaces the contents of the list given to the constructor in place, so the caller's
     * reference sees the change, then redraws all rows.
     */
    fun setItems(items: ArrayList<UserBookmark<FlightBookmark>>) {
        bookmarks.clear()
        bookmarks.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // An index outside the list is ignored; for example, position 3 of a 3-item list does
        // nothing. A valid index is removed and only that row is animated out.
        if (position !in bookmarks.indices) return
        bookmarks.removeAt(position)
        notifyItemRemoved(position)
    }

    class ViewHolder(val binding: BookmarkItemBinding) : RecyclerView.ViewHolder(binding.root)
}
