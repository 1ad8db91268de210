/*
 * Shows the home screen, where the user picks flights, cars or hotels with selector buttons; the
 * pick switches which form container is visible and which ad is shown. After prepareForInjection
 * fills the repositories, fragmentDidLoad sets up the selectors, embeds the searches and optional
 * stories child fragments, and then starts observing commands. Each non-null command is dispatched
 * by its behavior and then cleared on the repository. selectedServiceType is the shared state: it
 * is set from arguments, selector taps and commands, reapplied when the fragment becomes visible,
 * and read by loadMediaIfNeeded to choose the ad.
 */
package com.jalnovex.jalnovex.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.HomeScreenFragmentBinding
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.command.StoriesAppCommand
import com.jalnovex.jalnovex.model.ui.Padding
import com.jalnovex.jalnovex.repository.command.CommandRepository
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.media.AdUnitLocation
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.stories.repository.StoriesRepository
import com.jalnovex.jalnovex.stories.ui.StoriesActivity
import com.jalnovex.jalnovex.stories.ui.StoriesFragment
import com.jalnovex.jalnovex.ui.MainActivity
import com.jalnovex.jalnovex.ui.form.CarsFormFragment
import com.jalnovex.jalnovex.ui.form.FlightsFormFragment
import com.jalnovex.jalnovex.ui.media.GoogleAdView
import com.jalnovex.jalnovex.ui.searches.HomeSearchesFragment
import com.jalnovex.jalnovex.utils.extensions.getPx
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.NavigationEvent
import com.meta.analytics.label.NavigationDestination
import com.meta.analytics.label.NavigationSource
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.navigateTo
import com.meta.core.model.Section
import com.meta.core.ui.BaseFragment
import javax.inject.Inject

class HomeScreenFragment : BaseFragment<HomeScreenFragmentBinding>() {

    // region ### Member variables

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var commandRepository: CommandRepository

    @Inject
    lateinit var developerRepository: DeveloperRepository

    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var storiesRepository: StoriesRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    // Service types: 0 = flights, 1 = cars, 2 = hotels
    private var selectedServiceType = 0

    /**
     * One ad view per service, kept across calls to loadMediaIfNeeded; hotels have none.
     */
    private var flightsGoogleAdView: GoogleAdView? = null
    private var carsGoogleAdView: GoogleAdView? = null

    // endregion

    override fun prepareForInjection() {
        // Injection needs the host activity; without one nothing is injected and the lateinit
        // repositories stay unset.
        activity?.let { AppComponent.from(it).inject(this) }
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)

