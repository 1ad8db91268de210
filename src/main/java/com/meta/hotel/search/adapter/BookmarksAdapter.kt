/*
 * Binds each Bookmark into a property_item row of a RecyclerView list. onBindData sets the
 * binding's flags, then runs helpers that fill the gallery, the Airbnb tag, the info blocks and
 * the description, and replaces the price area with a bookmark button. Row taps, gallery image
 * taps and the bookmark button all report to the one click listener: the button calls
 * onDetailRowSelected and the other two call onRowSelected. The localisation repository is
 * injected in init, so it is set before any row is bound.
 */
package com.meta.hotel.search.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.PropertyItemBinding
import com.meta.hotel.search.model.bookmarks.Bookmark
import javax.inject.Inject

class BookmarksAdapter (
    private val dataList: ArrayList<Bookmark>,
    private val clickListener: Listeners.ClickListener<Bookmark>
) : BaseAdapter<Bookmark, PropertyItemBinding>(dataList) {

    init {
        SearchModule.searchComponent.inject(this)
        // Stable ids come from getItemId, which hashes the bookmark's hsId.
        setHasStableIds(true)
    }

    /**
     * This lateinit field has no initializer, so declaring it after the init block does not undo
     * the injection done there.
     */
    @Inject
    lateinit var localisationRepository: LocalisationRepository

    override fun getLayoutId(): Int =
        R.layout.property_item

    override fun onBindData(
        item: Bookmark,
        position: Int,
        dataBinding: PropertyItemBinding
    ) {
        // Setup view
        dataBinding.isAirbnb = item.isAirbnb
        // Luxe and Plus share one special-tag slot; fillAirbnbIfNeeded chooses its text and
        // colour.
        dataBinding.isAirbnbSpecial = item.isLuxe || item.isPlus
        dataBinding.isInstantBooking = item.isInstantBooking
        dataBinding.isSuperhost = item.isSuperhost

        fillGallery(item, position, dataBinding)
        fillAirbnbIfNeeded(item, dataBinding)
        fillPropertyInfo(item, dataBinding)
        fillSecondaryInfo(item, dataBinding)
        fillDescription(item, dataBinding)
        handleBookmarkButton(item, position, dataBinding)
    }

    private fun fillAirbnbIfNeeded(results: Bookmark, dataBinding: PropertyItemBinding) {
        if (results.isAirbnb) {
            if (results.isLuxe || results.isPlus) {
                val airbnbSpecialTitle: String
                val airbnbSpecialColor: Int
                val context = dataBinding.root.context

                // Luxe takes priority: a bookmark with both isLuxe and isPlus true gets "LUXE" and
                // the luxe colour.
                if (results.isLuxe) {
                    airbnbSpecialTitle = "LUXE"
                    airbnbSpecialColor = ContextCompat.getColor(context, R.color.airbnb_luxe_color)
                } else {
                    airbnbSpecialTitle = "PLUS"
                    airbnbSpecialColor = ContextCompat.getColor(context, R.color.airbnb_plus_color)
                }

                dataBinding.airbnbSpecialTag.text = airbnbSpecialTitle
                dataBinding.airbnbSpecialTag.setTextColor(airbnbSpecialColor)
            }

            // The instant-booking label text is set for every Airbnb row, whatever
            // isInstantBooking holds.
            dataBinding.airbnbInstantBooking.text = localisationRepository.get("property.instant_booking")
        }
    }

    private fun fillGallery(
        results: Bookmark,
        position: Int,
        dataBinding: PropertyItemBinding
    ) {
        dataBinding.gallery.setup(results.images())
        // Tapping any gallery image acts like a row click and passes the position this row was
        // bound with.
        dataBinding.gallery.setOnImageSelectedListener { _ ->
            clickListener.onRowSelected(dataBinding.root, results, position)
        }
    }

    private fun fillPropertyInfo(
        result: Bookmark,
        dataBinding: PropertyItemBinding
    ) {
        dataBinding.propertyInfo.setup(result, false)
    }

    private fun fillSecondaryInfo(result: Bookmark, dataBinding: PropertyItemBinding) {
        dataBinding.propertySecondaryInfo.setup(result)
    }

    private fun fillDescription(result: Bookmark, dataBinding: PropertyItemBinding) {
        // The view's visibility is set on both branches because a recycled row may still show the
        // previous bookmark's description.
        result.shortDescription?.let {
            dataBinding.shortDescription.visibility = View.VISIBLE
            dataBinding.shortDescription.text = it
        }
            ?: run {
                dataBinding.shortDescription.visibility = View.GONE
            }
    }

    private fun handleBookmarkButton(
        result: Bookmark,
        position: Int,
        dataBinding: PropertyItemBinding
    ) {
        // Price, tags and the loading indicator are hidden in every bookmark row, so the card
        // shows only the bookmark button on a white background.
        dataBinding.price.visibility = View.GONE
        dataBinding.flowLayoutContainer.visibility = View.GONE
        dataBinding.loadingIndicator.visibility = View.GONE
        dataBinding.bookmarkButton.visibility = View.VISIBLE

        val context = dataBinding.root.context
        val background = ContextCompat.getColor(context, R.color.white)
        dataBinding.actionContainer.setCardBackgroundColor(background)

        dataBinding.bookmarkButton.setOnClickListener {
            clickListener.onDetailRowSelected(dataBinding.root, result, position)
        }
    }

    /**
     * Bookmarks with equal hsId get the same id. An out-of-range position or a null hsId gives
     * NO_ID.
     */
    override fun getItemId(position: Int) = dataList.getOrNull(position)?.hsId?.hashCode()?.toLong() ?: RecyclerView.NO_ID

    override fun onItemClick(
        view: View,
        item: Bookmark,
        position: Int
    ) {
        clickListener.onRowSelected(view, item, position)
    }
}
