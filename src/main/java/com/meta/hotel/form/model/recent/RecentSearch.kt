/*
 * Room row of the "recent_searches" table that holds one search flattened into columns. rooms
 * holds the Room.encode text, and added holds epoch milliseconds.
 */
package com.meta.hotel.form.model.recent

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The last hotel search, kept to fill the form again. */
@Entity(tableName = "recent_searches")
class RecentSearch {
    /**
     * The repository never sets id, so every row it writes has key 0.
     */
    @PrimaryKey
    var id: Int = 0
    var destinationId: String? = null
    var destinationLabel: String? = null
    var destinationLabelExt: String? = null
    var destinationType: Int = 0
    var checkIn: String? = null
    var checkOut: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var rooms: String? = null
    var added: Long? = null
}
