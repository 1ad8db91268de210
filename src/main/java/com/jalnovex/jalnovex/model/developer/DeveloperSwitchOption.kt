package com.jalnovex.jalnovex.model.developer

/**
 * A named toggle. type tells which developer setting the enabled flag controls.
 */
class DeveloperSwitchOption {
    var name: String
    var enabled: Boolean
    var type: DeveloperSwitchType

    constructor(name: String, enabled: Boolean, type: DeveloperSwitchType) {
        this.name = name
        this.enabled = enabled
        this.type = type
    }

    override fun toString(): String {
        return "DeveloperSwitchOption(name='$name', enabled=$enabled, type=$type)"
    }
}
