/*
 * Shows banner ads inside the flight results list by matching each AdObject's position to one of
 * three GoogleAdView instances. These ad views are built once, when the adapter is created.
 * createViewHolder inflates an empty ad_feed_item card, and bind moves the matching ad view into
 * that card's container. Because each ad is a single view instance, it is detached from its old
 * parent before being reattached when holders are recycled.
 */
package com.jalnovex.jalnovex.adapter.results.flights

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.AdFeedItemBinding
import com.jalnovex.jalnovex.model.media.AdObject
import com.jalnovex.jalnovex.model.ui.Padding
import com.jalnovex.jalnovex.repository.media.AdUnitLocation
import com.jalnovex.jalnovex.ui.media.GoogleAdView
import com.meta.core.adapters.ItemAdapter
import com.meta.core.extensions.getPx

class AdsAdapter(context: Context?) : ItemAdapter<AdObject, AdsAdapter.AdViewHolder>(AdObject::class.java) {

    /**
     * Keys are the AdObject.position values 3, 9 and 15. The map stays empty when the constructor
     * gets a null context, so no ad is ever attached.
     */
    private val adsHashMap = mutableMapOf<Int, GoogleAdView>()

    init {
        context?.let {
            val topInFeedPadding = Padding(0, getPx(4), 0, getPx(16))

            adsHashMap[3] = GoogleAdView(it, AdUnitLocation.FLIGHT_RESULTS_TOPINFEED, topInFeedPadding)
            adsHashMap[9] = GoogleAdView(it, AdUnitLocation.FLIGHT_RESULTS_MIDINFEED, topInFeedPadding)
            adsHashMap[15] = GoogleAdView(it, AdUnitLocation.FLIGHT_RESULTS_BOTTOMINFEED, topInFeedPadding)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val dataBinding: AdFeedItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.ad_feed_item, parent, false
        )

        return AdViewHolder(dataBinding)
    }

    override fun bindViewHolder(model: AdObject?, viewHolder: AdViewHolder, position: Int) {
        viewHolder.bind(model)
    }

    inner class AdViewHolder(private val binding: AdFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AdObject?) {

            if (item == null) {
                return
            }

            adsHashMap[item.position]?.let {
                val container = binding.container
                if (container.childCount > 0) container.removeAllViews()

                (it.parent as? ViewGroup)?.removeView(it)
                container.addView(it)
            }
        }
    }
}
