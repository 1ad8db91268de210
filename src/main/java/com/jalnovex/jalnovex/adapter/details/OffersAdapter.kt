/*
 * Fills one row per offer and colours its price and chevron together. The colour is chosen by a
 * cug check on the item or on its position against pinnedPrice. Row ids come from each offer's
 * deeplink, and row clicks go straight to clickListener.
 */
package com.jalnovex.jalnovex.adapter.details

import android.view.View
import androidx.core.content.ContextCompat
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.OfferItemBinding
import com.jalnovex.jalnovex.model.results.BaseOffer
import com.jalnovex.jalnovex.utils.common.CommonBindingUtils
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter

class OffersAdapter<T: BaseOffer>(private val dataList: ArrayList<T>, private val pinnedPrice: Double, private val clickListener: Listeners.ClickListener<T>): BaseAdapter<T, OfferItemBinding>(dataList) {
    public override fun onBindData(item: T, position: Int, dataBinding: OfferItemBinding) {
        val context = dataBinding.root.context ?: return
        dataBinding.offer = item
        dataBinding.offerHeader.setup(item, position)

        // Either check switches to the cug colour, and the price text and the chevron tint share
        // this one colour id.
        val hasCug = item.hasCug() || item.hasSimilarCug(position, pinnedPrice)
        val colorId = if (hasCug) R.color.cug_color else R.color.primary_cta_color
        dataBinding.unitaryPrice.setTextColor(ContextCompat.getColor(context, colorId))
        // If the drawable can't be loaded, the chevron keeps whatever image it already had.
        ContextCompat.getDrawable(context, R.drawable.ic_chevron_right)?.let {
            CommonBindingUtils.setColorFilter(it, ContextCompat.getColor(context, colorId))
            dataBinding.chevron.setImageDrawable(it)
        }
        dataBinding.totalPrice.visibility = if (item.shouldShowSubtitle) View.VISIBLE else View.GONE
        // The separator is hidden only on the row at dataList.lastIndex, so the list ends without
        // a trailing line.
        dataBinding.bottomSeparator.visibility = if (position == dataList.lastIndex) View.GONE else View.VISIBLE
    }

    init {
        // Stable ids depend on getItemId returning the same value for the same offer across
        // updates.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // A position outside the list or a null deeplink hashes to 0 through Kotlin's nullable
        // hashCode.
        return dataList.getOrNull(position)?.deeplink.hashCode().toLong()
    }

    override fun onItemClick(view: View, item: T, position: Int) {
        clickListener.onRowSelected(view, item, position)
    }

    override fun getLayoutId(): Int {
        return R.layout.offer_item
    }
}
