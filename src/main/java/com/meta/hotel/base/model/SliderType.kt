/*
 * Tells two kinds of slider apart: PRICE and DISTANCE.
 */
package com.meta.hotel.base.model

enum class SliderType {
    PRICE, DISTANCE
}
