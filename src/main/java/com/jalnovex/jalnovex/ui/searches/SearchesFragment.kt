/*
 * Shows one saved-search list at a time, flight or car, picked by a selector whose hotel option is
 * hidden. parseBundleArguments reads the starting serviceType, and fragmentDidLoad wires the
 * selectors and calls select with it. select stores the type, marks the matching selector and adds
 * a new list fragment to searches_container. When the fragment becomes visible, the popup
 * repository is asked about the last-searches screen.
 */
package com.jalnovex.jalnovex.ui.searches

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.SearchesFragmentBinding
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.ui.MainActivity
import com.jalnovex.jalnovex.ui.searches.cars.CarSearchesFragment
import com.jalnovex.jalnovex.ui.searches.flights.FlightSearchesFragment
import com.meta.analytics.model.ScreenType
import com.meta.core.extensions.navigateTo
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.ui.BaseFragment
import javax.inject.Inject

/**
 * The searches tab: the user's flight or car searches (serviceType 0 or 1), each list in full, with
 * deletion; an empty list's button opens the home form of the same service.
 */
class SearchesFragment : BaseFragment<SearchesFragmentBinding>() {

    /**
     * These lateinit fields are set by AppComponent's inject call in prepareForInjection; reading
     * one before that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var flightSearchesRepository: FlightSearchesRepository
    @Inject lateinit var carSearchesRepository: CarSearchesRepository
    @Inject lateinit var trackingRepository: TrackingRepository
    @Inject lateinit var popupHandlerRepository: PopupHandlerRepository

    private var serviceType = 0

    override fun prepareForInjection() {
        // With no host activity nothing is injected, and the fields stay unset.
        activity?.let { AppComponent.from(it).inject(this) }
    }

    override fun fragmentBecomeVisible() {
        super.fragmentBecomeVisible()
        activity?.let { popupHandlerRepository.showPopupIfNeeded(it, ScreenType.APP_LAST_SEARCHES) }
    }

    override fun getLayoutId(): Int = R.layout.searches_fragment

    override fun parseBundleArguments() {
        // Missing arguments or a missing key both give 0, so the flight list is the default.
        serviceType = arguments?.getInt("serviceType") ?: 0
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        (activity as? MainActivity)?.updateToolbar(getString(R.string.nav_searches), false)
        // Without a binding, nothing is set up and no list is added.
        val selectors = binding?.serviceSelector ?: return
        selectors.hotelSelector.visibility = View.GONE
        selectors.flightSelector.setup(getString(R.string.select_service_flight_search))
        selectors.flightSelector.setOnSelectionListener { select(0) }
        selectors.carSelector.setup(getString(R.string.select_service_car_rental))
        selectors.carSelector.setOnSelectionListener { select(1) }
        select(serviceType)
    }

    /**
     * Values other than 0 and 1 show the flight list with neither selector marked; for example, 2
     * takes the else branch and sets both isSelected flags to false.
     */
    private fun select(type: Int) {
        serviceType = type
        binding?.serviceSelector?.flightSelector?.isSelected = type == 0
        binding?.serviceSelector?.carSelector?.isSelected = type == 1
        val list = if (type == 1) CarSearchesFragment() else FlightSearchesFragment()
        list.arguments = bundleOf("screen" to ScreenType.APP_LAST_SEARCHES)
        list.setOnStatefulButtonTapped {
            // This uses the captured parameter type rather than the serviceType field, so a later
            // select does not change the value that an older list sends.
            findNavController().navigateTo(R.id.action_searchesFragment_to_homeFragment, bundleOf("serviceType" to type))
        }
        addFragment(R.id.searches_container, list)
    }
}