        // Observers are registered last, so a command delivered on registration finds the
        // selectors and child fragments already in place.
        configureSelectors()
        addSearchesFragment()
        addTravelStoriesFragment()
        registerObservers()
    }

    override fun parseBundleArguments() {
        arguments?.let {
            // Bundle.getInt yields 0 for a missing key, so the default is flights.
            selectedServiceType = it.getInt("serviceType")
        }
    }

    private fun addSearchesFragment() {
        addFragment(R.id.user_searches_container, HomeSearchesFragment())
    }

    private fun addTravelStoriesFragment() {
        // A remote setting decides whether the stories container is shown at all.
        val enableTravelStories = configurationRepository.remoteSettings.travelStories.enabled

        if (enableTravelStories){
            binding?.storiesContainer?.visibility = View.VISIBLE
            addFragment(R.id.stories_container, StoriesFragment())
        } else {
            binding?.storiesContainer?.visibility = View.GONE
        }
    }

    private fun registerObservers() {
        // The fragment itself is the lifecycle owner, and null values are skipped.
        commandRepository.command.observe(this) {
            it ?: return@observe

            processCommand(it)
            // Cleared after every non-null command, including behaviors that processCommand
            // ignores.
            invalidateLastCommand()
        }
    }

    private fun processCommand(it: AppCommand) {
        // HOMEPAGE only switches the service, the search behaviors switch and prefill, and the
        // watched-elements behaviors navigate to searches; unlisted behaviors do nothing.
        when (it.behavior) {
            Behavior.HOMEPAGE,
            -> selectButton(it.serviceType)
            Behavior.PREFILL,
            Behavior.TRIGGER,
            Behavior.TRIGGER_CUG,
            Behavior.TRIGGER_FA,
            Behavior.CREATE_FA,
            -> startSearch(it)
            Behavior.OPEN_TS -> openTravelStories(it)
            Behavior.FLIGHT_WATCHED_ELEMENTS,
            Behavior.CAR_WATCHED_ELEMENTS,
            -> selectSearchesSection(it.serviceType)
            Behavior.BOOKMARKS -> selectBookmarksSection()
            else -> return
        }
    }

    private fun startSearch(command: AppCommand) {
        // The service is selected first so that its form is visible before the search is applied;
        // for example, serviceType 1 with section CARS shows the car form and then calls
        // setCarSearch.
        selectButton(command.serviceType)
        setSearch(command)
    }

    private fun openTravelStories(command: AppCommand) {
        val intent = Intent(activity, StoriesActivity::class.java)

        // The id is null when the command is not a StoriesAppCommand; if findProfileFor returns
        // null, no activity is started.
        val storyProfileId = (command as? StoriesAppCommand)?.travelStoryProfile?.id
        val selectedProfilePosition = storiesRepository.findProfileFor(storyProfileId)

        if (selectedProfilePosition != null) {
            intent.putExtra("selectedProfilePosition", selectedProfilePosition.toInt())
            startActivity(intent)
        }
    }

    private fun selectSearchesSection(serviceType: Int) {
        // The service type is passed as the navigation argument of the searches destination.
        val action = BaseHomeFragmentDirections.actionHomeScreenFragmentToSearchesFragment(serviceType)
        findNavController().navigateTo(action)
    }

    private fun selectBookmarksSection() {
        val action = BaseHomeFragmentDirections.actionHomeScreenFragmentToBookmarksFragment()
        findNavController().navigateTo(action)
    }

    override fun fragmentBecomeVisible() {
        super.fragmentBecomeVisible()

        (activity as? MainActivity)?.updateToolbar(getString(R.string.app_name), false)

        // Reapplies the last chosen service, so returning to the screen keeps the same form and
        // ad.
        selectButton(selectedServiceType)
    }

    private fun configureSelectors() {
        // Without a binding, no selectors are set up.
        val buttonsContainer = binding?.serviceSelector ?: return

        buttonsContainer.flightSelector.setup(
            resources.getString(R.string.select_service_flight_search)
        )
        // Flights is always shown and marked selected here; the selectButton call at the end
        // overrides this with the stored type.
        buttonsContainer.flightSelector.isSelected = true
        buttonsContainer.flightSelector.setOnSelectionListener {
            selectButton(0)
            sendNavigationEvent(0)
        }

        // Hotels and cars depend on remote flags, and each selector is hidden when its flag is
        // off.
        if (configurationRepository.remoteSettings.enabledSections.hotels) {
            buttonsContainer.hotelSelector.setup(
                resources.getString(R.string.select_service_hotel_search)
            )
            buttonsContainer.hotelSelector.isSelected = false
            buttonsContainer.hotelSelector.setOnSelectionListener {
                selectButton(2)
                sendNavigationEvent(2)
            }
        } else {
            buttonsContainer.hotelSelector.visibility = View.GONE
        }

        if (configurationRepository.remoteSettings.enabledSections.cars) {
            buttonsContainer.carSelector.setup(
                resources.getString(R.string.select_service_car_rental)
            )
            buttonsContainer.carSelector.isSelected = false
            buttonsContainer.carSelector.setOnSelectionListener {
                selectButton(1)
                sendNavigationEvent(1)
            }
        } else {
            buttonsContainer.carSelector.visibility = View.GONE
        }

        // Applies the stored selection; for example, serviceType 1 from the arguments shows the
        // car form.
        selectButton(selectedServiceType)
    }

    private fun selectButton(serviceType: Int) {
        // The value is stored before the binding check, so a call made without a binding still
        // takes effect on the next fragmentBecomeVisible.
        selectedServiceType = serviceType

        val buttonsContainer = binding?.serviceSelector ?: return

        // 0 shows flights, 1 cars and 2 hotels; any other value hides all three forms.
        binding?.flightsFormFragment?.visibility = if (serviceType == 0) View.VISIBLE else View.GONE
        binding?.hotelsFormFragment?.visibility = if (serviceType == 2) View.VISIBLE else View.GONE
        binding?.carsFormFragment?.visibility = if (serviceType == 1) View.VISIBLE else View.GONE

        buttonsContainer.flightSelector.isSelected = (serviceType == 0)
        buttonsContainer.hotelSelector.isSelected = (serviceType == 2)
        buttonsContainer.carSelector.isSelected = (serviceType == 1)

        // Media work runs only after the repository has started; only flights and cars get an
        // interstitial preload.
        if (mediaRepository.isStarted) {
            loadMediaIfNeeded()

            when (serviceType) {
                0 -> mediaRepository.preloadFlightInterstitialAd(activity)
                1 -> mediaRepository.preloadCarInterstitialAd(activity)
            }
        }
    }

    private fun sendNavigationEvent(serviceType: Int) {
        // An unknown type sends the event with a null action.
        val action = when (serviceType) {
            0 -> NavigationDestination.FLIGHTS
            1 -> NavigationDestination.CARS
            2 -> NavigationDestination.HOTEL
            else -> null
        }

        // Called only from selector taps, so command-driven switches are not tracked here.
        trackingRepository.dispatchEvent(
            NavigationEvent(
                hashMapOf(
                    EventParams.WIDGET.value to NavigationSource.HEADER,
                    EventParams.ACTION.value to action
                )
            ),
            ScreenType.APP_HOME
        )
    }

    private fun setSearch(command: AppCommand) {
        // Only flights and cars commands that carry a search are applied; if no child fragment
        // with that tag and type exists, nothing happens.
        when (command.section) {
            Section.FLIGHTS -> {
                if (command.search != null) {
                    val flightFormFragment = childFragmentManager.findFragmentByTag(
                        "flights_form_fragment"
                    ) as? FlightsFormFragment

                    flightFormFragment?.setFlightSearch(command)
                }
            }
            Section.CARS -> {
                if (command.search != null) {
                    val carFormFragment = childFragmentManager.findFragmentByTag(
                        "cars_form_fragment"
                    ) as? CarsFormFragment

                    carFormFragment?.setCarSearch(command)
                }
            }
            else -> {}
        }
    }

    /**
     * Public, so it may run without a binding or context, in which case it returns early; when
     * media is unavailable the container is emptied.
     */
    fun loadMediaIfNeeded() {
        binding ?: return
        val context = context ?: return

        if (!mediaRepository.isMediaAvailable()) {
            binding?.homeMediaContainer?.removeAllViews()
            return
        }

        // Top padding is 26 converted by getPx, with no padding on the other sides.
        val padding = Padding(0, 26.getPx(), 0, 0)

        val adView = when (selectedServiceType) {
            0 -> {
                // The cached view is reused unless it is null; with test ads enabled a new view is
                // built on every call.
                if (flightsGoogleAdView == null || developerRepository.areTestAdsEnabled) {
                    flightsGoogleAdView = GoogleAdView(
                        context,
                        AdUnitLocation.FLIGHT_HOME_MIDCENTER,
                        padding,
                    )
                }

                flightsGoogleAdView
            }
            1 -> {
                if (carsGoogleAdView == null || developerRepository.areTestAdsEnabled) {
                    carsGoogleAdView = GoogleAdView(
                        context,
                        AdUnitLocation.CAR_HOME_MIDCENTER,
                        padding
                    )
                }

                carsGoogleAdView
            }
            else -> null
        }

        // The container is cleared before the null check, so hotels (type 2, adView null) leave it
        // empty.
        binding?.homeMediaContainer?.removeAllViews()
        binding?.homeMediaContainer?.addView(adView ?: return)
    }

    private fun invalidateLastCommand() {
        // Delegates to the repository's invalidateLastSearch.
        commandRepository.invalidateLastSearch()
    }

    override fun getLayoutId(): Int { return R.layout.home_screen_fragment }

}
