/*
 * Binds property images into a horizontal-style slideshow list, loading each image path into the
 * item's image view. Clicks hand the image and its position to clickListener.
 */
package com.meta.hotel.search.adapter

import android.view.View

import com.meta.core.extensions.loadImage
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter
import com.meta.hotel.search.R
import com.meta.hotel.search.databinding.PropertySlideshowItemBinding
import com.meta.hotel.search.model.results.Image

class PropertySlideshowAdapter(
    private val dataList: ArrayList<Image>,
    private val widthPercentage: Float = 1.0f,
    private val clickListener: Listeners.ClickListener<Image>
) : BaseAdapter<Image, PropertySlideshowItemBinding>(dataList) {

    override fun getLayoutId(): Int {
        return R.layout.property_slideshow_item
    }

    override fun onBindData(
        data: Image,
        position: Int,
        dataBinding: PropertySlideshowItemBinding
    ) {

        // Clearing the drawable for an empty path keeps a recycled item from showing the previous
        // image.
        if (data.path() == "") {
            dataBinding.image.setImageDrawable(null)
        } else {
            dataBinding.image.loadImage(data.path())
        }

        // No spacer after the last item, unless it is a single narrower item
        val shouldShowSpacer =
            !(!(position == dataList.lastIndex && widthPercentage < 1f && dataList.size == 1) &&
                    position == dataList.lastIndex)

        // Worked cases: with three images, positions 0 and 1 show the spacer and 2 hides it; a
        // single image at widthPercentage 0.8 shows it; a single image at 1.0 hides it.
        dataBinding.spacer.visibility = if (shouldShowSpacer) View.VISIBLE else View.GONE

    }

    override fun onItemClick(view: View, data: Image, position: Int) {
        clickListener.onRowSelected(view, data, position)
    }
}
