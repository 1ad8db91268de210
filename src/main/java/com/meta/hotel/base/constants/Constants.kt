package com.meta.hotel.base.constants

import com.meta.hotel.base.BuildConfig

object Constants {

    /** The authorization the hotel image hosts (partner logos) ask for. */
    const val auth = "Bearer " + BuildConfig.ACCESS_TOKEN

    /** The referrer the hotel partner pages are opened with. */
    const val FLAVORED_BASE_REFERER = BuildConfig.WEB_BASE_URL + "?ref=" + BuildConfig.FLAVOR
}
