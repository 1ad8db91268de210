/*
 * Runs the flight search form and keeps a single mutable FlightSearch in step with its labels. The
 * search comes from an incoming command, the stored last search, or the remote default dates, in
 * that order of preference. Taps open the airport suggester, the calendar dialog or the passengers
 * and cabin sheet; each confirm writes into flightSearch, usually resets the command's exclusions,
 * and redraws only the labels it touched. setFlightSearch may run before the view exists, in which
 * case fragmentDidLoad applies it later. performSearch validates the search, then either navigates
 * to the results screen or, when nested, updates the visible results in place and closes the
 * modal.
 */
package com.jalnovex.jalnovex.ui.form

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.PassengersAdapter
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.FlightFormFragmentBinding
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.form.flight.CabinClass
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.model.ui.FlightCalendarData
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.deeplink.DeeplinkRepository
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository
import com.jalnovex.jalnovex.repository.other.ActionsRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.ui.base.BaseActivity
import com.jalnovex.jalnovex.ui.base.BottomSheetDialogBuilder
import com.jalnovex.jalnovex.ui.base.ChipViewGroup
import com.jalnovex.jalnovex.ui.form.calendar.FlightCalendarFragment
import com.jalnovex.jalnovex.ui.home.BaseHomeFragmentDirections
import com.jalnovex.jalnovex.ui.results.flights.FlightsResultsFragment
import com.jalnovex.jalnovex.utils.callback.OnFlightClassClick
import com.jalnovex.jalnovex.utils.callback.OnPassengerClick
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.getCurrentNavigationFragment
import com.meta.core.extensions.px
import com.meta.core.extensions.navigateTo
import com.meta.core.extensions.setMargins
import com.meta.core.ui.BaseFragment
import com.meta.core.ui.CustomDialogFragment
import javax.inject.Inject

/**
 * Passes itself to PassengersAdapter, so passenger counts chosen in the sheet come back through
 * onPassengersSelected.
 */
