/*
 * Binds inspirational intercard tiles as an image card showing the destination city name and the
 * formatted price. The image is loaded from the tile's image value, with a bundled placeholder as
 * the default. Tiles of any other type return early and leave the row unbound.
 */
package com.jalnovex.jalnovex.adapter.intercards

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.IntercardsInspirationalItemBinding
import com.jalnovex.jalnovex.model.intercards.InspirationalIntercardTile
import com.jalnovex.jalnovex.model.intercards.IntercardTile
import com.meta.core.extensions.loadImage
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter

class InspirationalIntercardsAdapter(dataList: ArrayList<IntercardTile>, clickListener: Listeners.ClickListener<IntercardTile>) : BaseAdapter<IntercardTile, IntercardsInspirationalItemBinding>(dataList, clickListener) {

    override fun onBindData(item: IntercardTile, position: Int, dataBinding: IntercardsInspirationalItemBinding) {
        val inspirationalItem = item as? InspirationalIntercardTile ?: return
        // The placeholder resource is passed as defaultImageRes to loadImage alongside the tile
        // image.
        dataBinding.dealImage.loadImage(inspirationalItem.tileImage, defaultImageRes = R.mipmap.ic_intercard_inspirational_placeholder)
        // A null destination passes null to setText for the city name.
        dataBinding.dealPlace.setText(inspirationalItem.locationTo?.cityName)
        dataBinding.dealPrice.setText(inspirationalItem.formattedPrice())
    }

    override fun getLayoutId(): Int {
        return R.layout.intercards_inspirational_item
    }
}
