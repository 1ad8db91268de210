/*
 * Runs a car-rental search form around one mutable CarSearch. The search is filled from an
 * incoming command, the repository's last search or the remote default dates, and then mirrored
 * into the bound views. The location labels open a suggester dialog and the date label opens a
 * calendar dialog; each confirm listener writes into the search and refreshes the affected labels.
 * The search button validates the search, navigates to the results with a copied search inside a
 * command, and stores the form's search. configureCarSearch runs on load and again from
 * setCarSearch once the view exists, so a command set before loading is applied later.
 */
package com.jalnovex.jalnovex.ui.form

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.CarFormFragmentBinding
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.model.ui.CarCalendarData
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.ui.MainActivity
import com.jalnovex.jalnovex.ui.form.calendar.CarCalendarFragment
import com.jalnovex.jalnovex.ui.home.BaseHomeFragmentDirections
import com.meta.core.extensions.navigateTo
import com.meta.core.ui.BaseFragment
import com.meta.core.ui.CustomDialogFragment
import com.orhanobut.logger.Logger
import javax.inject.Inject

class CarsFormFragment : BaseFragment<CarFormFragmentBinding>() {
    @Inject
    lateinit var carSearchesRepository: CarSearchesRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository
    /**
     * The single search that every dialog and button edits; it stays null until configureCarSearch
     * or setCarSearch assigns it.
     */
    private var carSearch: CarSearch? = null
    /**
     * Command that opened the form. performSearch clears it, so a later configureCarSearch falls
     * back to the last stored search and does not auto-search again.
     */
    private var searchCommand: AppCommand? = null

    /**
     * Injects both repositories through the app component built from the activity's application
     * context; nothing is injected while no activity is attached.
     */
    override fun prepareForInjection() {
        this.activity?.let { activity ->
            AppComponent.from(activity.applicationContext).inject(this)
        }
    }

