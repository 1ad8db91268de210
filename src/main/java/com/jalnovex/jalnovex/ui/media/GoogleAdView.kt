/*
 * Hosts an ad banner inside a container inflated from a layout. The location constructor inflates,
 * injects MediaRepository and requests the ad at once. The XML constructor only inflates and
 * injects, so it shows no ad. The requested ad view is added to the container straight away.
 * Padding is applied only when the listener reports a successful load, so a failed or pending ad
 * leaves the view's padding unchanged.
 */
package com.jalnovex.jalnovex.ui.media

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.ui.Padding
import com.jalnovex.jalnovex.repository.media.AdUnitLocation
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.utils.extensions.px
import com.meta.core.adapters.ItemAdapterObject
import com.orhanobut.logger.Logger
import javax.inject.Inject

class GoogleAdView : LinearLayout, ItemAdapterObject {

    private var container: LinearLayout? = null
    private var location: AdUnitLocation? = null

    @Inject lateinit var mediaRepository: MediaRepository

    @JvmOverloads constructor(context: Context, location: AdUnitLocation, padding: Padding? = null) : super(context) {
        this.init(null, location, padding)
    }

    @JvmOverloads constructor(context: Context, attrs: AttributeSet, padding: Padding? = null) : super(context, attrs) {
        this.init(attrs, null, padding)
    }

    private fun init(attrs: AttributeSet?, location: AdUnitLocation?, padding: Padding?) {
        inflate(context, R.layout.ad_view, this)

        container = findViewById(R.id.container)
        this.location = location

        // Injection must come before loadAdView because mediaRepository is lateinit, and reading
        // it earlier would throw.
        prepareForInjection()

        if (location == null) return
        loadAdView(location, padding)
    }

    /**
     * Every instance without a location reports LOCATION_NONE, so such views share one adapter id.
     */
    override fun itemAdapterId(): Any = location ?: AdUnitLocation.LOCATION_NONE

    private fun prepareForInjection() {
        AppComponent.from(context).inject(this)
    }

    private fun loadAdView(adUnitLocation: AdUnitLocation?, padding: Padding?) {
        // Clearing first means a skipped or null request leaves the container empty rather than
        // showing an older ad.
        container?.removeAllViews()

        val location = adUnitLocation ?: return
        if (location == AdUnitLocation.LOCATION_NONE) return

        // A null result from requestAd ends the call, so no listener is attached and nothing is
        // added.
        val adView = mediaRepository.requestAd(context = context, location = location) ?: return
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                Logger.d("[Ads] Ad loaded")
                // If no padding was passed, the default is 0 on the sides and 16.px on top and
                // bottom.
                padding?.let {
                    setPadding(it.left, it.top, it.right, it.bottom)
                } ?: setPadding(0, 16.px, 0, 16.px)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Logger.e("[Ads] An error has occurred: $adError")
            }

            override fun onAdOpened() {
                Logger.d("[Ads] Ad opened an overlay")
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return to the app after tapping on an ad.
                Logger.d("[Ads] User is about to returning into the app")
            }
        })
        // The view is added before loading finishes, and its listener is already attached to catch
        // the result.
        container?.addView(adView)
    }
}
