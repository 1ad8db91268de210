/*
 * Sets up everything in activityDidLoad. It reads the property, source page and stay from the
 * intent, fills the list from the intent's property and starts a search. Each response swaps in
 * the matching record, refreshes the offer bar and rebuilds the sections, and the first non-null
 * response also triggers a single reviews fetch. The offers list, the rooms editor and the full
 * reviews, amenities or overview all open in one overlay container that back closes first. Changed
 * dates or guests rewrite searchParameters and search again.
 */
package com.meta.hotel.search.ui.property

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.listeners.Listeners
import com.meta.core.ui.BaseActivity
import com.meta.hotel.base.model.ActionType
import com.meta.hotel.base.model.DestinationType
import com.meta.hotel.base.model.FloatingElement
import com.meta.hotel.base.model.SourcePageType
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.model.autocomplete.Destination
import com.meta.hotel.form.model.rooms.Room
import com.meta.hotel.form.repository.RecentSearchesRepository
import com.meta.hotel.form.ui.rooms.RoomsFragment
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.rating.repository.RatingRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.adapter.AmenitiesAdapter
import com.meta.hotel.search.adapter.OverviewAdapter
import com.meta.hotel.search.adapter.PropertyPageAdapter
import com.meta.hotel.search.adapter.ReviewsAdapter
import com.meta.hotel.search.databinding.PropertyMapBinding
import com.meta.hotel.search.databinding.PropertyPageActivityBinding
import com.meta.hotel.search.databinding.PropertyPageInfoBinding
import com.meta.hotel.search.model.results.Offer
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.repository.PropertiesRepository
import com.meta.hotel.search.repository.pusher.DetailPusher
import com.meta.hotel.search.repository.pusher.ResultsPusher
import com.meta.hotel.search.repository.reviews.ReviewsRepository
import com.meta.hotel.search.ui.clickout.ClickoutActivity
import com.meta.hotel.search.viewmodel.BookmarksViewModel
import com.meta.hotel.search.viewmodel.PropertyViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * A property's page: its info, the dates and guests of the stay, score and reviews, map, amenities and
 * overview, with the best offer below; the offers list, the gallery, the map and the click-out open from it,
 * and the property can be bookmarked.
 */
class PropertyPageActivity : BaseActivity<PropertyPageActivityBinding>(), Listeners.ClickListener<Any> {

    /**
     * Injected fields are assigned in prepareForInjection before activityDidLoad reads them; a
     * lateinit field read before that throws.
     */
    @Inject lateinit var localisationRepository: LocalisationRepository
    @Inject lateinit var configurationRepository: ConfigurationRepository
    @Inject lateinit var propertiesRepository: PropertiesRepository
    @Inject lateinit var searchParametersRepository: RecentSearchesRepository
    @Inject lateinit var clientParamsRepository: ClientParamsRepository
    @Inject lateinit var ratingRepository: RatingRepository
    @Inject lateinit var trackingRepository: TrackingRepository
    @Inject lateinit var detailPusher: DetailPusher
    @Inject lateinit var bookmarksViewModel: BookmarksViewModel
    @Inject lateinit var propertyViewModel: PropertyViewModel
    @Inject lateinit var resultsPusher: ResultsPusher
    /**
     * Two repositories of the same type, kept apart by their names; fetchReviews picks one per
     * property through isAirbnb().
     */
    @Inject @field:Named("default") lateinit var defaultReviewsRepository: ReviewsRepository
    @Inject @field:Named("airbnb") lateinit var airbnbReviewsRepository: ReviewsRepository

    /**
     * Starts as the intent's property and is later replaced by the search record with the same
     * hsId.
     */
    private lateinit var property: Property
    private lateinit var searchParameters: PropertiesSearchParameters
    private var sourcePageType: String = SourcePageType.SEARCH_FORM.value
    /**
     * Incremented by each search so that only the newest search's responses are applied.
     */
    private var searchId = 0

    override fun getLayoutId() = R.layout.property_page_activity