    /**
     * Listeners are wired first, then configureCarSearch fills the form and may start an automatic
     * search.
     */
    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        configureLayout()
        configureCarSearch()
    }

    fun setCarSearch(command: AppCommand) {
        // A command whose search is null or not a CarSearch falls back to the repository's last
        // search.
        this.carSearch = command.search as? CarSearch ?: carSearchesRepository.lastSearch
        this.searchCommand = command

        // Before the view is loaded, fragmentDidLoad applies the values stored here.
        if (isFragmentLoaded()) {
            configureCarSearch()
        }
    }

    /**
     * Precedence: the command's search, then the last stored search, then a new search built from
     * the default dates.
     */
    private fun configureCarSearch() {
        // Without a command, the stored last search replaces whatever carSearch held.
        if (searchCommand == null) {
            carSearch = carSearchesRepository.lastSearch
        }

        // When neither source supplied a search, a new one holds only the remote default pick-up
        // and drop-off dates and no locations.
        if (carSearch == null) {
            val carDates = configurationRepository.remoteSettings.defaultDates.carDates
            carSearch = CarSearch(carDates.pickup, carDates.dropoff)
        }

        // Runs before updateUI, so the labels show the dates as checkDates leaves them.
        carSearch?.checkDates()

        updateUI()

        // A null command compares as not equal to true, so only an explicit autoSearch starts a
        // search.
        if (searchCommand?.autoSearch() == true) {
            performSearch()
        }
    }

    /**
     * Registers click handlers only; the view content comes from updateUI.
     */
    private fun configureLayout() {
        val binding = binding

        binding?.sameLocationButton?.setOnClickListener { selectSameLocation() }
        binding?.differentLocationButton?.setOnClickListener { selectDifferentLocation() }

        binding?.departureLabel?.hintLabel?.setHint(R.string.car_rental_pick_up_location)
        binding?.departureLabel?.labelContainer?.setOnClickListener {
            // 6 = pick-up location
            openSuggester(
                6
            )
        }
        binding?.arrivalLabel?.hintLabel?.setHint(R.string.car_rental_drop_off_location)
        binding?.arrivalLabel?.labelContainer?.setOnClickListener {
            // 7 = drop-off location
            openSuggester(
                7
            )
        }
        binding?.airportSwitchButton?.setOnClickListener { swapAirports() }

        binding?.dateLabel?.labelContainer?.setOnClickListener { openCalendar() }

        binding?.searchButton?.setOnClickListener { performSearch() }
    }

    private fun updateUI() {
        updateFormSwitch()
        updateFormLocations()
        updateFormDates()
    }

    /**
     * Selecting same-location mode also copies one location onto the other, so the form and the
     * search agree.
     */
    private fun updateFormSwitch() {
        if (carSearch?.isSameLocation() == true) {
            selectSameLocation()
        } else {
            selectDifferentLocation()
        }
    }

    /**
     * The type (6 or 7) is handed to the suggester and returned in labelType, which the confirm
     * listener branches on.
     */
    private fun openSuggester(type: Int) {
        val activity = activity ?: return
        val fragment = SuggesterFragment()
        fragment.labelType = type
        // 1 = car service
        fragment.serviceType = 1
        val dialog = CustomDialogFragment()
        dialog.fragment = fragment
        dialog.showKeyboard = true
        dialog.title = (
            if (type == 6) getString(R.string.car_rental_pick_up_location)
            else getString(R.string.car_rental_drop_off_location)
        )
        dialog.showCloseButton = true
        dialog.show(activity.supportFragmentManager, "CarSuggesterFragment")

        // Set confirmation
        fragment.setOnConfirmListener { location: Location?, labelType: Int ->
            if (location == null) return@setOnConfirmListener

            // A pick-up choice also sets drop-off while same-location is selected, because the
            // arrival row is hidden then. Any other label type sets only the drop-off location.
            if (labelType == 6) {
                carSearch?.locationFrom = location
                if (binding?.sameLocationButton?.isSelected == true) {
                    carSearch?.locationTo = location
                }
                updateFormLocations()
                updateFormDates()
            } else {
                carSearch?.locationTo = location
                updateFormLocations()
            }

            dialog.dismiss()
        }
    }

    /**
     * Packs the search's dates, pick-up and drop-off times and departure time zone under the
     * "carCalendarData" argument; a null carSearch gives all-null fields.
     */
    private fun openCalendar() {
        val activity = activity ?: return

        val carCalendarData = CarCalendarData(
            carSearch?.dateFrom,
            carSearch?.dateTo,
            carSearch?.pickUpTime(),
            carSearch?.dropOffTime(),
            carSearch?.departureTimeZone()
        )
        val args = bundleOf("carCalendarData" to carCalendarData)
        val fragment = CarCalendarFragment()
        fragment.arguments = args

        val dialog = CustomDialogFragment()
        dialog.title = getString(R.string.dates_picker_title)
        dialog.fragment = fragment
        dialog.isDraggable = false
        dialog.showCloseButton = true
        dialog.separator = true
        dialog.show(activity.supportFragmentManager, "CalendarFragment")

        // A null result leaves the dialog open and the search unchanged.
        fragment.setOnConfirmListener { dates: CarCalendarData? ->
            if (dates == null) return@setOnConfirmListener

            carSearch?.updateDatesComponents(dates)
            updateFormDates()

            dialog.dismiss()
        }
    }

    /**
     * Both location and date labels are refreshed after the swap.
     */
    private fun swapAirports() {
        carSearch?.swapAirports()
        updateFormLocations()
        updateFormDates()
    }

    /**
     * Fills the missing side from the other. For example, from=null and to=X gives both X, while
     * from=A and to=B gives both A, because pick-up wins.
     */
    private fun selectSameLocation() {
        updateLocationComponents(false)
        if (carSearch?.locationFrom == null) {
            carSearch?.locationFrom = carSearch?.locationTo
        } else {
            carSearch?.locationTo = carSearch?.locationFrom
        }
        updateFormLocations()
        updateFormDates()
    }

    private fun selectDifferentLocation() {
        updateLocationComponents(true)
        updateFormLocations()
        updateFormDates()
    }

    /**
     * show=true means different-location mode: the arrival row, separator and swap button become
     * visible. The two buttons' selected states are always opposite, and the suggester listener
     * reads sameLocationButton.isSelected.
     */
    private fun updateLocationComponents(show: Boolean) {
        val state = if (show) View.VISIBLE else View.GONE
        binding?.apply {
            locationsSeparator.visibility = state
            airportSwitchButton.visibility = state
            arrivalLabel.labelContainer.visibility = state
            sameLocationButton.isSelected = !show
            differentLocationButton.isSelected = show
        }
    }

    /**
     * A null location shows the hint and clears both texts; otherwise the hint is hidden, the code
     * goes in the main label and the name in the detail label.
     */
    private fun updateFormLocations() {
        val departure = carSearch?.locationFrom
        val arrival = carSearch?.locationTo
        val binding = binding
        if (departure == null) {
            binding?.departureLabel?.hintLabel?.visibility = View.VISIBLE
            binding?.departureLabel?.mainLabel?.text = null
            binding?.departureLabel?.detailLabel?.text = null
        } else {
            binding?.departureLabel?.hintLabel?.visibility = View.GONE
            binding?.departureLabel?.mainLabel?.text = departure.code
            binding?.departureLabel?.detailLabel?.text = departure.name
        }
        if (arrival == null) {
            binding?.arrivalLabel?.hintLabel?.visibility = View.VISIBLE
            binding?.arrivalLabel?.mainLabel?.text = null
            binding?.arrivalLabel?.detailLabel?.text = null
        } else {
            binding?.arrivalLabel?.hintLabel?.visibility = View.GONE
            binding?.arrivalLabel?.mainLabel?.text = arrival.code
            binding?.arrivalLabel?.detailLabel?.text = arrival.name
        }
    }

    /**
     * Returns early without a binding, because requireContext and the non-null view chain below
     * are used directly.
     */
    private fun updateFormDates() {
        val binding = binding ?: return
        binding.dateLabel.mainLabel.text = carSearch?.details(requireContext())
        binding.dateLabel.detailLabel.text = carSearch?.datesDetails(requireContext())
    }

    /**
     * validate returns a map. A missing map or a non-Boolean "isValid" counts as invalid, and a
     * missing "message" falls back to the general error string.
     */
    private fun performSearch() {
        val context = context ?: return
        val activity = this.activity as? MainActivity ?: return
        val validationResults = carSearch?.validate(context)
        val isValid = (validationResults?.get("isValid") as? Boolean) ?: false

        if (isValid) {
            // Each search is a new one: the command (the one that opened the form when present,
            // else a new one) carries a copy of the form's search, both without an earlier sid.
            val search = ServiceFactory.objectMapper.run { readValue(writeValueAsString(carSearch?.apply { sid = null }), CarSearch::class.java) }
            val command = (this.searchCommand ?: AppCommand(search, Behavior.SEARCH_FORM)).apply { this.search = search }
            Logger.d(command)

            goToResultFragment(command)
            // Stores the form's instance, not the copy, after navigation has been requested.
            carSearch?.let { carSearchesRepository.store(it) }

        } else {
            val message = (validationResults?.get("message") as? String)
                ?: getString(R.string.error_general_error)
            activity.showAlert(message)
        }

        // Cleared for valid and invalid searches alike.
        searchCommand = null
    }

    /**
     * Passes the command as the navigation argument from the base home destination to the car
     * results destination.
     */
    private fun goToResultFragment(command: AppCommand) {
        val direction = BaseHomeFragmentDirections.actionBaseHomeFragmentToCarResultsFragment(
            command
        )
        findNavController().navigateTo(direction)
    }

    override fun getLayoutId(): Int {
        return R.layout.car_form_fragment
    }
}
