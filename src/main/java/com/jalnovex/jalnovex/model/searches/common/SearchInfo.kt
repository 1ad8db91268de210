package com.jalnovex.jalnovex.model.searches.common

import java.io.Serializable

/**
 * A model with needed info to do some job with search
 */
class SearchInfo(var sid: String?, var bestPrice: Int?, var fareAlertId: Int?, var faNotificationHash: String?) :
    Serializable
