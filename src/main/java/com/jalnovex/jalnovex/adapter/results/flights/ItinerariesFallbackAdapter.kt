/*
 * Binds flight itineraries into long result cards, each with a price button, departure and
 * optional return IATA rows, tags, and a header and footer. The inner view holder's bind drives
 * each row. It styles the card through updateHeaderView and fills the IATA labels through
 * handleIataLabel, then sets the price, the stopover warning and the header and footer text. The
 * constructor's search sets the trip rows and the date mode, pinnedPrice feeds the CUG check, and
 * config switches the highlight, tag and stopover features. The mutable counter is read at bind
 * time, so only rows bound after it changes show the new value.
 */
package com.jalnovex.jalnovex.adapter.results.flights

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.ItineraryLongItemBinding
import com.jalnovex.jalnovex.model.configuration.FlightInfo
import com.jalnovex.jalnovex.model.configuration.ResultsItineraryInfo
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.meta.core.adapters.ItemAdapter
import com.meta.core.extensions.highlight
import com.meta.core.extensions.visibleOrGone

class ItinerariesFallbackAdapter(
    private val flightSearch: FlightSearch,
    private val pinnedPrice: Double,
    private val config: ResultsItineraryInfo
) : ItemAdapter<Itinerary, ItinerariesFallbackAdapter.ItineraryViewHolder>(Itinerary::class.java) {

    /**
     * Number of new results used by getCounterTitle. Nothing in this class assigns it, and the
     * header or footer text only changes when the row at position 0 is bound again.
     */
    var counter = 0

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout is not attached to the parent here because RecyclerView attaches item views
        // itself. The cast holds because this layout generates ItineraryLongItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.itinerary_long_item, parent, false
        ) as ItineraryLongItemBinding
        return ItineraryViewHolder(binding)
    }

    override fun bindViewHolder(
        model: Itinerary?,
        viewHolder: ItineraryViewHolder,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    /**
     * Returns null and leaves the labels as they are when trips is null. It always reads trips[0].
     * For a round trip it also reads trips[1] when present, and leaves the return label empty if not.
     */
    private fun handleIataLabel(
        itinerary: Itinerary,
        binding: ItineraryLongItemBinding,
        isExactDate: Boolean,
        tripType: Int
    ): Unit? =
        itinerary.trips?.let { trips ->
            val highlightColor =
                ContextCompat.getColor(binding.root.context, R.color.highlight)
            val textColor =
                ContextCompat.getColor(binding.root.context, R.color.solid_black_900)

            binding.rowTripDeparture.isExactDate = isExactDate
            binding.rowTripReturn.isExactDate = isExactDate
            // One-way searches (tripType 1) hide the return row, and any other value shows it.
            binding.rowTripReturn.root.visibility =
                if (tripType == 1) GONE else VISIBLE

            val departureIata = trips[0].iataInterval
            highlightIata(
                itinerary,
                binding.rowTripDeparture.iataIntervalText,
                departureIata,
                highlightColor,
                textColor
            )

            if (tripType != 1) {
                val returnIata = trips.getOrNull(1)?.iataInterval ?: ""
                highlightIata(
                    itinerary,
                    binding.rowTripReturn.iataIntervalText,
                    returnIata,
                    highlightColor,
                    textColor
                )
            }
        }

    private fun highlightIata(
        itinerary: Itinerary,
        textView: TextView,
        text: String,
        highlightColor: Int,
        textColor: Int
    ) {
        // Highlighting needs both a non-empty mismatch map and the active feature. In every other
        // case the plain interval is set, which also replaces any highlighted text left from a
        // recycled row.
        if (itinerary.mismatchedAirportsAssociation.isNotEmpty() &&
            config.isFeatureActive(FlightInfo.RESULT_MISMATCHED_AIRPORTS)
        ) {
            textView.text =
                text.highlight(
                    *itinerary.mismatchedAirportsAssociation.keys.toTypedArray(),
                    highlightColor = highlightColor,
                    textColor = textColor
                )
        } else {
            textView.text = text
        }
    }

    private fun updateHeaderView(
        binding: ItineraryLongItemBinding,
        itinerary: Itinerary,
        position: Int
    ) {
        val context = binding.root.context
        // True when a loaded best offer is a CUG offer at any position, or when the first row has
        // a CUG offer similar to pinnedPrice. For example, a row at position 4 with a loaded CUG
        // best offer gets the CUG price colour but, not being at position 0, does not get the CUG
        // card shapes.
        val isCugAndPinned =
            (!itinerary.isLoadingPrice && itinerary.hasCugAsBestOffer()) ||
                    (itinerary.hasSimilarCugAsBestOffer(pinnedPrice) && position == 0)

        val priceFallbackColor =
            ContextCompat.getColor(
                binding.root.context, if (isCugAndPinned) R.color.cug_color
                else R.color.primary_cta
            )
        binding.rowPriceFallbackContainer.priceButtonFallback.setTextColor(
            priceFallbackColor
        )
        // The CUG card and footer shapes need all three conditions: a CUG match, position 0 and a
        // pinned itinerary.
        if (isCugAndPinned && position == 0 && itinerary.isPinned) {
            binding.container.background = ContextCompat.getDrawable(
                context,
                R.drawable.cug_background_shape
            )
            binding.itineraryFooter.background = ContextCompat.getDrawable(
                context,
                R.drawable.cug_footer_shape
            )
        } else {
            // Backgrounds are cleared explicitly because view holders are reused. Without this, a
            // recycled row would keep the CUG shapes of an earlier pinned row.
            binding.container.background = null
            binding.itineraryFooter.background = null
        }

        // Tags show only when the feature is on and at least one of the three flags is set. Each
        // tag then shows or hides on its own flag.
        if (config.isFeatureActive(FlightInfo.BEST_ITINERARIES) &&
            (itinerary.recommended || itinerary.faster || itinerary.cheaper)
        ) {
            binding.tags.visibility = VISIBLE
            binding.itineraryCardContainer.background = ContextCompat.getDrawable(
                context,
                R.drawable.tags_background_shape
            )
            // The indices follow the child order of the tags layout: the first child is
            // recommended, the second cheaper, the third faster.
            binding.tags[0].visibleOrGone(itinerary.recommended)
            binding.tags[1].visibleOrGone(itinerary.cheaper)
            binding.tags[2].visibleOrGone(itinerary.faster)
        } else {
            binding.tags.visibility = GONE
            // The plain background is set again here so that a recycled row drops the tag shape.
            binding.itineraryCardContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.background_view_color
                )
            )
        }
    }

    /**
     * An empty formatted price counts as still loading, the same as isLoadingPrice. Only a loaded,
     * non-empty price gives the updated title.
     */
    private fun getSectionTitle(context: Context, itinerary: Itinerary): String =
        when {
            itinerary.formattedUnitaryPrice == "" -> context.getString(R.string.pinned_itinerary_loading)
            itinerary.isLoadingPrice -> context.getString(R.string.pinned_itinerary_loading)
            else -> context.getString(R.string.pinned_itinerary_updated)
        }

    /**
     * Maps counter to text: 0 gives the loading-offers message, 1 the singular new-result text,
     * and any other value, such as 7, the plural string formatted with 7.
     */
    private fun getCounterTitle(context: Context): String =
        when (counter) {
            0 -> context.getString(R.string.search_loading_offers)
            1 -> context.getString(R.string.flight_results_new_result)
            else -> context.getString(R.string.flight_results_new_results, counter)
        }

    inner class ItineraryViewHolder(
        private val binding: ItineraryLongItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Itinerary?, position: Int) {
            // A null model returns before any view is touched, so the row keeps whatever it showed
            // last.
            item ?: return
            val context = binding.root.context ?: return
            updateHeaderView(binding, item, position)
            binding.offerHeader.setup(item.firstOffer(), position)

            // 0 = round trip, 1 = one way
            val tripType = if (flightSearch.roundTrip) 0 else 1
            val isExactDate = !flightSearch.isSearchFlexible()

            handleIataLabel(item, binding, isExactDate, tripType)

            binding.itinerary = item
            binding.rowTripDeparture.isExactDate = isExactDate
            binding.rowTripReturn.isExactDate = isExactDate
            binding.rowTripReturn.root.visibility =
                if (tripType == 1) GONE else VISIBLE

            val price = item.formattedUnitaryPrice
            // An empty price is shown as a dash on the price button.
            val formattedPrice = if (price == "") "-" else price

            binding.stopoverAirportChange.visibleOrGone(
                item.stopoverWithAirportChange() &&
                        config.isFeatureActive(FlightInfo.RESULT_STOPOVER_AIRPORT_CHANGE)
            )
            binding.rowPriceFallbackContainer.priceButtonFallback.text = formattedPrice
            binding.itineraryHeader.run {
                // Only position 0 has a header. A pinned itinerary there shows its loading or
                // updated title, and an unpinned one shows the counter title; every other row
                // clears and hides the header.
                when {
                    item.isPinned && position == 0 -> {
                        text = getSectionTitle(context, item)
                        visibility = VISIBLE
                    }
                    position == 0 -> {
                        text = getCounterTitle(context)
                        visibility = VISIBLE
                    }
                    else -> {
                        text = ""
                        visibility = GONE
                    }
                }
            }
            binding.itineraryFooter.run {
                // The footer appears only under a pinned first row, where it carries the counter
                // title that the header shows when the first row is not pinned.
                when (item.isPinned && position == 0) {
                    true -> {
                        binding.itineraryFooter.text = getCounterTitle(context)
                        visibility = VISIBLE
                    }
                    false -> {
                        binding.itineraryFooter.text = ""
                        visibility = GONE
                    }
                }
            }
        }
    }
}
