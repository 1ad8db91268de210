package com.jalnovex.jalnovex.utils.callback

import android.view.View
import com.jalnovex.jalnovex.model.intercards.IntercardTile

/**
 * Receives a tap on an intercard tile: its index in the row and the row's position in the results.
 */
interface IntercardClickListener {
    fun onIntercardTapped(view: View, tile: IntercardTile, tileIndex: Int, rowPosition: Int)
}
