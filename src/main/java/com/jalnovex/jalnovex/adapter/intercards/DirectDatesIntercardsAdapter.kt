/*
 * Binds direct-dates intercard tiles into the same dates layout used for plain date tiles, and
 * also fills and reveals the tile header. Tiles that are not DirectDatesIntercardTile return
 * before anything is set, leaving the row unbound.
 */
package com.jalnovex.jalnovex.adapter.intercards

import android.view.View
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.IntercardsDatesItemBinding
import com.jalnovex.jalnovex.model.intercards.DirectDatesIntercardTile
import com.jalnovex.jalnovex.model.intercards.IntercardTile
import com.jalnovex.jalnovex.utils.extensions.setClickableText
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter

class DirectDatesIntercardsAdapter(dataList: ArrayList<IntercardTile>, clickListener: Listeners.ClickListener<IntercardTile>) : BaseAdapter<IntercardTile, IntercardsDatesItemBinding>(dataList,
  clickListener
) {

    override fun onBindData(item: IntercardTile, position: Int, dataBinding: IntercardsDatesItemBinding) {
        val dateItem = item as? DirectDatesIntercardTile ?: return
        // The header is passed to setClickableText with false as its second argument.
        dataBinding.tileHeader.setClickableText(dateItem.tileHeader, false)
        // The header is made visible every time a row is bound, because this layout is shared with
        // plain date tiles.
        dataBinding.tileHeader.visibility = View.VISIBLE
        dataBinding.dealDate.setText(dateItem.shortDateInterval())
        dataBinding.dealDays.setText(dateItem.dayInterval())
        dataBinding.dealPrice.setText(dateItem.formattedPrice())
    }

    /**
     * This is the same layout DatesIntercardsAdapter uses.
     */
    override fun getLayoutId(): Int {
        return R.layout.intercards_dates_item
    }
}
