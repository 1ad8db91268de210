package com.jalnovex.jalnovex.utils.extensions

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.jalnovex.jalnovex.R

/**
 * The actions of a saved element (update, show, delete) in a menu anchored to [view].
 */
fun PopupMenu(view: View, context: Context): PopupMenu? {
    return PopupMenu(context, view).apply { inflate(R.menu.saved_element_actions_menu) }
}
