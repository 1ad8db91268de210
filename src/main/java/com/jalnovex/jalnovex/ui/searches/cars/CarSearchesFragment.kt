/*
 * Shows the user's saved car searches through the generic UserSearchesFragment, supplying the car
 * repository, the empty-state texts and image, and what to do when a search is opened or hidden.
 * The screen argument read from the bundle decides which launch behavior goes into the AppCommand
 * passed to the car results screen. The navigation action used depends on which destination is
 * current.
 */
package com.jalnovex.jalnovex.ui.searches.cars

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.searches.UserSearch
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository
import com.jalnovex.jalnovex.ui.searches.UserSearchesFragment
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.LastSearchesInteractionEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.navigateTo
import com.meta.core.model.Section
import javax.inject.Inject

class CarSearchesFragment : UserSearchesFragment<CarSearch>() {

    /**
     * This is null when the arguments carry no ScreenType under "screen". Any value other than
     * APP_LAST_SEARCHES, including null, makes launch use the home-card behavior.
     */
    private var screen: ScreenType? = null

    @Inject
    override lateinit var searchesRepository: CarSearchesRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    override fun prepareForInjection() {
        // Injection is skipped when the fragment has no activity, which leaves the lateinit
        // repositories unset.
        val activity = activity ?: return
        AppComponent.from(activity).inject(this)
    }

    override fun parseBundleArguments() {
        super.parseBundleArguments()
        screen = arguments?.get("screen") as? ScreenType
    }

    override fun launch(search: UserSearch<CarSearch>?) {

        // Nothing happens for a null wrapper or for a wrapper that holds no search.
        val userSearch = search?.search ?: return

        val behavior = if (screen == ScreenType.APP_LAST_SEARCHES) {
            Behavior.LAST_SEARCHES_CARD
        } else Behavior.HOME_LAST_SEARCHES_CARD

        val bundle = bundleOf(
            "command" to AppCommand(userSearch, behavior, Section.CARS)
        )

        // This list can sit under the home destination or the searches destination, and each needs
        // its own action into car results. For example, while baseHomeFragment is current, the
        // home action is taken.
        if (findNavController().currentDestination?.id == R.id.baseHomeFragment) {
            findNavController().navigateTo(
                R.id.action_baseHomeFragment_to_carResultsFragment,
                bundle
            )
        } else {
            findNavController().navigateTo(
                R.id.action_searchesFragment_to_carResultsFragment,
                bundle
            )
        }
    }

    override fun searchHasBeenHidden() {
        val event = LastSearchesInteractionEvent(
            hashMapOf(
                EventParams.SECTION.value to "Car",
                EventParams.TYPE.value to "Card",
                EventParams.ACTION.value to "Delete"
            )
        )
        // Hiding a search is always reported against the last-searches screen, whichever screen
        // this fragment was opened from.
        trackingRepository.dispatchEvent(event, ScreenType.APP_LAST_SEARCHES)
    }

    /**
     * Empty-state texts and image for the car list; the image is the same one the flight list
     * uses.
     */
    override val buttonId: Int = R.string.general_search_now

    override val imageId: Int = R.drawable.ic_empty_flights

    override val messageId: Int = R.string.searches_cars_empty_message

    override val titleId: Int = R.string.searches_cars_empty_title
}
