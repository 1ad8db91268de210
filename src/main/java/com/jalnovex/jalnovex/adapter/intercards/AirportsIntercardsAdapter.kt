/*
 * Binds an airports intercard tile, showing origin and destination names and codes plus the
 * formatted price. A code gets a highlight background when the tile's departure or arrival
 * mismatch check is true. Tiles that are not AirportsIntercardTile leave the row unbound.
 */
package com.jalnovex.jalnovex.adapter.intercards

import android.graphics.Color
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.IntercardsAirportsItemBinding
import com.jalnovex.jalnovex.model.intercards.AirportsIntercardTile
import com.jalnovex.jalnovex.model.intercards.IntercardTile
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter

class AirportsIntercardsAdapter(dataList: ArrayList<IntercardTile>, clickListener: Listeners.ClickListener<IntercardTile>) : BaseAdapter<IntercardTile, IntercardsAirportsItemBinding>(dataList, clickListener) {

    override fun onBindData(item: IntercardTile, position: Int, dataBinding: IntercardsAirportsItemBinding) {
        val context = dataBinding.root.context
        val airportItem = item as? AirportsIntercardTile ?: return
        // Either location may be null, in which case null is passed to setText for its name and
        // code.
        dataBinding.fromLocationName.setText(airportItem.locationFrom?.name)
        dataBinding.fromLocationCode.setText(airportItem.locationFrom?.code)
        dataBinding.toLocationName.setText(airportItem.locationTo?.name)
        dataBinding.toLocationCode.setText(airportItem.locationTo?.code)
        dataBinding.dealPrice.setText(airportItem.formattedPrice())
        // Both branches set a background so that a recycled row does not keep a highlight from an
        // earlier tile.
        if (airportItem.isDepartureMismatched()) {
            dataBinding.fromLocationCode.setBackgroundColor(context.getColor(R.color.highlight))
        } else {
            dataBinding.fromLocationCode.setBackgroundColor(Color.TRANSPARENT)
        }
        if (airportItem.isArrivalMismatched()) {
            dataBinding.toLocationCode.setBackgroundColor(context.getColor(R.color.highlight))
        } else {
            dataBinding.toLocationCode.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * This single layout is used for every row.
     */
    override fun getLayoutId(): Int {
        return R.layout.intercards_airports_item
    }
}
