/*
 * Holds a name and a value with an optional badge, as a simple mutable record.
 */
package com.jalnovex.jalnovex.model.developer

class ApplicationData {

    var name: String
    var value: String
    var badge: String? = null

    constructor(title: String, value: String, badge: String? = null) {
        // The title argument is stored as name.
        this.name = title
        this.value = value
        this.badge = badge
    }

    override fun toString(): String {
        return "ApplicationData(name='$name', value='$value', badge=$badge)"
    }
}
