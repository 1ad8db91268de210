/*
 * Shows a redirect screen with a card for the property, the chosen offer's partner and price, and
 * the search dates, plus localised labels. The caller sets property, offer and searchParameters
 * before the fragment appears. fragmentDidAppear then fills each section whose source is non-null
 * and leaves the others as laid out. The repositories are lateinit and are injected through
 * SearchModule in prepareForInjection, so reading them before injection throws. Every view update
 * goes through the nullable binding and is skipped when binding is null.
 */
package com.meta.hotel.search.ui.clickout

import com.meta.core.extensions.loadImage
import com.meta.core.shared.DateUtils
import com.meta.core.ui.BaseFragment
import com.meta.hotel.base.constants.Constants
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.BrowserRedirectBinding
import com.meta.hotel.search.model.results.Offer
import com.meta.hotel.search.model.results.Property
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class RedirectFragment : BaseFragment<BrowserRedirectBinding>() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    @Inject
    lateinit var clientParamsRepository: ClientParamsRepository

    /**
     * Set by the caller before display; if it is null, the property info and image are left
     * unfilled.
     */
    var property: Property? = null
    var offer: Offer? = null
    var searchParameters: PropertiesSearchParameters? = null

    override fun getLayoutId(): Int =
        R.layout.browser_redirect

    override fun prepareForInjection() {
        SearchModule.searchComponent.inject(this)
    }

    override fun localiseFragment() {
        binding?.thankYouLabel?.text = localisationRepository["away.thank_you"]
        binding?.redirectingLabel?.text = localisationRepository["away.redirecting"]
        binding?.checkInLabel?.text = localisationRepository["global.calendar.checkin"]
        binding?.checkOutLabel?.text = localisationRepository["global.calendar.checkout"]
        binding?.offerPerNight?.text = localisationRepository["global.per_night"]
        binding?.disclaimerLabel?.text = localisationRepository["away.disclaimer"]
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()

        // Clips children to the container's outline so the image corners follow the card shape.
        binding?.propertyCardContainer?.clipToOutline = true
        property?.let {
            fillPropertyInfo(it)
            fillPropertyImage(it)
        }
        offer?.let {
            fillOffer(it)
            fillPartnerLogo(it)
        }
        // Dates are optional; with no search parameters, both date fields keep their layout text.
        searchParameters?.let { fillDates(it) }
    }

    private fun fillPropertyInfo(property: Property) {
        binding?.propertyInfo?.setup(property, favorite = false, showTaxInfo = true)
    }

    private fun fillPartnerLogo(offer: Offer) {
        binding?.partnerLogo?.loadImage(offer.logo, auth = Constants.auth)
    }

    private fun fillPropertyImage(property: Property) {
        binding?.propertyImage?.loadImage(property.mainImage().thumb())
    }

    private fun fillOffer(offer: Offer) {
        binding?.offerPartner?.text = offer.partnerName
        val currency = configurationRepository.currency()
        // A missing price is shown as zero in the configured currency rather than left blank.
        binding?.offerPrice?.text = currency.formatValue(offer.price?: 0.0)
    }

    private fun fillDates(searchParameters: PropertiesSearchParameters) {
        // Dates arrive as yyyy-MM-dd strings and are parsed with Locale.US, independent of device
        // locale. A malformed string makes parse throw, and a null checkIn sets the text to null.
        binding?.checkInDate?.text = searchParameters.checkIn?.let { DateUtils.getMediumDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)!!, true) }
        binding?.checkOutDate?.text = searchParameters.checkOut?.let { DateUtils.getMediumDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)!!, true) }
    }
}
