/*
 * Base push notification that Jackson fills from a payload in which the tracking and notification
 * fields are themselves JSON strings. Each of these strings is passed to a private annotated
 * method that parses it. Title, body and an optional image come from the notification string, and
 * the tracking string becomes a PushNotificationTracking object.
 */
package com.jalnovex.jalnovex.model.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.orhanobut.logger.Logger

import java.io.Serializable

import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
open class PushNotification : Serializable {
    var title: String? = null
    var message: String? = null
    var image: String? = null

    /**
     * The private setters on hash, country and language mean that only code inside this class can
     * change them.
     */
    @JsonProperty("notification_hash")
    var notificationHash: String? = null
        private set

    @JsonProperty("country")
    var countryID: String? = null
        private set

    @JsonProperty("language")
    var languageID: String? = null
        private set

    var trackingParameters: PushNotificationTracking? = null

    // The tracking data arrives as a JSON string and is parsed separately
    @JsonProperty("tracking")
    private fun deserializeTrackingData(data: String) {
        jacksonObjectMapper().run {
            // Null values in the tracking JSON are skipped, so the defaults of
            // PushNotificationTracking, such as isReEngagement being true, stay in place.
            this.setDefaultSetterInfo(JsonSetter.Value.forValueNulls(Nulls.SKIP))
            // An empty array where an object is expected is read as null instead of failing.
            configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
            trackingParameters = treeToValue(readTree(data), PushNotificationTracking::class.java)
        }
    }

    // The notification content arrives as a JSON string; the image is optional
    @JsonProperty("notification")
    private fun deserializeNotificationData(data: String) {
        JSONObject(data).run {
            // getString throws when title or body is missing, so both keys are required, and only
            // image is guarded.
            title = getString("title")
            message = getString("body")
            try {
                image = getString("image")
            } catch (e: Exception) {
                Logger.d("Image not available")
            }
        }
    }

    override fun toString(): String {
        return "PushNotification(title=$title, message=$message, image=$image, notificationHash=$notificationHash, countryID=$countryID, languageID=$languageID, trackingParameters=$trackingParameters)"
    }


}
