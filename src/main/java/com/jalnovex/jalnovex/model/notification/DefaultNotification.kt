/*
 * Push notification with no fields of its own. Unknown JSON properties are ignored, and toString
 * adds the notification hash after the base output.
 */
package com.jalnovex.jalnovex.model.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class DefaultNotification : PushNotification(), Serializable {
    override fun toString(): String {
        return "${super.toString()}\nDefaultNotification(notificationHash=$notificationHash)"
    }
}
