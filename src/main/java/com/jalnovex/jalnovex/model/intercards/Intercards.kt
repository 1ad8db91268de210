/*
 * Collects intercards in insertion order, with add appending to the exposed all list.
 */
package com.jalnovex.jalnovex.model.intercards

import java.io.Serializable

class Intercards : Serializable {
    val all = ArrayList<Intercard>()

    fun add(intercard: Intercard) {
        all.add(intercard)
    }

    override fun toString(): String {
        return "Intercards(all=$all)"
    }
}
