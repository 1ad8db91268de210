/*
 * A searchable list fragment that suggests locations as the user types and hands the chosen one to
 * a confirm callback. A host sets serviceType and labelType before use: serviceType 1 selects the
 * car suggester when the view model is built in fragmentDidAppear, and any other value selects the
 * default one. For labelType 0 it also starts location tracking, requests location permissions and
 * shows nearby entries from the current position. Each term goes through getSuggestions to the
 * view model, and the LiveData results fill the adapter's nearby, recent or results sections. A
 * tapped row's Location is stored and passed to the listener together with labelType.
 */
package com.jalnovex.jalnovex.ui.form

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.AirportAdapter
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.other.CurrentLocationRepository
import com.jalnovex.jalnovex.repository.suggester.LocationSuggesterRepository
import com.jalnovex.jalnovex.repository.suggester.NearbySuggesterRepository
import com.jalnovex.jalnovex.ui.base.BaseActivity
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener
import com.jalnovex.jalnovex.viewmodel.form.SuggesterViewModel
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.ui.SearchableRecyclerFragment
import javax.inject.Inject
import javax.inject.Named

/**
 * Acts as its own row click listener, so AirportAdapter reports taps back to
 * recyclerViewListClicked.
 */
class SuggesterFragment : SearchableRecyclerFragment(), RecyclerViewClickListener {

    /**
     * Built anew on each fragmentDidAppear; while it is null, the safe calls in the request
     * methods do nothing.
     */
    private var suggesterViewModel: SuggesterViewModel? = null
    /**
     * Copied to the hosting BaseActivity on load; only the value 1 selects carSuggester.
     */
    var serviceType: Int = 0
    /**
     * 0 enables tracking and nearby entries; 0 and 6 set the activity extras to FROM and every
     * other value to TO. It is also sent to getLocations and to the listener.
     */
    var labelType  : Int = 0
    /**
     * Receives the chosen Location and labelType; if it is null, a tap only stores the selection.
     */
    private var onConfirmListener: ((Location, Int) -> Unit)? = null


    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var currentLocationRepository: CurrentLocationRepository

    /**
     * Both suggesters share one type and differ by qualifier; fragmentDidAppear picks one by
     * serviceType.
     */
    @Inject
    @Named("defaultSuggester")
    lateinit var defaultSuggester: LocationSuggesterRepository

    @Inject
    @Named("carSuggester")
    lateinit var carSuggester: LocationSuggesterRepository

    @Inject
    lateinit var nearbySuggesterRepository: NearbySuggesterRepository

    private var airportAdapter: AirportAdapter? = null


    fun setOnConfirmListener(listener: (Location, Int) -> Unit) {
        this.onConfirmListener = listener
    }

    override fun prepareForInjection() {
        // Fills the @Inject fields from the activity's AppComponent; reading any of them before
        // this throws UninitializedPropertyAccessException.
        AppComponent.from(activity).inject(this)
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        (activity as? BaseActivity)?.also {
            it.serviceType = this.serviceType
        }
        (activity as? BaseActivity)?.also {
            // For example, labelType 6 gives FROM and 3 gives TO.
            it.extras = if (labelType == 0 || labelType == 6) "FROM" else "TO"
        }
    }

    override fun fragmentDidAppear() {
        suggesterViewModel = if (serviceType == 1) {
            SuggesterViewModel(carSuggester, nearbySuggesterRepository)
        }else{
            SuggesterViewModel(defaultSuggester, nearbySuggesterRepository)
        }

        if (labelType == 0) {
            currentLocationRepository.startLocationTracking(context)
            getUserLocation()
        }

        loadingIndicator?.visibility = View.GONE
        super.fragmentDidAppear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same labelType check as fragmentDidAppear, so stopping tracking pairs with
        // starting it.
        if (labelType == 0) currentLocationRepository.stopListener(context)
    }

    override fun localiseFragment() {
        setTextHint(resources.getString(R.string.locations_search_search_bar_placeholder))
    }

    override fun adapter(recyclerView: RecyclerView) {
        this.airportAdapter = AirportAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = airportAdapter
        // The layout manager and adapter are set before the base class receives the RecyclerView.
        super.adapter(recyclerView)
    }

