/*
 * Push notification model for NPN payloads that ignores unknown JSON keys and adds its
 * notification hash to the parent's toString text.
 */
package com.jalnovex.jalnovex.model.notification.npn

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.jalnovex.jalnovex.model.notification.PushNotification
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class NpnNotification : PushNotification(), Serializable {
    override fun toString(): String {
        return super.toString() + "\nNpnNotification(notificationHash=${notificationHash})"
    }
}
