/*
 * Binds offer rows, each filling partner logo, room name, formatted price and flag labels, and
 * forwards row taps to the supplied click listener. The repositories are injected at construction,
 * before any bind reads them, and row ids come from offer ids.
 */
package com.meta.hotel.search.adapter

import android.view.ContextThemeWrapper
import android.view.View

import com.meta.core.extensions.loadImage
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter
import com.meta.core.ui.MaterialTextView
import com.meta.hotel.base.constants.Constants
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.OtherOfferItemBinding
import com.meta.hotel.search.model.results.Offer

import javax.inject.Inject

class OffersAdapter (private val dataList: ArrayList<Offer>, private val clickListener: Listeners.ClickListener<Offer>) : BaseAdapter<Offer, OtherOfferItemBinding>(dataList) {

    @Inject
    lateinit var clientParamsRepository: ClientParamsRepository
    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * Injection must happen here because configurationRepository is lateinit and read on every
     * bind; stable ids are turned on before the adapter is attached, since RecyclerView refuses
     * that change once observers are registered.
     */
    init {
        SearchModule.searchComponent.inject(this)
        setHasStableIds(true)
    }

    override fun getLayoutId (): Int = R.layout.other_offer_item

    override fun onItemClick (view: View, item: Offer, position: Int) {
        clickListener.onRowSelected(view, item, position)
    }

    override fun onBindData (item: Offer, position: Int, dataBinding: OtherOfferItemBinding) {
        fillPrices(item, position, dataBinding)
    }

    /**
     * Function to fill the offer prices
     */
    private fun fillPrices (item: Offer, position: Int, dataBinding: OtherOfferItemBinding) {

        fillPartnerLogo(item, dataBinding)

        // A null room name hides the label, so the "-" fallback only fills a hidden view.
        dataBinding.roomLabel.visibility = if (item.roomName != null) View.VISIBLE else View.GONE
        dataBinding.roomLabel.text = item.roomName ?: "-"

        // A missing price is shown as a formatted zero rather than left blank.
        dataBinding.priceLabel.text = configurationRepository.currency().formatValue(item.price ?: 0.0)

        // Only the last row drops its spacer; with 3 offers, position 2 hides it.
        dataBinding.bottomSpacer.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE

        val themedContext = ContextThemeWrapper(dataBinding.root.context, R.style.offers_flag_text_view)

        if (item.offerFlags.isNotEmpty()) {
            // Rows are recycled, so earlier flag views are cleared before this offer's flags are
            // added.
            dataBinding.flowLayoutContainer.removeAllViews()

            dataBinding.flowLayoutContainer.visibility = View.VISIBLE

            item.offerFlags.forEach {
                val textView = MaterialTextView(themedContext, null, 0)
                // Each flag is lowercased and then capitalised, so "FREE CANCELLATION" becomes
                // "Free cancellation".
                textView.text = it?.toLowerCase()?.capitalize()

                dataBinding.flowLayoutContainer.addView(textView)
            }
        } else {
            dataBinding.flowLayoutContainer.visibility = View.GONE
        }
    }

    private fun fillPartnerLogo (item: Offer, dataBinding: OtherOfferItemBinding) {
        dataBinding.partnerImage.loadImage(url = item.logo, authorization = Constants.auth)
    }

    /**
     * Positions outside the list and offers without an id both map to 0, so such rows share one
     * id.
     */
    override fun getItemId(position: Int): Long = dataList.getOrNull(position)?.id?.hashCode()?.toLong() ?: 0
}