    override fun getSuggestions(term: String) {
        super.getSuggestions(term)
        // Trims every char at or below space from both ends, so "  LON " becomes "LON".
        val s = term.trim { it <= ' ' }
        val minChars = this.configurationRepository.remoteSettings.form.flights.suggesterCharsThreshold

        // With a threshold of 3, "LO" shows nearby entries and also fetches "LO" into the recents
        // section, while "LON" goes only to results.
        if (s.length < minChars){
            requestNearbyAirportsList()
        }
        requestAirportList(s)
    }

    //Request for permission of location of user
    private fun getUserLocation() {
        val permissions = ArrayList<String>()
        permissions.add(ACCESS_FINE_LOCATION)
        permissions.add(ACCESS_COARSE_LOCATION)

        val permissionsToRequest = findUnAskedPermissions(permissions)
        // Once all permissions are granted, the launcher callback calls getUserLocation again.
        if (permissionsToRequest.size > 0) requestPermissionLauncher.launch(permissionsToRequest.toTypedArray())

        // Runs right after launch without waiting for the permission result; if no location is
        // available, the repository shows its settings prompt.
        if (currentLocationRepository.canGetLocation()) {
            requestNearbyAirportsList()
        } else {
            currentLocationRepository.showSettingsAlert(context)
        }

    }

    //Returns the permissions that are not granted yet
    private fun findUnAskedPermissions(permissionsToRequest: ArrayList<String>): ArrayList<String> {
        val result = ArrayList<String>()
        for (perm in permissionsToRequest) {
            if (hasPermission(perm)) {
                result.add(perm)
            }
        }
        return result
    }

    //True when the permission is not granted yet
    private fun hasPermission(permission: String): Boolean {
        activity?.let {
            return ContextCompat.checkSelfPermission(it, permission) != PackageManager.PERMISSION_GRANTED
        }
        // Without an attached activity, the permission counts as granted, so it is not requested.
        return false
    }

    //Request list of nearby airport
    private fun requestNearbyAirportsList() {
        // Nearby airports apply only to labelType 0, the only case where location tracking is
        // started, and only from a known position.
        if (labelType == 0 && currentLocationRepository.hasLocation()) {
            val lat : Double = currentLocationRepository.getLatitude()
            val lon: Double = currentLocationRepository.getLongitude()
            // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
            suggesterViewModel?.getNearbyLocations(lat, lon)?.observe(this) {

                loadingIndicator?.visibility = View.GONE
                it?.let {
                    this.airportAdapter?.updateNearbyDataSource(it, resources.getString(R.string.flight_search_nearby_airports), null)
                }
            }
        }
    }

    //Request list of airport by name
    private fun requestAirportList(airportName: String) {
        val minChars = this.configurationRepository.remoteSettings.form.flights.suggesterCharsThreshold
        suggesterViewModel?.getLocations(airportName, this.labelType, minChars)?.observe(this) {
            loadingIndicator?.visibility = View.GONE
            it?.let {
                // The term is the one captured when the request was made, so each emission goes to
                // results or recents by that term's length.
                if (airportName.length >= minChars) {

                    this.airportAdapter?.updateResultsDataSource(it, resources.getString(R.string.general_results), airportName)

                } else {

                    this.airportAdapter?.updateRecentsDataSource(it, resources.getString(R.string.flight_search_recent_airports), airportName)

                }
            }
        }
    }

    override fun recyclerViewListClicked(v: View?, position: Int) {

        // Rows must carry their Location as the view tag; taps on any other view are ignored.
        val location = v?.tag as? Location ?: return

        // The selection reaches the view model first, then the listener receives it with
        // labelType.
        suggesterViewModel?.storeSelectedAirport(location)
        onConfirmListener?.invoke(location, labelType)
    }

    /**
     * Accessory taps are not handled.
     */
    override fun recyclerViewAccessoryClicked(v: View?, obj: Any?) {}

    /**
     * Registered in a property initializer, so it exists during fragment creation, as
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val allGranted = results.all { it.value }
        if (allGranted) {
            // Restarts tracking and reruns the permission and nearby flow with the new grants.
            currentLocationRepository.startLocationTracking(context)
            getUserLocation()
        }
    }
}
