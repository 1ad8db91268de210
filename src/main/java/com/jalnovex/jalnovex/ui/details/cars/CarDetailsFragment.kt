package com.jalnovex.jalnovex.ui.details.cars

import android.content.Intent
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.details.cars.CarDetailAdapter
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.results.cars.Offer
import com.jalnovex.jalnovex.model.results.cars.Rental
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.repository.results.cars.CarRepository
import com.jalnovex.jalnovex.tracking.pusher.DetailPusher
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_
import com.jalnovex.jalnovex.ui.details.BaseDetailFragment
import com.jalnovex.jalnovex.ui.details.OffersDialogFragment
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import javax.inject.Inject

/**
 * Car rental specific implementation of a details screen fragment.
 *
 *
 * This class handles the specific behaviour of setting the data source of it's RecyclerView as well
 * as opening clickouts and offers in a modal fragment.
 *
 * The rest of implementation is handled by its base class [BaseDetailFragment].
 */
class CarDetailsFragment : BaseDetailFragment<com.jalnovex.jalnovex.model.results.cars.Offer>() {

    //region Injected Dependencies
    /**
     * The [CarRepository] will be be providing [Results] of [Rental] to be observed
     * through the observeDataUpdates() method.
     */
    @Inject
    lateinit var carRepository: CarRepository

    /**
     * The [TrackingRepository] used to analytics internal screen hits.
     */
    @Inject
    lateinit var trackingRepository: TrackingRepository

    /**
     * The [DetailPusher] will deal with pushing selected items.
     */
    @Inject
    lateinit var detailPusher: DetailPusher
    //endregion

    //region Class Properties
    /** The position of the rental at the list of rentals.  */
    private var rentalIndex: Int = 0

    /** The [CarSearch] used by the details to perform new clickouts.  */
    private var carSearch: CarSearch? = null

    /** The SID [String] key used when opening a clickout.  */
    private var sid: String? = null

    /** The widget.  */
    private var widget: String? = null
    //endregion

    //region Override Methods
    /**
     *  Dependency injection method to inject it's base's fragments component.
     */
    override fun prepareForInjection() {
        // Injection is skipped when the fragment has no activity, and the lateinit repositories
        // would then throw on first access.
        activity?.let {
            AppComponent.from(it.applicationContext).inject(this)
        }
    }

    /**
     * Parse the arguments to get the [Rental] and [CarSearch].
     */
    override fun parseBundleArguments() {
        // Parsing the rental
        this.priceable = arguments?.let {
            // From API 33 the typed overload is used; older versions cast instead. Either way a
            // missing or wrong-typed value becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("rental", Rental::class.java)
            else it.getSerializable("rental") as? Rental
        }

        // Parsing the search
        this.carSearch = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("search", CarSearch::class.java)
            else it.getSerializable("search") as? CarSearch
        }

