/*
 * Enumerates three click targets: the CTA, its container, or another container.
 */
package com.meta.hotel.search.ui.property

enum class ElementClick  {
    CTA,
    CTA_CONTAINER,
    OTHER_CONTAINER
}
