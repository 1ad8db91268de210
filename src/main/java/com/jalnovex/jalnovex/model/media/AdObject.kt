/*
 * Item for an ad slot that the adapter identifies by its id.
 */
package com.jalnovex.jalnovex.model.media

import com.meta.core.adapters.ItemAdapterObject

class AdObject(val id: String, val position: Int) : ItemAdapterObject {
    override fun itemAdapterId(): Any = id
}