        // Missing keys leave these null; the sid is then forwarded as null in the clickout intent.
        this.sid = arguments?.getString("sid")
        this.widget = arguments?.getString("widget")
        this.rentalIndex = arguments?.getSerializable("rentalIndex") as? Int ?: 0

    }

    /**
     * Responsible for adding the observer to watch over the [Results] and updating UI
     * when any result changes occurs.
     */
    override fun observeDataUpdates() {
        // If rentalsFor returns null, no observer is added. The observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        this.carRepository.rentalsFor(this.carSearch)?.observe(this.viewLifecycleOwner, { results ->
            // Ignore null results
            if (results == null) return@observe

            // On error the screen stops loading and keeps the previously shown rental.
            if (results.getError() != null) {
                // Stop loading if task failed
                completed = true

                fillOffersInfo()

                return@observe
            }

            // Update the completion state
            completed = results.isCompleted()

            // Retrieve dataSource as a Map
            val dataSource = results.getDataAsMap()

            // Retrieve rental information from id
            val rental: Rental? = dataSource?.get(this.priceable?.id)

            // While the search is still running, a rental missing from the results is not redrawn.
            // Only a completed search refreshes the offers info.
            if (rental == null) {
                if (results.isCompleted()) {
                    fillOffersInfo()
                }
                return@observe
            }

            // Disable loading indicator on pinnned offer if rental has been priced or failed
            rental.setLoadingPrice(!results.isCompleted())

            // Update priceable
            this.priceable = rental
            fillOffersInfo()

            // A null offer list or one that is not an ArrayList stops here, after fillOffersInfo
            // has already shown the rental.
            val offers = rental.offers
                    ?.takeIf { it is java.util.ArrayList<Offer> } as? java.util.ArrayList<Offer> ?: return@observe

            // Don't update any UI regarding offers if there are no offers
            if (offers.size <= 0) return@observe

            // Rebuilds the options menu once offers exist, then refreshes the offers dialog only
            // if it is currently added under that tag.
            this.activity?.invalidateOptionsMenu()

            // Update the OffersDialogFragment in case it's visible
            (this.activity?.supportFragmentManager
                    ?.findFragmentByTag(getString(R.string.flight_detail_offers)) as? OffersDialogFragment<com.jalnovex.jalnovex.model.results.cars.Offer>)
                    ?.update(offers)
        })
    }

    /**
     * Sets the data source used by this fragment's [RecyclerView].
     *
     * @param recyclerView the [RecyclerView] to be configured with this fragment adapter.
     */
    override fun adapter(recyclerView: RecyclerView) {
        // No adapter is set until both the rental and the search are available.
        val rental = this.priceable as? Rental ?: return
        val carSearch = this.carSearch ?: return

        // Creating the adapter
        val adapter = CarDetailAdapter()

        // Associating the adapter with the dataSet
        adapter.setDataSource(rental, carSearch)

        // Setting the adapter
        this.recyclerView?.adapter = adapter
    }

    override val showOptionsMenu: Boolean = false

    /**
     * Responsible for building and starting a new intent on the [BrowserActivity].
     *
     * Also responsible for tracking clickouts when initiating the activity.
     *
     * @param offerIndex The index of the offer used to generate a redirect url to be clicked-out.
     * @param fromModal Flag that marks if this clickout is being initiated from the [OffersDialogFragment]
     */
    override fun openClickout(offerIndex: Int, fromModal: Boolean) {
        // Using or stopping if a fresh copy of the search was not received yet
        val carSearch = this.carSearch ?: return

        // Using or stopping if a fresh copy of the rental was not received yet
        val rental = this.priceable as? Rental ?: return

        // Stopping if there is no offers on this rental or the index to a clicked offer is invalid
        val offers = rental.offers
        // An out-of-range index exits before any intent is started or any analytics are pushed.
        // Same convention as getRedirectParams: 0 and 1 pick the first offer, n picks offer n-1.
        val offer = offers.getOrNull(if (offerIndex == 0) 0 else offerIndex - 1) ?: return

        // Creating an intent to start the clickout screen
        val intent = Intent(activity, BrowserActivity_::class.java).apply {

            // Adding the redirect parameters of the selected offer
            putExtra("clickoutParams", rental.getRedirectParams(this@CarDetailsFragment.rentalIndex, offerIndex))

            // Adding the search to the intent
            putExtra("search", carSearch)

            // Adding the service type
            putExtra("serviceType", 1)

            // Adding the SID value to the clickout to keep user's search path
            putExtra("sid", sid)
        }

        // Starting clickout flow
        this.startActivityWithBundleCheck(intent)

        // Pushing analytics when user opens clickout
        this.detailPusher.pushCarSelectedItem(carSearch, this.rentalIndex, offer, this.widget, if (fromModal) ScreenType.APP_CARS_DETAIL_OFFERS else ScreenType.APP_CARS_DETAILS)
    }
    //endregion

    //region Offers Flow Methods
    /**
     * Register a new analytics screen hit when opening the offers.
     */
    override fun openOffers() {
        // The base behaviour runs first, then the offers screen hit is recorded.
        super.openOffers()
        this.trackingRepository.dispatchScreenHit(ScreenType.APP_CARS_DETAIL_OFFERS)
    }
    //endregion
}
