/*
 * Represents one toggle with its label, its on/off state and the DeveloperSwitchType that tells
 * options apart.
 */
package com.jalnovex.jalnovex.model.developer

class DeveloperSwitchOption {
    var name: String
    var enabled: Boolean
    var type: DeveloperSwitchType

    constructor(title: String, isSwitchOn: Boolean, type: DeveloperSwitchType) {
        // The title and isSwitchOn arguments are stored as name and enabled.
        this.name = title
        this.enabled = isSwitchOn
        this.type = type
    }

    override fun toString(): String {
        return "DeveloperSwitchOption(name='$name', enabled=$enabled, type=$type)"
    }
}
