package com.meta.hotel.base.model

/** How a filter box's buttons select: each one on its own, or the tapped one and all after it. */
enum class BoxSelectionType {
    SINGLE,
    MULTIPLE
}
