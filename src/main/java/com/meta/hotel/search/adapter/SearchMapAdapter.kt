package com.meta.hotel.search.adapter

import android.view.View
import com.meta.core.extensions.loadImage
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.PropertyMapItemBinding
import com.meta.hotel.search.model.results.Property
import javax.inject.Inject

/**
 * The map recyclerview adapter that is used to display properties short information in a card.
 */
class SearchMapAdapter(private val dataList: ArrayList<Property>,
                       private val clickListener: Listeners.ClickListener<Property>): BaseAdapter<Property, PropertyMapItemBinding>(dataList) {

    // <editor-fold desc="Singleton Data">
    @Inject
    lateinit var configurationRepository: ConfigurationRepository
    @Inject
    lateinit var localisationRepository: LocalisationRepository
    // </editor-fold>

    // <editor-fold desc="Initialiser">
    init {
        // Injection runs in init so the lateinit repositories exist before the first bind.
        SearchModule.searchComponent.inject(this)
        // Stable IDs come from the hash of hsId in getItemId, with -1 when the position is out of
        // range.
        setHasStableIds(true)
    }
    // </editor-fold>

    // <editor-fold desc="Setting layout ID">
    override fun getLayoutId(): Int = R.layout.property_map_item
    // </editor-fold>

    // <editor-fold desc="Layout Drawing Logic">
    override fun onBindData(item: Property, position: Int, dataBinding: PropertyMapItemBinding) {
        // Fill the property information
        fillPropertyInfo(item, dataBinding)

        // Fill the secondary information
        fillSecondaryInfo(item, dataBinding)

        // Fill the offer information
        fillOffer(item, position, dataBinding)
    }
    // </editor-fold>

    // <editor-fold desc="Private Layout Logic">

    /**
     * Handle the filling of the property information.
     * @param item The item to bind the data for.
     * @param dataBinding The data binding object which is responsible for the view.
     */
    private fun fillPropertyInfo(item: Property, dataBinding: PropertyMapItemBinding) {
        // The card loads only the thumbnail of the main image.
        dataBinding.mainImage.loadImage(item.mainImage().thumb())

        // Setup the property information
        dataBinding.propertyInfo.setup(item, false, true)
    }

    /**
     * Fill in the information into the secondary information.
     * @param item The item to bind the data for.
     * @param dataBinding The data binding object which is responsible for the view.
     */
    private fun fillSecondaryInfo(item: Property, dataBinding: PropertyMapItemBinding) {
        // Setup the custom view
        dataBinding.propertySecondaryInfo.setup(item)
    }

    /**
     * Handle the filling of the offer price formatted with the currency on.
     * @param item The item to bind the data for.
     * @param position The index position in the list.
     * @param dataBinding The data binding object which is responsible for the view.
     */
    private fun fillOffer(item: Property, position: Int, dataBinding: PropertyMapItemBinding) {
        // The currency is read on each bind, so a rebind picks up a currency change.
        val currency = configurationRepository.currency()

        // Partner and price are joined with a bullet. For partner "X" and a formatted price "100",
        // the text is "X • 100".
        dataBinding.price.text = item.bestPartner() + " \u2022 " + currency.formatValue(item.bestPrice())
        // A tap on the price goes to onDetailRowSelected, unlike a tap on the card, which goes to
        // onRowSelected.
        dataBinding.price.setOnClickListener { clickListener.onDetailRowSelected(it, item, position) }
    }
    // </editor-fold>

    // <editor-fold desc="Overrides">
    override fun getItemId(position: Int): Long = dataList.getOrNull(position)?.hsId?.hashCode()?.toLong() ?: -1

    override fun onItemClick(view: View, item: Property, position: Int) {
        clickListener.onRowSelected(view, item, position)
    }
    // </editor-fold>
}