    override fun prepareForInjection() {
        SearchModule.searchComponent.inject(this)
    }

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        super.activityDidLoad(savedInstanceState)
        // Without a Property extra the activity finishes and returns, so searchParameters is never
        // set and no search starts.
        property = intent.getSerializableExtra("selectedProperty") as? Property ?: return finish()
        sourcePageType = intent.getStringExtra("sourcePageType") ?: sourcePageType
        // Must come after property is set, because the fallback builds its destination from the
        // property.
        searchParameters = intent.getSerializableExtra("searchParameters") as? PropertiesSearchParameters ?: defaultSearchParameters()
        binding?.toolbarTitle?.text = property.name
        binding?.propertyRecyclerView?.layoutManager = LinearLayoutManager(this)
        // The list is filled at once from the intent's property; later search responses and
        // reviews push new sections into this same adapter.
        binding?.propertyRecyclerView?.adapter = PropertyPageAdapter(propertyViewModel.getSections(property, searchParameters, isFormNeeded = true), this, property.isAirbnb())
        // The deal button uses the first offer and does nothing when there is none.
        binding?.viewDealButton?.setOnClickListener { property.offers().firstOrNull()?.let { clickout(it) } }
        binding?.allOffers?.setOnClickListener { showOffers() }
        bookmarksViewModel.isBookmarked(property).observe(this) { binding?.bookmarkButton?.isChecked = it }
        binding?.bookmarkButton?.setOnClickListener {
            // The toggle's result also sets the button's checked state, so a failed toggle shows
            // whatever state it reports.
            bookmarksViewModel.toggle(property).observe(this) { binding?.bookmarkButton?.isChecked = it }
        }
        search()
    }

    override fun localiseActivity() {
        binding?.viewDealButton?.text = localisationRepository["property.view_deal"]
        binding?.allOffers?.text = localisationRepository["property.all_offers"]
    }

    override fun dispatchScreenHit() {
        detailPusher.pushDetailShown()
    }

    /** A property opened without a stay: tomorrow for one night, or the dates and rooms of the last search. */
    private fun defaultSearchParameters(): PropertiesSearchParameters {
        // Locale.US keeps the digits and pattern fixed on any device, and this yyyy-MM-dd form
        // sorts the same as text and as dates.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val destination = Destination(property.hsId, property.name, property.location?.city).apply { type = DestinationType.PROPERTY.value }
        // A one-night stay from tomorrow: on the last day of a month, Calendar.add rolls check-in
        // to the 1st and check-out to the 2nd of the next month.
        val parameters = PropertiesSearchParameters(destination,
            format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time),
            format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }.time))
        // Only a recent search whose check-in is later than today, compared as yyyy-MM-dd text,
        // replaces the dates; a check-in of today or one that is missing is ignored.
        searchParametersRepository.recentSearch().observe(this) { recent ->
            if (recent != null && (recent.checkIn ?: "") > format.format(Calendar.getInstance().time)) {
                parameters.checkIn = recent.checkIn
                parameters.checkOut = recent.checkOut
                // Keeps the default rooms when the stored rooms decode to an empty list.
                Room.decode(recent.rooms).takeIf { it.isNotEmpty() }?.let { parameters.rooms = it }
                // Runs a second search with the recent stay; its higher searchId makes any later
                // reply to the first search be dropped.
                search()
            }
        }
        // Returned before the recent search arrives; the observer above changes this same object
        // afterwards.
        return parameters
    }

    /** Fetches the property's offers for the stay, then its reviews. */
    private fun search() {
        binding?.loadingIndicator?.visibility = View.VISIBLE
        // With search 1 in flight and new dates starting search 2, replies to search 1 carry id 1,
        // fail the check against 2 and are ignored.
        val id = ++searchId
        propertiesRepository.propertiesFor(searchParameters, property).observe(this) { response ->
            if (id != searchId) return@observe
            binding?.loadingIndicator?.visibility = View.GONE
            // Carries the reviews already on the page over to the new record, so a swap after
            // fetchReviews keeps them.
            response?.getRecords()?.firstOrNull { it.hsId == property.hsId }?.let { found ->
                found.reviews = property.reviews
                property = found
            }
            // Any response that is null or not yet completed sets the flag back to false.
            propertyViewModel.isFirstCometEnded = response?.getCompleted() == true
            updateOffers()
            reload()
            // Reviews are fetched once per activity, and only after a non-null response.
            if (response != null && !propertyViewModel.areReviewsFetched) fetchReviews()
        }
        // The search is added to recent searches when it is sent, not when its response comes
        // back.
        searchParametersRepository.addToRecentSearches(searchParameters)
    }

    /**
     * Selects the reviews source with isAirbnb(), stores the result on the current property and
     * rebuilds the sections.
     */
    private fun fetchReviews() {
        (if (property.isAirbnb()) airbnbReviewsRepository else defaultReviewsRepository).reviewsFor(property).observe(this) { reviews ->
            property.reviews = reviews
            propertyViewModel.areReviewsFetched = true
            reload()
        }
    }

    private fun reload() {
        (binding?.propertyRecyclerView?.adapter as? PropertyPageAdapter)?.add(propertyViewModel.getSections(property, searchParameters, isFormNeeded = true))
    }

    private fun updateOffers() {
        // The first offer is treated as the best one. With no offers the deal button hides, the
        // partner line shows the no-offers text and the price is cleared; with exactly one offer
        // the all-offers button hides.
        val best = property.offers().firstOrNull()
        binding?.viewDealButton?.visibility = if (best != null) View.VISIBLE else View.GONE
        binding?.allOffers?.visibility = if (property.offersCount() > 1) View.VISIBLE else View.GONE
        binding?.propertyPartner?.text = best?.partnerName ?: localisationRepository["property.no_offers"]
        binding?.bestPrice?.text = best?.let { configurationRepository.currency().formatValue(property.bestPrice()) }
    }

    private fun showOffers() {
        val fragment = OffersDialogFragment()
        // Hands the fragment its own list copy, so later swaps of property don't change the list
        // already shown.
        fragment.offers = ArrayList(property.offers())
        fragment.close = localisationRepository["global.close"]
        fragment.setOnCloseListener { hideOverlay() }
        fragment.setOnSelectListener { offer, _ -> clickout(offer) }
        showOverlay { addFragment(R.id.offers_container, fragment) }
    }

    private fun clickout(offer: Offer) {
        startActivity(Intent(this, ClickoutActivity::class.java)
            .putExtra("property", property).putExtra("offer", offer).putExtra("searchParameters", searchParameters))
    }

    /**
     * An action row opens dates or guests. A Property row is routed by the binding of the tapped
     * view: info opens the gallery, map opens the map, and any other view opens the reviews. A
     * list row is routed by the style of its last FloatingElement, and an unknown style does
     * nothing.
     */
    override fun onRowSelected(view: View, item: Any, position: Int) {
        when {
            item == ActionType.DATES_ACTION -> pickDates()
            item == ActionType.GUESTS_ACTION -> showRooms()
            // getBinding returns null for a view without a binding, which falls through to the
            // reviews.
            item is Property -> when (DataBindingUtil.getBinding<ViewDataBinding>(view)) {
                is PropertyPageInfoBinding -> if (property.images().isNotEmpty()) startActivity(Intent(this, PropertyFullGallery::class.java)
                    .putExtra("images", property.images()).putExtra("position", 0))
                is PropertyMapBinding -> startActivity(Intent(this, PropertyMapActivity::class.java).putExtra("selectedProperty", property))
                else -> showDetails(ReviewsAdapter(propertyViewModel.getMetaReviews(property.reviews()), property.quality))
            }
            item is ArrayList<*> -> when ((item.lastOrNull() as? FloatingElement)?.style) {
                R.style.review_chip -> showDetails(ReviewsAdapter(propertyViewModel.getMetaReviews(property.reviews()), property.quality))
                R.style.amenity_text_view -> showDetails(AmenitiesAdapter(propertyViewModel.getAmenities(property)))
                R.style.description_text_view -> showDetails(OverviewAdapter(propertyViewModel.getDescription(property)))
            }
        }
    }

    /** Reviews, amenities or overview in full, over the page. */
    private fun showDetails(adapter: RecyclerView.Adapter<*>) {
        // The list goes into the container as a plain view rather than a fragment, and hideOverlay
        // clears it with removeAllViews.
        showOverlay {
            binding?.offersContainer?.addView(RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(this@PropertyPageActivity)
                this.adapter = adapter
            })
        }
    }

    private fun showRooms() {
        val rooms = RoomsFragment()
        // Copies each room and its children list, so edits in the fragment reach searchParameters
        // only on confirm.
        searchParameters.rooms.forEach { rooms.rooms.add(Room(it.adults, ArrayList(it.children))) }
        rooms.setOnConfirmListener {
            searchParameters.rooms = it
            hideOverlay()
            search()
        }
        rooms.setOnCloseListener { hideOverlay() }
        showOverlay { addFragment(R.id.offers_container, rooms) }
    }

    private fun pickDates() {
        // The check-in picker opens on tomorrow.
        val checkIn = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        DatePickerDialog(this, { _, year, month, day ->
            checkIn.set(year, month, day)
            // The check-out picker opens one day after the chosen check-in.
            val checkOut = (checkIn.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
            DatePickerDialog(this, { _, outYear, outMonth, outDay ->
                checkOut.set(outYear, outMonth, outDay)
                // A check-out on or before check-in becomes exactly 24 hours (86,400,000 ms) after
                // it: check-in on the 15th with check-out picked on the 14th gives the 16th.
                if (!checkOut.after(checkIn)) checkOut.timeInMillis = checkIn.timeInMillis + 86_400_000L
                searchParameters.checkIn = format.format(checkIn.time)
                searchParameters.checkOut = format.format(checkOut.time)
                search()
            }, checkOut.get(Calendar.YEAR), checkOut.get(Calendar.MONTH), checkOut.get(Calendar.DAY_OF_MONTH)).apply {
                setTitle(localisationRepository["global.calendar.checkout"])
            }.show()
        }, checkIn.get(Calendar.YEAR), checkIn.get(Calendar.MONTH), checkIn.get(Calendar.DAY_OF_MONTH)).apply {
            // Days before today can't be chosen for check-in; the check-out picker has no such
            // bound and relies on the correction above.
            datePicker.minDate = Calendar.getInstance().timeInMillis - 1000
            setTitle(localisationRepository["global.calendar.checkin"])
        }.show()
    }

    /**
     * Clears whatever the container held, so only one overlay shows at a time.
     */
    private fun showOverlay(fill: () -> Unit) {
        binding?.offersContainer?.removeAllViews()
        binding?.offersContainer?.visibility = View.VISIBLE
        fill()
    }

    /**
     * Removes a hosted fragment (offers or rooms) first, then any plain views such as a details
     * list.
     */
    private fun hideOverlay() {
        supportFragmentManager.findFragmentById(R.id.offers_container)?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        binding?.offersContainer?.removeAllViews()
        binding?.offersContainer?.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open overlay first and leaves the page only when none is shown.
        if (binding?.offersContainer?.visibility == View.VISIBLE) hideOverlay() else super.onBackPressed()
    }
}
