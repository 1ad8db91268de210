/*
 * A compound view that inflates the offer header layout into itself and attaches it as its child.
 * For each bound offer, setup shows the view only when the offer is a flight Offer with a
 * non-empty members' price. bindPriceAndDiscount then fills the struck-through price and the
 * discount pill. The binding is created once in init, which both constructors call.
 */
package com.jalnovex.jalnovex.ui.cug

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.jalnovex.jalnovex.databinding.OfferHeaderBinding
import com.jalnovex.jalnovex.model.results.BaseOffer
import com.jalnovex.jalnovex.model.results.flights.Cug
import com.jalnovex.jalnovex.model.results.flights.Offer
import com.meta.core.extensions.showStrikeThrough

class OffersHeaderView : RelativeLayout {
    /**
     * Stays null until init runs; the safe calls below turn binding into a no-op until then.
     */
    private var binding: OfferHeaderBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    fun init() {
        binding = OfferHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Shows the header, with the struck-through price and the discount, only for an offer with a
     * members' (CUG) price; hides it otherwise.
     */
    fun setup(offer: BaseOffer?, offerPosition: Int) {
        // Non-Offer types, a null cug and an empty cug all give null here, so the header is
        // hidden.
        val cug = (offer as? Offer)?.cug?.takeUnless { it.isEmpty() }
        visibility = if (cug != null) View.VISIBLE else View.GONE
        cug?.let { bindPriceAndDiscount(it) }
    }

    fun bindPriceAndDiscount(cug: Cug) {
        // This guard only matters for direct callers, because setup passes only non-empty cugs.
        if (cug.isEmpty()) {
            binding?.pill?.visibility = View.GONE
            return
        }

        binding?.pill?.visibility = View.VISIBLE
        // When a formatter returns null, the field keeps whatever text it showed before.
        cug.formattedPrice()?.let {
            binding?.price?.text = it
            binding?.price?.showStrikeThrough(true)
        }
        cug.formattedDiscount()?.let {
            binding?.discount?.text = it
        }
    }
}
