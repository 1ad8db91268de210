package com.meta.core.listeners

import android.view.View

/**
 * Callbacks that the list adapters hand their rows' events to.
 */
interface Listeners {

    interface ClickListener<T> {
        /** A tap on the row of [item] at [position]. */
        fun onRowSelected(view: View, item: T, position: Int) {}

        /** A tap on the row's detail part; rows without one never call it. */
        fun onDetailRowSelected(view: View, item: T, position: Int) {}

        /** The row's accessory (e.g. a picker) finished with [item]. */
        fun onAccessoryAction(item: T, position: Int) {}
    }
}
