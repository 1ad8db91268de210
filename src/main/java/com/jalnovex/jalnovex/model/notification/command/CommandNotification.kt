/*
 * Push notification that also carries the command_api string. Unknown JSON properties are ignored,
 * and toString adds commandApi after the base output.
 */
package com.jalnovex.jalnovex.model.notification.command

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.model.notification.PushNotification

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class CommandNotification : PushNotification(), Serializable {
    @JsonProperty("command_api")
    var commandApi: String? = null

    override fun toString(): String {
        return "${super.toString()}\nCommandNotification(commandApi=$commandApi)"
    }
}
