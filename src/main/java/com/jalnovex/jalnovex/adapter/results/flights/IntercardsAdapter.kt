/*
 * Renders each Intercard as a titled horizontal carousel of tiles inside the flight results list.
 * createViewHolder inflates deals_horizontal and adds tile spacing once. bind then fills the title
 * and subtitle, picks a tile adapter by the card's type and attaches it with a fresh horizontal
 * layout manager. Tile taps come back through the view holder, which adds the card's row position
 * and forwards them to the IntercardClickListener. A per-adapter map makes the optional
 * first-shown callback fire once per card type.
 */
package com.jalnovex.jalnovex.adapter.results.flights

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.intercards.AirportsIntercardsAdapter
import com.jalnovex.jalnovex.adapter.intercards.DatesIntercardsAdapter
import com.jalnovex.jalnovex.adapter.intercards.DirectDatesIntercardsAdapter
import com.jalnovex.jalnovex.adapter.intercards.InspirationalIntercardsAdapter
import com.jalnovex.jalnovex.databinding.DealsHorizontalBinding
import com.jalnovex.jalnovex.model.intercards.Intercard
import com.jalnovex.jalnovex.model.intercards.IntercardTile
import com.jalnovex.jalnovex.model.intercards.IntercardType
import com.jalnovex.jalnovex.utils.callback.IntercardClickListener
import com.jalnovex.jalnovex.utils.extensions.setClickableText
import com.meta.core.adapters.ItemAdapter
import com.meta.core.extensions.getPx
import com.meta.core.extensions.visibleOrGone
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.HorizontalItemDecorator

class IntercardsAdapter(private val intercardClickListener: IntercardClickListener,
                        private val onFirstShownListener: ((Intercard) -> Unit)? = null
                        ) : ItemAdapter<Intercard, IntercardsAdapter.IntercardsViewHolder>(Intercard::class.java) {

    /**
     * Keyed by IntercardType name and kept for the life of this adapter, so a new adapter lets
     * every type report again.
     */
    private val shownEventSend = HashMap<String, Boolean>()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val dataBinding: DealsHorizontalBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.deals_horizontal, parent, false)
        val viewHolder = IntercardsViewHolder(dataBinding)
        val recyclerView = viewHolder.itemView.findViewById<RecyclerView>(R.id.horizontal_recycler)
        recyclerView?.let {
            // The decoration is added here rather than in bind because createViewHolder runs once
            // per holder, so rebinding does not stack extra spacing.
            val space = getPx(8)
            it.addItemDecoration(HorizontalItemDecorator(space))
        }
        return viewHolder
    }

    override fun bindViewHolder(model: Intercard?, viewHolder: IntercardsViewHolder, position: Int) {
        viewHolder.bind(model)
    }

    inner class IntercardsViewHolder(private val binding: DealsHorizontalBinding) : RecyclerView.ViewHolder(binding.root), Listeners.ClickListener<IntercardTile> {

        /**
         * Row of the card in the outer list, refreshed on every bind so a recycled holder reports
         * the card it currently shows.
         */
        private var intercardRowPosition: Int = 0

        fun bind(item: Intercard?) {
            if (item == null) {
                return
            }
            intercardRowPosition = item.rowPosition

            val context = binding.root.context
            binding.sectionTitle.setClickableText(item.title)
            // The subtitle text is assigned in both cases; only its visibility depends on whether
            // it is null or empty.
            binding.sectionSubtitle.visibleOrGone(!item.subtitle.isNullOrEmpty()).also {
                binding.sectionSubtitle.text = item.subtitle
            }
            // This when is used as an expression, so it must cover every IntercardType; a new type
            // will not compile until it gets a tile adapter here.
            val intercardsAdapter: RecyclerView.Adapter<*> = when(item.type) {
                IntercardType.DATES -> DatesIntercardsAdapter(item.tiles, this)
                IntercardType.AIRPORTS -> AirportsIntercardsAdapter(item.tiles, this)
                IntercardType.DIRECT_DATES -> DirectDatesIntercardsAdapter(item.tiles, this)
                IntercardType.INSPIRATIONAL -> InspirationalIntercardsAdapter(item.tiles, this)
            }

            binding.horizontalRecycler.adapter = intercardsAdapter
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.horizontalRecycler.layoutManager = layoutManager

            // Notify only the first time an intercard of this type is shown
            if (shownEventSend.getOrDefault(item.type.name, false).not()) {
                onFirstShownListener?.invoke(item)
                shownEventSend[item.type.name] = true
            }
        }

        override fun onRowSelected(view: View, item: IntercardTile, position: Int) {
            intercardClickListener.onIntercardTapped(view, item, position, intercardRowPosition)
        }


    }
}
