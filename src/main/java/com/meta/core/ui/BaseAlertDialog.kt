/*
 * Holds a title, a message, up to three button labels and their callbacks. The present method then
 * builds and shows a new AlertDialog from them rather than this instance. Properties and listeners
 * must be set before present, because the builder reads them only at that moment.
 */
package com.meta.core.ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class BaseAlertDialog(context: Context) : AlertDialog(context) {

    private var onPositiveActionListener: (() -> Unit)? = null
    private var onNegativeActionListener: (() -> Unit)? = null
    private var onNeutralActionListener: (() -> Unit)? = null

    var title: String? = null
    var message: String? = null

    var positiveAction: String? = null
    var negativeAction: String? = null
    var neutralAction: String? = null

    fun setOnPositiveActionListener(listener: () -> Unit) {
        onPositiveActionListener = listener
    }

    fun setOnNegativeActionListener(listener: () -> Unit) {
        this.onNegativeActionListener = listener
    }

    fun setOnNeutralActionListener(listener: () -> Unit) {
        this.onNeutralActionListener = listener
    }


    fun present() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)


        // A button is added only when its label is non-null, so a listener set without a label
        // never fires; a label without a listener still shows a button.
        positiveAction?.let {
            builder.setPositiveButton(it) { dialogInterface: DialogInterface, i: Int ->
                onPositiveActionListener?.invoke()
            }
        }

        negativeAction?.let {
            builder.setNegativeButton(it) { dialogInterface: DialogInterface, i: Int ->
                onNegativeActionListener?.invoke()
            }
        }

        neutralAction?.let {
            builder.setNeutralButton(it) { dialogInterface: DialogInterface, i: Int ->
                onNeutralActionListener?.invoke()
            }
        }

        // Each call creates and shows a fresh dialog, so calling present twice stacks two dialogs.
        val alert = builder.create()
        alert.show()
    }

}
