package com.meta.hotel.base.model

/** What a [com.meta.hotel.form.ui.rooms.view.SelectorView] counts. */
enum class ControlSelectorType {
    ROOMS, ADULTS, CHILDREN
}
