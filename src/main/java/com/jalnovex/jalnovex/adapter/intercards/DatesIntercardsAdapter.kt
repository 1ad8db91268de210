/*
 * Binds any IntercardTile into the dates layout, filling its date-interval, day-count and price
 * fields from the tile's own formatters.
 */
package com.jalnovex.jalnovex.adapter.intercards

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.IntercardsDatesItemBinding
import com.jalnovex.jalnovex.model.intercards.IntercardTile
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter

class DatesIntercardsAdapter(dataList: ArrayList<IntercardTile>, clickListener: Listeners.ClickListener<IntercardTile>) : BaseAdapter<IntercardTile, IntercardsDatesItemBinding>(dataList, clickListener) {

    /**
     * No cast is needed here because only base IntercardTile methods are called, so every tile
     * type binds.
     */
    override fun onBindData(item: IntercardTile, position: Int, dataBinding: IntercardsDatesItemBinding) {
        dataBinding.dealDate.setText(item.shortDateInterval())
        dataBinding.dealDays.setText(item.dayInterval())
        dataBinding.dealPrice.setText(item.formattedPrice())
    }

    override fun getLayoutId(): Int {
        return R.layout.intercards_dates_item
    }
}
