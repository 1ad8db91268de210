/*
 * Pairs an EnvType with its domain, a VPN-needed flag and a checked flag.
 */
package com.jalnovex.jalnovex.model.developer

class Environment {

    var type: EnvType
    var domain: String
    var vpnNeeded: Boolean
    var checked: Boolean

    constructor(type: EnvType, domain: String, isSwitch: Boolean, isActive: Boolean) {
        this.type = type
        this.domain = domain
        // The isSwitch argument feeds vpnNeeded, and isActive feeds checked.
        this.vpnNeeded = isSwitch
        this.checked = isActive
    }

    override fun toString(): String {
        // The checked flag is left out of this string form.
        return "Environment(type=$type, domain='$domain', vpnNeeded=$vpnNeeded)"
    }
}
