package com.meta.hotel.search.adapter

import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.content.ContextCompat
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter
import com.meta.core.ui.MaterialTextView
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.PropertyItemBinding
import com.meta.hotel.search.model.results.Property
import javax.inject.Inject

/**
 * The main recycler view adapter that is used to display search results.
 */
class SearchAdapter(private val dataList: ArrayList<Property>,
                    private val clickListener: Listeners.ClickListener<Property>): BaseAdapter<Property, PropertyItemBinding>(dataList) {

    // <editor-fold desc="Singleton Data">
    @Inject
    lateinit var configurationRepository: ConfigurationRepository
    @Inject
    lateinit var localisationRepository: LocalisationRepository
    // </editor-fold>

    // <editor-fold desc="Initialiser">
    init {
        // Injection runs in init so both lateinit repositories are set before any bind; reading
        // them earlier would throw.
        SearchModule.searchComponent.inject(this)
        // Stable IDs rely on getItemId, which derives each ID from the hash of hsId and falls back
        // to -1 when the position is out of range.
        setHasStableIds(true)
    }
    // </editor-fold>

    // <editor-fold desc="Setting layout ID">
    override fun getLayoutId(): Int = R.layout.property_item
    // </editor-fold>

    // <editor-fold desc="Cell Drawing Logic">
    override fun onBindData(item: Property, position: Int, dataBinding: PropertyItemBinding) {
        // These binding flags are set before the fill methods run. isAirbnbSpecial uses the same
        // Luxe/Plus test as fillAirbnbIfNeeded.
        dataBinding.isAirbnb = item.isAirbnb()
        dataBinding.isAirbnbSpecial = item.isLuxe() || item.isPlus()
        dataBinding.isInstantBooking = item.isInstantBooking()
        dataBinding.isSuperhost = item.isSuperhost()

        fillGallery(item, position, dataBinding)
        fillAirbnbIfNeeded(item, dataBinding)
        fillPropertyInfo(item, dataBinding)
        fillSecondaryInfo(item, dataBinding)
        fillDescription(item, dataBinding)
        fillOffer(item, dataBinding)
    }
    // </editor-fold>

    // <editor-fold desc="Private Logic">

    /**
     * Setup the image gallery for the properties.
     * @param item The item to bind the data for.
     * @param position The index position in the list.
     * @param dataBinding The data binding object which is responsible for the view.
     */
    private fun fillGallery(item: Property, position: Int, dataBinding: PropertyItemBinding) {
        // Setup the gallery up properly
        dataBinding.gallery.setup(item.images())

        // Selecting an image selects the whole row
        dataBinding.gallery.setOnImageSelectedListener { clickListener.onRowSelected(dataBinding.root, item, position) }
    }

    /**
     * Handle the display of additional airbnb information if this is needed.
     * @param item The item to bind the data for.
     * @param dataBinding The data binding object which is responsible for the view.
     */
    private fun fillAirbnbIfNeeded(item: Property, dataBinding: PropertyItemBinding) {
        // Tag and instant-booking text are only rewritten for Airbnb rows, so a recycled view
        // keeps its previous text for other rows.
        if (item.isAirbnb()) {
            if (item.isPlus() || item.isLuxe()) {
                // Luxe wins when a property is both Luxe and Plus.
                val color = if (item.isLuxe()) {
                    dataBinding.airbnbSpecialTag.text = "LUXE"
                    ContextCompat.getColor(dataBinding.root.context, R.color.airbnb_luxe_color)
                } else {
                    dataBinding.airbnbSpecialTag.text = "PLUS"
                    ContextCompat.getColor(dataBinding.root.context, R.color.airbnb_plus_color)
                }

                dataBinding.airbnbSpecialTag.setTextColor(color)
            }

            // Fill in the last couple of bits
            dataBinding.airbnbInstantBooking.text = localisationRepository["property.instant_booking"]
        }
    }

    /**
     * A method to setup the property information.
     * @param item The item to bind the data for.
     * @param dataBinding The data binding object which is responsible for the view.
     */
    private fun fillPropertyInfo(item: Property, dataBinding: PropertyItemBinding) {
        // Setup the property information
        dataBinding.propertyInfo.setup(item, false)
    }

    /**
     * Fill in the information into the secondary information.
     * @param item The item to bind the data for.
     * @param dataBinding The data binding object which is responsible for the view.
     */
    private fun fillSecondaryInfo(item: Property, dataBinding: PropertyItemBinding) {
        // Setup the custom view
        dataBinding.propertySecondaryInfo.setup(item)
    }

    /**
     * A method to fill in the short description if available.
     * @param item The item to bind the data for.
     * @param dataBinding The data binding object which is responsible for the view.
     */
    private fun fillDescription(item: Property, dataBinding: PropertyItemBinding) {
        // Only null hides the description. An empty string still leaves the view visible.
        item.shortDescription?.let {
            dataBinding.shortDescription.visibility = View.VISIBLE
            dataBinding.shortDescription.text = it
        } ?: run {
            dataBinding.shortDescription.visibility = View.GONE
        }
    }

    /**
     * A method to fill in the offer in the search results.
     * @param item The item to bind the data for.
     * @param dataBinding The data binding object which is responsible for the view.
     */
    private fun fillOffer(item: Property, dataBinding: PropertyItemBinding) {
        // Fill in the offers if possible. If there are none yet, show the loading indicator instead.
        val isLoading = item.offers().isEmpty()

        // The bookmark button is hidden on every row of this list.
        dataBinding.bookmarkButton.visibility = View.GONE

        if (isLoading) {
            dataBinding.loadingIndicator.visibility = View.VISIBLE
            // Clearing the price stops a recycled row from showing the previous property's price
            // while offers load.
            dataBinding.price.text = ""
        } else {
            dataBinding.loadingIndicator.visibility = View.GONE

            // The currency is read on every bind, so a currency change applies when rows are
            // rebound.
            val currency = configurationRepository.currency()

            dataBinding.price.text = currency.formatValue(item.bestPrice())
        }

        // Flags come only from the first offer. With no offers there are no flags.
        val firstOffer = item.offers().firstOrNull()

        // Ensure there is an offer before setting the flags
        val showOfferFlags = firstOffer != null && firstOffer.offerFlags != null && firstOffer.offerFlags!!.isNotEmpty()
        if (showOfferFlags) {
            // Clear previous offers flags if there are any currently (since this view is recycled it is possible)
            dataBinding.flowLayoutContainer.removeAllViews()

            dataBinding.flowLayoutContainer.visibility = View.VISIBLE

            // Each flag becomes its own view, lower-cased and then capitalised, e.g. "FREE WIFI"
            // becomes "Free wifi". A null entry gives a view with null text.
            for (offer in firstOffer!!.offerFlags!!) {
                // Wrapping the context applies the flag style as a theme to each new view.
                val newTextView = MaterialTextView(ContextThemeWrapper(dataBinding.root.context, R.style.offers_flag_text_view), null, 0)
                newTextView.text = offer?.toLowerCase()?.capitalize()

                dataBinding.flowLayoutContainer.addView(newTextView)
            }
        } else {
            // Only hidden here, not cleared. Old children stay until the next row with flags calls
            // removeAllViews.
            dataBinding.flowLayoutContainer.visibility = View.GONE
        }
    }
    // </editor-fold>

    // <editor-fold desc="Overrides">
    override fun getItemId(position: Int): Long = dataList.getOrNull(position)?.hsId?.hashCode()?.toLong() ?: -1

    /**
     * A tap on the whole row goes to onRowSelected, the same path as a gallery image tap.
     */
    override fun onItemClick(view: View, item: Property, position: Int) {
        clickListener.onRowSelected(view, item, position)
    }
    // </editor-fold>
}
