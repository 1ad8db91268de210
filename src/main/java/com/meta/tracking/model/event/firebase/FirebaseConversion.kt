/*
 * Turns a conversion's data map into the Bundle that is logged as a Firebase purchase event, and
 * gives no Bundle when there is no nested search map.
 */
package com.meta.tracking.model.event.firebase

import android.os.Bundle
import com.meta.tracking.model.event.Event
import com.orhanobut.logger.Logger
import java.io.Serializable
import java.util.HashMap

class FirebaseConversion(private var data: HashMap<String, Serializable>) : Event {

    override fun toJson(): String? {
        return super.toJson()
    }

    override fun toBundle(): Bundle? {
        // The cast is unchecked, so a missing search entry, or one that is not a HashMap, gives
        // null and therefore no Bundle.
        val search: HashMap<String, Any>? = data["search"] as? HashMap<String, Any>

        if (search != null) {
            val bundle = Bundle().apply {
                this.putString("quantity", "1")
                this.putString("currency", "EUR")
                // An absent key is stored as the text "null", because calling toString on a null
                // value returns that.
                this.putString("start_date", search["checkIn"].toString())
                this.putString("end_date", search["checkOut"].toString())
                this.putString("number_of_nights", search["nightsNumber"].toString())
                this.putString("number_of_rooms", search["encodedRooms"].toString())
                // Destination and transaction id come from the top-level map, not from search.
                this.putString("destination", data["propertyName"].toString())
                this.putString("transaction_id", data["transactionId"].toString())
            }
            Logger.d("[SENDING FIREBASE CONVERSION]")
            return bundle
        }
        return null
    }
}
