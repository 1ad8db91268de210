package com.meta.analytics.model

/**
 * Campaign (UTM) parameters that the trackers attach to their hits.
 */
open class TrackingParameters {
    open var isReEngagement: Boolean = false
    open var utmSource: String? = null
    open var utmMedium: String? = null
    open var utmCampaign: String? = null
    open var utmTerm: String? = null
    open var utmContent: String? = null
    open var scts: String? = null
}
