package com.jalnovex.jalnovex.utils.extensions

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.jalnovex.jalnovex.R

/**
 * Tells the user that the last action failed; nothing without a context.
 */
fun Fragment.showErrorAlert() {
    val context = context ?: return
    AlertDialog.Builder(context)
        .setMessage(R.string.service_error_generic)
        .setPositiveButton(R.string.general_close) { dialog, _ -> dialog.dismiss() }
        .show()
}
