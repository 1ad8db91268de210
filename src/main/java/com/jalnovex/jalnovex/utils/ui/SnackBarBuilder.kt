/*
 * Builds, but does not show, an indefinite snackbar confirming an active fare alert. Tablets get
 * plain text with a close action, while other devices get an inflated custom layout with its own
 * close button. A null view or inflater returns null.
 */
package com.jalnovex.jalnovex.utils.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.material.snackbar.Snackbar
import com.jalnovex.jalnovex.R

object SnackBarBuilder {

    fun fareAlertSuccess(view: View?, inflater: LayoutInflater?, resources: Resources?): Snackbar? {
        if (inflater == null || view == null) return null
        return try {
            // A null Resources counts as not a tablet, so the tablet branch, with its resources!!,
            // is entered only when resources is non-null.
            val isTablet = resources?.getBoolean(R.bool.isTablet) ?: false
            if (isTablet) {
                val text = resources!!.getString(R.string.fare_alert_active) + " " + resources.getString(R.string.fare_alert_thank_you)
                val action = resources.getString(R.string.general_close)
                val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(action) { snackbar.dismiss() }
                snackbar
            } else {
                val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
                // With the background and padding cleared, the inflated layout fills the snackbar.
                // It is added as the layout's first child.
                snackbar.view.setBackgroundColor(0)
                val snackView: View = inflater.inflate(R.layout.success_snackbar, null)
                val snackBarView = snackbar.view as Snackbar.SnackbarLayout
                snackBarView.setPadding(0, 0, 0, 0)
                snackBarView.addView(snackView, 0)
                val closeButton = snackView.findViewById<ImageView>(R.id.close_button)
                closeButton.setOnClickListener { snackbar.dismiss() }
                snackbar
            }
        } catch (e: Exception) {
            null
        }
    }
}
