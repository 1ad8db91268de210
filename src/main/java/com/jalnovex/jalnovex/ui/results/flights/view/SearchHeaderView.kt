/*
 * Shows a header over flight results, with three labels filled from a FlightSearch, a share button
 * and a fare-alert button. Click handlers are stored in nullable slots and wired at inflation, so
 * clicks before the setters run are ignored. handleOptionsMenu sets both buttons' visibility. The
 * fare-alert button loads from startLoadingFareAlert until showFareAlertBell stops the loading and
 * picks the bell icon.
 */
package com.jalnovex.jalnovex.ui.results.flights.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.SearchHeaderViewBinding
import com.jalnovex.jalnovex.model.notification.farealert.FareAlert
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch

@SuppressLint("ViewConstructor")
class SearchHeaderView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var binding: SearchHeaderViewBinding?

    private var onSharePressed: ((button: View) -> Unit)? = null
    private var onFaPressed: ((button: View) -> Unit)? = null

    init {
        binding = SearchHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.shareButton?.setOnClickListener { button -> onSharePressed?.invoke(button) }
        binding?.faButton?.setOnClickListener { button -> onFaPressed?.invoke(button) }
    }

    fun setOnSharePressed(listener: (button: View) -> Unit) {
        onSharePressed = listener
    }

    fun setOnFaPressed(listener: (button: View) -> Unit) {
        onFaPressed = listener
    }

    fun handleOptionsMenu(canShowShare: Boolean, canShowFareAlert: Boolean) {
        binding?.shareButton?.visibility = when (canShowShare) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        binding?.faButton?.visibility = when (canShowFareAlert) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * A null search sets all three labels to null text.
     */
    fun handleHeaderView(flightSearch: FlightSearch?) {
        val ctx = context ?: return

        binding?.resultsHeader?.destinationLabel?.text = flightSearch?.iatas()
        binding?.resultsHeader?.datesLabel?.text = flightSearch?.dates(true, false, ctx)
        binding?.resultsHeader?.infoLabel?.text = flightSearch?.passengersAndClass(ctx)
    }

    fun startLoadingFareAlert() {
        // Both loading methods force the button visible; within this class only handleOptionsMenu
        // hides it.
        binding?.faButton?.visibility = View.VISIBLE
        binding?.faButton?.handleLoading(true, -1)
    }

    private fun stopLoadingFareAlert() {
        binding?.faButton?.visibility = View.VISIBLE
        binding?.faButton?.handleLoading(false, -1)
    }

    fun showFareAlertBell(fareAlert: FareAlert?) {
        stopLoadingFareAlert()

        // A null alert counts as disabled and gets the unselected bell; only a non-null alert with
        // enabled true gets the selected one.
        val alertEnabled = fareAlert != null && fareAlert.enabled
        binding?.faButton?.setIcon(
            when (alertEnabled) {
                true -> R.drawable.ic_nav_bell_selected
                false -> R.drawable.ic_nav_bell_unselected
            }
        )
    }
}
