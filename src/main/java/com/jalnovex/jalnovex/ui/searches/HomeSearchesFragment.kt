/*
 * Shows two short lists of saved searches on the home screen, one for flights and one for cars,
 * each under a header with a title, a progress bar and a see-all link. Each time the screen
 * appears, both child fragments get fresh arguments that cap them at LIMIT items and hide
 * deletion. Their loading LiveData is then observed again, and each child is added to its
 * container. See-all opens the full searches screen with a service type of 0 from the flights
 * header or 1 from the cars header.
 */
package com.jalnovex.jalnovex.ui.searches

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.HomeSearchesFragmentBinding
import com.jalnovex.jalnovex.ui.home.BaseHomeFragmentDirections
import com.jalnovex.jalnovex.ui.searches.cars.CarSearchesFragment
import com.jalnovex.jalnovex.ui.searches.flights.FlightSearchesFragment
import com.meta.analytics.model.ScreenType
import com.meta.core.extensions.navigateTo
import com.meta.core.ui.BaseFragment

class HomeSearchesFragment : BaseFragment<HomeSearchesFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.home_searches_fragment

    /**
     * Both children are created once per host and reused on every appearance, so their arguments
     * and observers are reset each time rather than rebuilt.
     */
    private val flightSearchesFragment = FlightSearchesFragment()
    private val carSearchesFragment = CarSearchesFragment()

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        // This bundle is replaced in addFlightSearches before the fragment is added.
        flightSearchesFragment.arguments = bundleOf("screen" to ScreenType.APP_HOME)
    }

    /**
     * Runs on every appearance, so each setup step below must be safe to repeat.
     */
    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        addFlightSearches()
        addCarSearches()
    }

    private fun addFlightSearches() {
        binding?.flightSearchesHeader?.let {
            val progressBar = binding?.flightSearchesHeader?.progressBar

            val title = getString(R.string.searches_flights_title)
            it.title.text = title
            it.seeAll.setOnClickListener { navigateToSearchesFragment(0) }

            flightSearchesFragment.arguments = bundleOf(
                "screen" to ScreenType.APP_HOME,
                "orientation" to 0,
                "showDeletionAction" to false,
                "limit" to LIMIT
            )

            // Removing earlier observers first keeps repeated appearances from stacking duplicate
            // callbacks.
            flightSearchesFragment.loadingLiveData?.removeObservers(this)
            flightSearchesFragment.loadingLiveData?.observe(this, Observer { isLoading ->
                progressBar?.isVisible = isLoading
                // For example, a null adapter gives a count of 0, so see-all stays hidden after
                // loading.
                if (!isLoading) it.seeAll.isVisible = (flightSearchesFragment.adapter?.itemCount ?: 0) > 0
            })

            addFragment(R.id.flight_searches_container, flightSearchesFragment)
        }
    }

    private fun addCarSearches() {
        binding?.carSearchesHeader?.let {
            val progressBar = binding?.carSearchesHeader?.progressBar

            val title = getString(R.string.searches_cars_title)
            it.title.text = title
            it.seeAll.setOnClickListener { navigateToSearchesFragment(1) }

            carSearchesFragment.arguments = bundleOf(
                "orientation" to 0,
                "showDeletionAction" to false,
                "limit" to LIMIT
            )

            carSearchesFragment.loadingLiveData?.removeObservers(this)
            carSearchesFragment.loadingLiveData?.observe(this, Observer { isLoading ->
                progressBar?.isVisible = isLoading
                if (!isLoading) it.seeAll.isVisible = (carSearchesFragment.adapter?.itemCount ?: 0) > 0
            })

            addFragment(R.id.car_searches_container, carSearchesFragment)
        }
    }

    /**
     * The headers pass 0 for flights and 1 for cars.
     */
    private fun navigateToSearchesFragment(serviceType: Int) {
        val action = BaseHomeFragmentDirections.actionHomeScreenFragmentToSearchesFragment(serviceType)
        findNavController().navigateTo(action)
    }

}
