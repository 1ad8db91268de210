/*
 * Binds each flight Itinerary into an itinerary_item card in the results list: the price button,
 * the departure and return IATA rows, tags, and a header or footer that shows either a
 * pinned-itinerary status or a count of new results. bind drives the flow. It calls
 * updateHeaderView for colors and tags, handleIataLabel for the trip rows (which uses
 * highlightIata for mismatched airports), then sets the header and footer text. Several parts
 * depend on flags in the ResultsItineraryInfo config. The public counter and the pinnedPrice given
 * at construction feed the text and color choices.
 */
package com.jalnovex.jalnovex.adapter.results.flights

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.ItineraryItemBinding
import com.jalnovex.jalnovex.model.configuration.FlightInfo
import com.jalnovex.jalnovex.model.configuration.ResultsItineraryInfo
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.meta.core.adapters.ItemAdapter
import com.meta.core.extensions.highlight
import com.meta.core.extensions.visibleOrGone

class ItinerariesAdapter(
    private val flightSearch: FlightSearch, private val pinnedPrice: Double,
    private val config: ResultsItineraryInfo
) : ItemAdapter<Itinerary, ItinerariesAdapter.ItineraryViewHolder>(Itinerary::class.java) {

    /**
     * Number of new results shown in the header or footer: 0 reads as loading offers, 1 as a
     * single new result and larger values as a plural count. It is only read during bind, so a
     * change appears after the row is rebound.
     */
    var counter = 0

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val dataBinding: ItineraryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.itinerary_item, parent, false)

        return ItineraryViewHolder(dataBinding)
    }

    override fun bindViewHolder(model: Itinerary?, viewHolder: ItineraryViewHolder, position: Int) {
        viewHolder.bind(model, position)
    }

    inner class ItineraryViewHolder(private val binding: ItineraryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Itinerary?, position: Int) {

            if (item == null) {
                return
            }
            val context = binding.root.context ?: return

            updateHeaderView(binding, item, position)
            binding.offerHeader.setup(item.firstOffer(), position)

            // 0 = round trip, 1 = one way
            val tripType = if (flightSearch.roundTrip) 0 else 1
            val isDateExact = flightSearch.isSearchFlexible().not()
            handleIataLabel(item, binding, isDateExact, tripType)

            binding.itinerary = item

            // An empty formatted price is shown as a dash, so "" becomes "-".
            val currencyFormattedPrice = if (item.formattedUnitaryPrice == "") "-" else item.formattedUnitaryPrice

            with(binding.stopoverAirportChange) {
                visibleOrGone(item.stopoverWithAirportChange() && config.isFeatureActive(FlightInfo.RESULT_STOPOVER_AIRPORT_CHANGE))
            }
            binding.rowPriceContainer.priceButton.text = currencyFormattedPrice

            with(binding.itineraryHeader) {
                // A pinned first row shows the pinned status from getSectionTitle, any later row
                // is cleared and hidden, and an unpinned first row shows the results counter
                // instead.
                visibility =
                    if (item.isPinned && position == 0) {
                        with(binding.itineraryHeader) {
                            text = getSectionTitle(context, item)
                            View.VISIBLE
                        }
                    } else if (position != 0) {
                        with(binding.itineraryHeader) {
                            text = ""
                            View.GONE
                        }
                    } else {
                        with(binding.itineraryHeader) {
                            text = getCounterTitle(context)
                            View.VISIBLE
                        }
                    }
            }

            with(binding.itineraryFooter) {
                // The counter moves to the footer only when the first row is pinned, placing it
                // below the pinned card; every other row clears and hides the footer.
                if (item.isPinned && position == 0) {
                    binding.itineraryFooter.text = getCounterTitle(context)
                    visibility = View.VISIBLE
                } else {
                    binding.itineraryFooter.text = ""
                    visibility = View.GONE
                }
            }
        }
    }

    private fun handleIataLabel(itinerary: Itinerary, binding: ItineraryItemBinding, isDateExact: Boolean, tripType: Int) {
        // Nothing is updated when trips is null. Otherwise the departure row reads trips[0], while
        // the return row is hidden for one-way searches and filled from trips[1] only for round
        // trips with at least two trips.
        itinerary.trips?.run {
            val color = ContextCompat.getColor(binding.root.context, R.color.highlight)
            val textColor = ContextCompat.getColor(binding.root.context, R.color.solid_black_900)

            with(binding.rowTripDeparture) {
                this.isExactDate = isDateExact
            }

            with(binding.rowTripReturn) {
                this.isExactDate = isDateExact
                this.root.visibility = if (tripType == 1) View.GONE else View.VISIBLE

            }
            var text = this[0].iataInterval
            highlightIata(itinerary, binding.rowTripDeparture.iataIntervalText, text, color, textColor)

            if (tripType != 1 && this.size > 1) {
                text = this[1].iataInterval
                highlightIata(itinerary, binding.rowTripReturn.iataIntervalText, text, color, textColor)
            }
        }

    }

    private fun highlightIata(itinerary: Itinerary, textView: TextView, text: String, highlightColor: Int, textColor: Int) {
        // When there are mismatched airports and the feature flag is on, every key of
        // mismatchedAirportsAssociation is highlighted in the interval text. Otherwise plain text
        // replaces any highlighting left from a recycled row.
        if (itinerary.mismatchedAirportsAssociation.isNotEmpty() && config.isFeatureActive(FlightInfo.RESULT_MISMATCHED_AIRPORTS)) {
            val records = (itinerary.mismatchedAirportsAssociation.keys).toTypedArray()
            textView.text = text.highlight(*records, highlightColor = highlightColor, textColor = textColor)
        } else {
            textView.text = text
        }
    }

    private fun updateHeaderView(binding: ItineraryItemBinding, itinerary: Itinerary, position: Int) {

        val context = binding.root.context

        // The row counts as CUG when prices are loaded and the best offer is CUG, or, for the
        // first row only, when hasSimilarCugAsBestOffer holds against pinnedPrice.
        val isCug = (!itinerary.isLoadingPrice && itinerary.hasCugAsBestOffer()) ||
                (itinerary.hasSimilarCugAsBestOffer(pinnedPrice) && position == 0)

        val isCugPinned = isCug && position == 0 && itinerary.isPinned

        val color = ContextCompat.getColor(context, if (isCug) R.color.cug_color else R.color.primary_cta)
        binding.rowPriceContainer.priceButton.setBackgroundColor(color)

        if (isCugPinned) {
            binding.container.background = ContextCompat.getDrawable(context, R.drawable.cug_background_shape)
            binding.itineraryFooter.background = ContextCompat.getDrawable(context, R.drawable.cug_footer_shape)
        } else {
            // Cleared so a recycled holder does not keep the CUG shapes from a pinned first row.
            binding.container.background = null
            binding.itineraryFooter.background = null
        }
        if (config.isFeatureActive(FlightInfo.BEST_ITINERARIES) && (itinerary.recommended || itinerary.faster || itinerary.cheaper)) {
            binding.tags.visibility = View.VISIBLE
            binding.itineraryCardContainer.background = ContextCompat.getDrawable(context, R.drawable.tags_background_shape)

            with(binding.tags) {
                // Children 0, 1 and 2 of the tags layout are treated as the recommended, cheaper
                // and faster tags, in that order.
                this[0].visibleOrGone(itinerary.recommended)
                this[1].visibleOrGone(itinerary.cheaper)
                this[2].visibleOrGone(itinerary.faster)
            }
        } else {
            binding.tags.visibility = View.GONE
            binding.itineraryCardContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isCugPinned) R.color.cug_badge_color else R.color.background_view_color
                )
            )
        }
    }

    private fun getSectionTitle(context: Context, itinerary: Itinerary): String {
        return when {
            // An empty price reads as loading even when isLoadingPrice is false; only a non-empty,
            // finished price reads as updated.
            itinerary.formattedUnitaryPrice.equals("") -> context.getString(R.string.pinned_itinerary_loading)
            itinerary.isLoadingPrice.not() -> context.getString(R.string.pinned_itinerary_updated)
            else -> context.getString(R.string.pinned_itinerary_loading)
        }
    }

    private fun getCounterTitle(context: Context) =
        when (counter){
            0 -> {
                context.getString(R.string.search_loading_offers)
            }
            1 -> {
                context.getString(R.string.flight_results_new_result)
            }
            else -> {
                context.getString(R.string.flight_results_new_results, counter)
            }
        }
}
