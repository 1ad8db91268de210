package com.meta.core.adapters

/**
 * Elements with equal identifier hashes get the same item id.
 */
interface ItemAdapterObject {
    /**
     * Identifier whose hash code the [CompositeAdapter] uses as the stable item id of the element
     */
    fun itemAdapterId(): Any
}
