/*
 * Shows a RedirectFragment for the chosen offer and builds the click-out address, which also
 * dispatches the conversion event. After a fixed delay it opens that address with an outside app
 * and closes itself. The property and offer extras are required, and without either one the
 * activity finishes at once. Leaving early drops the pending redirect.
 */
package com.meta.hotel.search.ui.clickout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.ui.BaseActivity
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.ClickoutActivityBinding
import com.meta.hotel.search.model.results.Offer
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.repository.pricing.PricingRepository
import javax.inject.Inject

/** The click-out interstitial: the redirect page for the chosen offer, then the partner's page in the browser. */
class ClickoutActivity : BaseActivity<ClickoutActivityBinding>() {

    @Inject lateinit var pricingRepository: PricingRepository
    @Inject lateinit var localisationRepository: LocalisationRepository
    @Inject lateinit var clientParamsRepository: ClientParamsRepository
    @Inject lateinit var trackingRepository: TrackingRepository

    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId() = R.layout.clickout_activity

    override fun prepareForInjection() {
        SearchModule.searchComponent.inject(this)
    }

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        super.activityDidLoad(savedInstanceState)
        // Both casts fail softly, so a missing or wrongly typed extra finishes the activity
        // instead of crashing it.
        val property = intent.getSerializableExtra("property") as? Property ?: return finish()
        val offer = intent.getSerializableExtra("offer") as? Offer ?: return finish()
        val searchParameters = intent.getSerializableExtra("searchParameters") as? PropertiesSearchParameters
        addFragment(R.id.clickout_container, RedirectFragment().apply {
            this.property = property
            this.offer = offer
            this.searchParameters = searchParameters
        })
        // The address is built at once, so the conversion is counted even if the user leaves
        // before the redirect.
        val url = pricingRepository.clickoutUrl(property, offer, searchParameters)
        // With REDIRECT_DELAY at 1500 ms, the interstitial shows for 1.5 seconds before the
        // address is opened.
        handler.postDelayed({
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            finish()
        }, REDIRECT_DELAY)
    }

    override fun onDestroy() {
        // Drops the delayed redirect, so a destroyed activity opens nothing.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun dispatchScreenHit() {
        trackingRepository.dispatchScreenHit(ScreenType.APP_HOTEL_CLICKOUT)
    }

    private companion object {
        const val REDIRECT_DELAY = 1500L
    }
}