class FlightsFormFragment : BaseFragment<FlightFormFragmentBinding>(), OnPassengerClick,
    OnFlightClassClick {
    @Inject
    lateinit var actionsRepository: ActionsRepository

    @Inject
    lateinit var fareAlertRepository: FareAlertRepository

    @Inject
    lateinit var deeplinkRepository: DeeplinkRepository

    @Inject
    lateinit var flightSearchesRepository: FlightSearchesRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var copyRepository: CopyRepository

    /**
     * Holds the passengers and cabin sheet while it is shown and is null otherwise, so
     * generateDialogSheet can refuse to open a second one.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The search that the form edits. Every edit goes through ?. and does nothing while this is
     * null.
     */
    private var flightSearch: FlightSearch? = null
    /**
     * Set from outside before loading. When true, the form uses the sheet styling, does not
     * observe the last search, and updates the visible results instead of navigating.
     */
    internal var isNested = false
    /**
     * Set by setFlightSearch so the next lastSearch emission does not overwrite a search that a
     * command supplied.
     */
    private var searchSetFromCommand = false
    /**
     * The command that supplied the search. It decides auto-search and whose exclusions are reset,
     * and it is cleared by performSearch.
     */
    private var searchCommand: AppCommand? = null

    /**
     * If there is no activity, nothing is injected, and any later use of a lateinit repository
     * throws.
     */
    override fun prepareForInjection() {
        activity?.let { activity ->
            AppComponent.from(activity.applicationContext).inject(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.flight_form_fragment
    }

    /**
     * Listeners and nested styling are set before configureFlightSearch fills the labels.
     */
    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        configureLayout()
        updateFormInfo()
        configureFlightSearch()
    }

    override fun fragmentWillAppear(rootView: View?, savedInstanceState: Bundle?) {
        super.fragmentWillAppear(rootView, savedInstanceState)

         if (!isNested) {
            // Each emission of the stored search replaces the form's search unless a command set
            // it since the previous emission.
            flightSearchesRepository.lastSearch.observe(viewLifecycleOwner) { flightSearch ->
                if (!searchSetFromCommand) {
                    setFlightSearch(
                        AppCommand(
                            flightSearch, Behavior.SEARCH_FORM
                        )
                    )
                }
                // Runs in both branches. It also undoes the flag that setFlightSearch has just set
                // inside this observer, so each command skips at most one emission.
                searchSetFromCommand = false
            }
        }
    }

    fun setFlightSearch(appCommand: AppCommand) {
        // Falls back to the stored last search when the command carries no FlightSearch.
        flightSearch = (appCommand.search as? FlightSearch)
            ?: flightSearchesRepository.getLastSearch()
        searchCommand = appCommand
        searchSetFromCommand = true
        // Before the view is loaded, the search and command are only stored, and fragmentDidLoad
        // applies them.
        if (isFragmentLoaded()) {
            configureFlightSearch()
        }
    }

    private fun configureFlightSearch() {
        // With no command, the stored last search replaces whatever flightSearch held, because
        // setFlightSearch always sets a command.
        if (searchCommand == null) {
            flightSearch = flightSearchesRepository.getLastSearch()
        }

        // When no search was found at all, one is built from the remote default departure and
        // return dates.
        if (flightSearch == null) {
            flightSearch = FlightSearch(
                configurationRepository.remoteSettings.defaultDates.flightDates.departure,
                configurationRepository.remoteSettings.defaultDates.flightDates.`return`
            )
        }

        // Runs on every configure, before any label is drawn.
        flightSearch?.checkDates()
        updateUI()
        // Only a command whose autoSearch returns true starts the search right away. A null
        // command never does.
        if (searchCommand?.autoSearch() == true) {
            performSearch()
        }
    }

    private fun updateUI() {
        // Besides redrawing, updateFormSwitch can change the search's return date, so the dates
        // label is rebuilt after it.
        updateFormAirports()
        updateFormSwitch()
        updateFormDates()
        updateFormPassengers()
        updateCabinClass()
    }

    /**
     * Inside the modal, the form gets the sheet background, no outer margins and a rounded card.
     */
    private fun configureNestedLayout() {
        binding?.formConstraintContainer?.setBackgroundColor(
            resources.getColor(
                R.color.sheet_dialog_background_view, null
            )
        )
        binding?.formBackgroundContainer?.setMargins(0, 0, 0, 0)
        binding?.searchButton?.setMargins(0, 12.px, 0, 16.px)
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.form_background_color
                )
            )
            // Converts 12 dp to pixels for the current screen, for example 36 px at density 3.
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12F,
                resources.displayMetrics
            )
        }
        binding?.formBackgroundContainer?.background = gradientDrawable
    }

    private fun configureLayout() {
        binding?.roundTripButton?.setOnClickListener {
            selectRoundTrip()
            // Changing the trip type invalidates any exclusions the command carried.
            searchCommand?.exclusions?.reset()
        }
        binding?.oneWayButton?.setOnClickListener {
            selectOneWay()
            searchCommand?.exclusions?.reset()
        }
        binding?.departureLabel?.hintLabel?.setHint(R.string.flight_search_departure_airport)
        binding?.departureLabel?.labelContainer?.setOnClickListener {
            // The values 0 and 1 match the departure and arrival types that openSuggester expects.
            openSuggester(0)
        }
        binding?.arrivalLabel?.hintLabel?.setHint(R.string.flight_search_arrival_airport)
        binding?.arrivalLabel?.labelContainer?.setOnClickListener {
            openSuggester(1)
        }
        binding?.airportSwitchButton?.setOnClickListener { swapAirports() }
        binding?.dateLabel?.labelContainer?.setOnClickListener { openCalendar() }
        binding?.otherInfoLabel?.labelContainer?.setOnClickListener { openPassengersClass() }
        binding?.searchButton?.setOnClickListener { performSearch() }

        if (isNested) {
            configureNestedLayout()
        }
    }

    // type: 0 = departure, 1 = arrival
    private fun openSuggester(type: Int) {
        // Without an attached activity, no dialog is shown.
        val activity = activity ?: return
        // Assigned inside the with block so that the confirm listener, which is set afterwards,
        // can dismiss this dialog.
        var dialog: CustomDialogFragment
        val suggesterFragment = SuggesterFragment()
        with(suggesterFragment) {
            labelType = type
            serviceType = 0
            dialog = CustomDialogFragment().apply {
                this.fragment = suggesterFragment
                showKeyboard = true
                title = if (type == 0)
                    this@FlightsFormFragment.getString(R.string.flight_search_departure_airport)
                else {
                    this@FlightsFormFragment.getString(R.string.flight_search_arrival_airport)
                }
                showCloseButton = true
            }
            // The listener gets the label type back. Only a departure change also redraws the
            // dates, as swapAirports does.
            setOnConfirmListener { location, labelType ->
                if (location != null) {
                    if (labelType == 0) {
                        flightSearch?.locationFrom = location
                        updateFormAirports()
                        updateFormDates()
                    } else {
                        flightSearch?.locationTo = location
                        updateFormAirports()
                    }
                    searchCommand?.exclusions?.reset()
                    dialog.dismiss()
                }
            }
        }
        dialog.show(activity.supportFragmentManager, "FlightSuggesterFragment")
    }

    private fun swapAirports() {
        // The swap invalidates the exclusions and changes both airport labels and the dates text.
        flightSearch?.swapAirports()
        searchCommand?.exclusions?.reset()
        updateFormAirports()
        updateFormDates()
    }

    private fun selectRoundTrip() {
        // Both buttons are set, so exactly one of them shows as selected.
        binding?.roundTripButton?.isSelected = true
        binding?.oneWayButton?.isSelected = false
        flightSearch?.roundTrip = true
        // For a round trip, the search is asked to set its return date again through updateDateTo.
        flightSearch?.updateDateTo()
        updateFormDates()
    }

    private fun selectOneWay() {
        binding?.roundTripButton?.isSelected = false
        binding?.oneWayButton?.isSelected = true
        flightSearch?.roundTrip = false
        // One way drops any return date before the label is redrawn.
        flightSearch?.dateTo = null
        updateFormDates()
    }

    private fun openCalendar() {
        with(activity) {
            // Leaves openCalendar when the fragment has no activity.
            this ?: return
            val showFlexibleDates = configurationRepository.remoteSettings.flexibleDates.enabled
            // The tutorial is offered only when flexible dates are enabled and it has not been
            // shown before.
            val showFlexibleDatesTutorial =
                !sharedPreferencesRepository.isFlightCalendarTutorialShownBefore() && showFlexibleDates
            // A snapshot of the current search. Every field is null when there is no search.
            val flightCalendarData =
                FlightCalendarData(
                    flightSearch?.dateFrom,
                    flightSearch?.dateTo,
                    flightSearch?.departureNegativeOffset,
                    flightSearch?.departurePositiveOffset,
                    flightSearch?.returnNegativeOffset,
                    flightSearch?.returnPositiveOffset,
                    flightSearch?.roundTrip,
                    flightSearch?.departureTimeZone()
                )
            val arguments = bundleOf(
                "flightCalendarData" to flightCalendarData,
                "showFlexibleDatesTutorial" to showFlexibleDatesTutorial,
                "showFlexibleDates" to showFlexibleDates
            )
            val datesPickerFragment = FlightCalendarFragment().apply {
                this.arguments = arguments
            }
            val dialog = CustomDialogFragment().apply {
                title = this@FlightsFormFragment.getString(R.string.dates_picker_title)
                this.fragment = datesPickerFragment
                this.isDraggable = false
                showCloseButton = true
            }
            dialog.show(supportFragmentManager, "CalendarFragment")
            // The listener is attached after show. On confirm, the chosen dates and offsets are
            // copied back into the search.
            datesPickerFragment.setOnConfirmListener { calendarData ->
                if (calendarData != null) {
                    flightSearch?.dateFrom = calendarData.dateFrom
                    flightSearch?.dateTo = calendarData.dateTo
                    // Missing offsets become 0 and a missing trip type becomes round trip, so a
                    // result with only dates gives a round trip with no flexibility.
                    flightSearch?.departureNegativeOffset = calendarData.departureNegative ?: 0
                    flightSearch?.departurePositiveOffset = calendarData.departurePositive ?: 0
                    flightSearch?.returnNegativeOffset = calendarData.returnNegative ?: 0
                    flightSearch?.returnPositiveOffset = calendarData.returnPositive ?: 0
                    flightSearch?.roundTrip = calendarData.roundTrip ?: true
                    searchCommand?.exclusions?.reset()
                    // updateFormSwitch then calls selectRoundTrip or selectOneWay. A round trip
                    // reruns updateDateTo on the date just chosen, and one way clears dateTo.
                    updateFormSwitch()
                    updateFormDates()
                    dialog.dismiss()
                }
            }
        }
    }

    private fun openPassengersClass() {
        val passengersAdapter = PassengersAdapter(this).apply {
            // With no search, the adapter starts with an empty list.
            setPassengers(flightSearch?.allPassengers() ?: ArrayList())
        }
        val headerView =
            layoutInflater.inflate(R.layout.header_dialog_cabin_class, null).apply {
                findViewById<ChipViewGroup>(R.id.chip_view_group).apply {
                    // premium economy
                    findViewById<View>(R.id.premium_economy).isVisible =
                        configurationRepository.remoteSettings.form.flights.premiumEconomyEnabled

                    // Chip types are cabin codes as strings. A tap parses the type to the code,
                    // stores it and redraws the whole form, including the trip switch.
                    setOnChipClickListener { chipType ->
                        flightSearch?.cabinClass = chipType.toInt()
                        updateUI()
                    }
                    // Preselects the current code, or "0" when there is no search.
                    selectChipBy((flightSearch?.cabinClass ?: 0).toString())
                }
            }
        generateDialogSheet(passengersAdapter, headerView)
    }

    private fun generateDialogSheet(adapter: RecyclerView.Adapter<*>, header: View) {
        // A tap while the sheet is already showing does nothing.
        if (bottomSheetDialog?.isShowing == true) return
        bottomSheetDialog =
            BottomSheetDialogBuilder.composite(
                context,
                layoutInflater,
                adapter,
                header
            )
        bottomSheetDialog?.show()
        // Clearing the field on dismiss lets the next tap open a new sheet.
        bottomSheetDialog?.setOnDismissListener {
            bottomSheetDialog = null
        }
        // One screen hit is sent for each sheet that is actually opened.
        trackingRepository.dispatchScreenHit(ScreenType.APP_FLIGHTS_CLASS_AND_PASSENGERS)
    }

    // passengerType: 0 = adults, 1 = children, 2 = infants
    override fun onPassengersSelected(
        quantity: Int, passengerType: Int
    ) {
        // Any other type changes nothing, but the label is still redrawn.
        when (passengerType) {
            0 -> flightSearch?.adults = quantity
            1 -> flightSearch?.children = quantity
            2 -> flightSearch?.infants = quantity
        }
        updateFormPassengers()
    }

    override fun onFlightClassSelected(flightClass: CabinClass?) {
        // A null class is stored as code 0. The sheet is closed before the label is redrawn.
        flightSearch?.cabinClass = flightClass?.code ?: 0
        bottomSheetDialog?.dismiss()
        updateCabinClass()
    }

    private fun updateFormAirports() {
        val departureAirport = flightSearch?.locationFrom
        val arrivalAirport = flightSearch?.locationTo
        // An empty side shows its hint and blank texts; a set side hides the hint and shows the
        // airport code and name.
        if (departureAirport == null) {
            binding?.departureLabel?.hintLabel?.visibility = View.VISIBLE
            binding?.departureLabel?.mainLabel?.text = null
            binding?.departureLabel?.detailLabel?.text = null
        } else {
            binding?.departureLabel?.hintLabel?.visibility = View.GONE
            binding?.departureLabel?.mainLabel?.text = departureAirport.code
            binding?.departureLabel?.detailLabel?.text = departureAirport.name
        }
        if (arrivalAirport == null) {
            binding?.arrivalLabel?.hintLabel?.visibility = View.VISIBLE
            binding?.arrivalLabel?.mainLabel?.text = null
            binding?.arrivalLabel?.detailLabel?.text = null
        } else {
            binding?.arrivalLabel?.hintLabel?.visibility = View.GONE
            binding?.arrivalLabel?.mainLabel?.text = arrivalAirport.code
            binding?.arrivalLabel?.detailLabel?.text = arrivalAirport.name
        }
        // Swapping makes sense only with both airports, so the button is shown only then.
        binding?.airportSwitchButton?.visibility =
            if (departureAirport != null && arrivalAirport != null) {
                View.VISIBLE
            } else View.GONE
    }

    private fun updateFormSwitch() {
        // This changes the search, not just the buttons: round trip calls updateDateTo, and one
        // way clears dateTo.
        if (flightSearch?.roundTrip == true) {
            selectRoundTrip()
        } else {
            selectOneWay()
        }
    }

    private fun updateFormDates() {
        binding?.dateLabel?.mainLabel?.text = flightSearch?.dates(false, false, requireContext())
        binding?.dateLabel?.detailLabel?.text = flightSearch?.datesDetails(requireContext(), true)
    }

    private fun updateFormPassengers() {
        binding?.otherInfoLabel?.mainLabel?.text = flightSearch?.passengers(context)
    }

    private fun updateCabinClass() {
        val cc =
            CabinClass(flightSearch?.cabinClass ?: 0)
        binding?.otherInfoLabel?.detailLabel?.text = getString(cc.getLocalizedIdentifier())
    }

    private fun updateFormInfo() {
        val homeInfo = configurationRepository.remoteSettings.homeInfo
        val homeInfoText = copyRepository.get("app_home_info_text")
        // The block stays as the layout defines it unless the remote setting is on and the copy
        // lookup did not return the "String not found" text.
        if (!homeInfo.enabled || homeInfoText == "String not found") {
            return
        }
        binding?.homeInfo?.isVisible = true
        // The tick is filled with the color parsed from the remote settings.
        binding?.homeInfoTick?.background =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(homeInfo.getParsedColor())
            }

        binding?.homeInfoText?.text = homeInfoText
    }

    private fun performSearch() {
        // The count is updated on every tap, even when the activity is missing or validation
        // fails.
        actionsRepository.updateSearchesCount()
        val baseActivity = activity as? BaseActivity ?: return
        val context = context ?: return
        // validate returns a map. "isValid" must be exactly true; otherwise its "message", or a
        // general error text, is shown as an alert.
        val checkSearch = flightSearch?.validate(context)
        if (checkSearch?.get("isValid") == true) {
            // With no command, a plain search-form command wraps the current search; a command
            // (such as the stored last search's, which may hold none) carries the search on the form.
            goToResultFragment((searchCommand ?: AppCommand(flightSearch, Behavior.SEARCH_FORM)).apply { search = flightSearch })
            // The search is stored after navigation, so it becomes the last search that later
            // forms load.
            flightSearch?.let { flightSearchesRepository.store(it) }
        } else {
            baseActivity.showAlert(
                checkSearch?.get("message") as? String ?: getString(R.string.error_general_error)
            )
        }
        // Cleared in both branches, so the next configureFlightSearch reloads the stored search
        // and later exclusion resets do nothing.
        searchCommand = null
    }

    private fun goToResultFragment(appCommand: AppCommand) {
        // A nested form updates the results that are already shown instead of pushing a new
        // results screen.
        if (isNested) {
            performSearchAndCloseDialog(appCommand)
        } else {
            val action =
                BaseHomeFragmentDirections.actionBaseHomeFragmentToFlightsResultsFragment(appCommand)
            findNavController().navigateTo(action)
        }
    }

    private fun performSearchAndCloseDialog(appCommand: AppCommand) {
        // Only when the current navigation fragment is a FlightsResultsFragment does it get the
        // new command. The modal tagged "ModalFormFragment" is dismissed if it is found.
        val navigationFragment = requireActivity().supportFragmentManager.getCurrentNavigationFragment()
        val flightsResultsFragment = navigationFragment as? FlightsResultsFragment
        val dialogFragment = requireActivity().supportFragmentManager.findFragmentByTag("ModalFormFragment") as? CustomDialogFragment
        flightsResultsFragment?.updateSearch(appCommand)
        dialogFragment?.dismiss()
    }
}
