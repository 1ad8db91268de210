/*
 * A LinearLayout that inflates an ad layout, gets its MediaRepository injected and places an ad
 * view from that repository inside its inner container. Built in code with an AdUnitLocation, it
 * requests the ad straight away. Built from XML attributes, it loads nothing because no location
 * is passed. Padding goes on this whole view only once the ad reports it has loaded.
 */
package com.jalnovex.jalnovex.ui.media

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.ui.Padding
import com.jalnovex.jalnovex.repository.media.AdUnitLocation
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.utils.extensions.getPx
import com.orhanobut.logger.Logger
import javax.inject.Inject

class AdMobView : LinearLayout {

    /**
     * Found in init after inflation. Every use is null-safe, so if it is missing, ads are simply
     * not shown.
     */
    private var container: LinearLayout? = null

    /**
     * Set by prepareForInjection and lateinit, so injection must happen before loadAdView reads
     * it.
     */
    @Inject
    lateinit var mediaRepository: MediaRepository

    @JvmOverloads
    constructor(context: Context, adUnitLocation: AdUnitLocation, padding: Padding? = null) : super(context) {
        init(null, adUnitLocation, padding)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, padding: Padding? = null) : super(context, attrs) {
        init(attrs, null, padding)
    }

    /**
     * The order matters: inflate before findViewById, then inject before loadAdView.
     */
    private fun init(attrs: AttributeSet?, adUnitLocation: AdUnitLocation?, padding: Padding?) {

        inflate(context, R.layout.ad_view, this)
        container = findViewById(R.id.container)

        prepareForInjection()

        if (adUnitLocation != null) {
            loadAdView(adUnitLocation, padding)
        }
    }

    private fun prepareForInjection() {
        AppComponent.from(context).inject(this)
    }

    // PRIVATE METHODS
    private fun loadAdView(adUnitLocation: AdUnitLocation?, padding: Padding?) {

        // Clearing runs before the early return, so LOCATION_NONE leaves an empty container.
        container?.removeAllViews()

        if (adUnitLocation == null || adUnitLocation == AdUnitLocation.LOCATION_NONE)
            return

        // A null ad adds nothing and attaches no listener.
        mediaRepository.requestAd(context, adUnitLocation)?.let { adView ->
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    Logger.d("[AdMob] Ad loaded")
                    // Container padding
                    if (padding != null) {
                        // The given padding is applied to this view, not the container.
                        setPadding(
                            padding.left,
                            padding.top,
                            padding.right,
                            padding.bottom
                        )
                    } else {
                        // With no padding given, the default is getPx(16) on top and bottom and
                        // none on the sides.
                        setPadding(
                            0,
                            getPx(16),
                            0,
                            getPx(16)
                        )
                    }
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    Logger.d("[AdMob] Ad opened an overlay")
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    Logger.d("[AdMob] User is about to returning into the app")
                }
            }
            // The listener is set before the view is added, so onAdLoaded can still apply the
            // padding.
            container?.addView(adView)
        }

    }

}
