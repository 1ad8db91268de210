/*
 * Binds placeholder rows shown while flight results load. Each bind shows or hides the spacer and
 * the return row from the constructor's roundTrip flag. A pinned placeholder gets a loading header
 * and a footer with the counter title, and other rows hide both. The counter is read at bind time,
 * so a change only shows on rows bound afterwards.
 */
package com.jalnovex.jalnovex.adapter.results.flights

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.LoadingItineraryItemBinding
import com.jalnovex.jalnovex.model.results.LoadingResultObject
import com.meta.core.adapters.ItemAdapter

class ItinerariesLoadingAdapter(
    private val roundTrip: Boolean
) : ItemAdapter<LoadingResultObject, ItinerariesLoadingAdapter.ItinerariesLoadingViewHolder>(
    LoadingResultObject::class.java
) {

    /**
     * Count of new results read by getCounterTitle. Nothing in this class assigns it.
     */
    var counter = 0

    override fun bindViewHolder(
        model: LoadingResultObject?,
        viewHolder: ItinerariesLoadingViewHolder,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.loading_itinerary_item, parent, false
        ) as LoadingItineraryItemBinding
        return ItinerariesLoadingViewHolder(binding)
    }

    /**
     * The same mapping as in the fallback adapter: 0 gives loading offers, 1 the singular text,
     * and any other value, such as 3, the plural string formatted with 3.
     */
    private fun getCounterTitle(context: Context): String =
        when (counter) {
            0 -> context.getString(R.string.search_loading_offers)
            1 -> context.getString(R.string.flight_results_new_result)
            else -> context.getString(R.string.flight_results_new_results, counter)
        }

    inner class ItinerariesLoadingViewHolder(
        private val binding: LoadingItineraryItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(
            item: LoadingResultObject?,
            position: Int
        ) {
            val context = binding.root.context ?: return

            // The spacer and return row are set on every bind, so a recycled holder always matches
            // roundTrip.
            binding.spacer.visibility =
                if (roundTrip) VISIBLE else GONE
            binding.returnRow.visibility =
                if (roundTrip) VISIBLE else GONE

            binding.itineraryHeader.run {
                // A null item is not skipped. It binds as a row that is not pinned, which hides
                // the header and footer.
                when (item?.isPinned == true) {
                    true -> {
                        binding.itineraryHeader.text =
                            context.getString(R.string.pinned_itinerary_loading)
                        visibility = VISIBLE
                    }
                    else -> {
                        // The text is cleared as well as hidden, so a recycled pinned row leaves
                        // no stale header text.
                        binding.itineraryHeader.text = ""
                        visibility = GONE
                    }
                }
            }

            binding.itineraryFooter.run {
                when (item?.isPinned == true) {
                    true -> {
                        binding.itineraryFooter.text = getCounterTitle(context)
                        visibility = VISIBLE
                    }
                    else -> {
                        binding.itineraryFooter.text = ""
                        visibility = GONE
                    }
                }
            }
        }
    }
}
