package com.jalnovex.jalnovex.model.notification.farealert

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.model.notification.PushNotification
import com.jalnovex.jalnovex.utils.callback.CompletionBlock
import com.jalnovex.jalnovex.utils.extensions.forEach

import java.io.ObjectInputStream
import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
class FareAlertNotification : PushNotification(), Serializable {

    var fareAlertId: Int = 0

    var sid: String? = null

    var difference: Int = 0

    /**
     * JSONObject isn't Serializable, so this list is kept out of Java serialization and isn't
     * carried over: a deserialized notification starts with an empty list (see readObject).
     */
    @Transient
    var fareAlertData: MutableList<JSONObject> = mutableListOf()
        private set

    /** Java deserialization runs no initializer, so the list left out of the stream is made again. */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        fareAlertData = mutableListOf()
    }

    /**
     * Jackson passes "fare_alerts" as a string holding a JSON array. Anything else makes JSONArray
     * throw JSONException.
     */
    @JsonProperty("fare_alerts")
    private fun deserializeFareAlertsList(data: String) {
        JSONArray(data).forEach(object : CompletionBlock<JSONObject> {
            override fun onComplete(obj: JSONObject) {
                // Repeated calls append without clearing earlier entries.
                fareAlertData.add(obj)
            }
        })
    }

    override fun toString(): String {
        return super.toString() + "\n" + "FareAlertNotification(fareAlertId=$fareAlertId, sid=$sid, difference=$difference)"
    }
}
