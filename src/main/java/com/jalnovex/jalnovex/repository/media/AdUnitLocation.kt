/*
 * Names each place where an ad can appear and maps it to the banner size AdMobRepository.requestAd
 * uses; interstitial locations and LOCATION_NONE get AdSize.INVALID, because interstitials are
 * shown through the interstitial slots.
 */
package com.jalnovex.jalnovex.repository.media

import com.google.android.gms.ads.AdSize

enum class AdUnitLocation {
    LOCATION_NONE,
    FLIGHT_HOME_MIDCENTER,
    CAR_HOME_MIDCENTER,
    FLIGHT_RESULTS_TOPINFEED,
    FLIGHT_RESULTS_MIDINFEED,
    FLIGHT_RESULTS_BOTTOMINFEED,
    CAR_RESULTS_TOPINFEED,
    CAR_RESULTS_MIDINFEED,
    CAR_RESULTS_BOTTOMINFEED,
    FLIGHT_RESULTSDETAIL_MIDCENTER,
    CAR_RESULTSDETAIL_MIDCENTER,
    FLIGHT_RESULTS_INTERSTITIAL,
    CAR_RESULTS_INTERSTITIAL;

    companion object {
        /**
         * Detail-page locations are always a medium rectangle; home and in-feed locations fall to
         * the tablet check.
         */
        fun getSize(location: AdUnitLocation, tablet: Boolean): AdSize {
            return when (location) {
                LOCATION_NONE -> AdSize.INVALID
                FLIGHT_RESULTSDETAIL_MIDCENTER -> AdSize.MEDIUM_RECTANGLE
                CAR_RESULTSDETAIL_MIDCENTER -> AdSize.MEDIUM_RECTANGLE
                FLIGHT_RESULTS_INTERSTITIAL -> AdSize.INVALID
                CAR_RESULTS_INTERSTITIAL -> AdSize.INVALID
                else -> {
                    if (tablet)
                        AdSize.FULL_BANNER
                    else
                        AdSize.MEDIUM_RECTANGLE
                }
            }
        }
    }
}
