package com.meta.hotel.search.model.reviews

import java.io.Serializable

/** The reviews of a property: their badges (what guests praise) and their summary sentence. */
interface Reviews : Serializable {

    fun stringBadges(): ArrayList<String>?

    fun summary(): String?
}
