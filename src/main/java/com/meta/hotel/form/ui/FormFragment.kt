/*
 * Sets up the form's buttons each time the fragment appears. Destination and guests open child
 * fragments in the overlay container, and dates open two dialogs in a row. Each of these writes
 * into formViewModel.searchParameters and then calls updateForm to redraw the button texts. The
 * search button opens the autocomplete until a destination is set; once one is, it passes a fresh
 * copy of the parameters to the FormNavigator. The recent search that loadRecentSearch delivers
 * later also triggers updateForm.
 */
package com.meta.hotel.form.ui

import android.app.DatePickerDialog
import android.view.View
import androidx.fragment.app.Fragment
import com.meta.core.ui.BaseFragment
import com.meta.hotel.base.model.SourcePageType
import com.meta.hotel.base.repository.LocationRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.form.FormModule
import com.meta.hotel.form.R
import com.meta.hotel.form.databinding.HotelFormFragmentBinding
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.navigation.FormNavigator
import com.meta.hotel.form.ui.autocomplete.AutocompleteFragment
import com.meta.hotel.form.ui.rooms.RoomsFragment
import com.meta.hotel.form.viewmodel.FormViewModel
import com.meta.hotel.localisation.repository.LocalisationRepository
import java.util.Calendar
import javax.inject.Inject

/**
 * The hotel search form of the home screen: destination (autocomplete), dates, rooms and guests,
 * then search, which the [FormNavigator] turns into results or a property page.
 */
class FormFragment : BaseFragment<HotelFormFragmentBinding>() {

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var formNavigator: FormNavigator

    @Inject
    lateinit var formViewModel: FormViewModel

    override fun getLayoutId() = R.layout.hotel_form_fragment

    /**
     * The lateinit fields are set here and must not be read before this has run.
     */
    override fun prepareForInjection() {
        FormModule.formComponent.inject(this)
    }

    override fun localiseFragment() {
        binding?.searchButton?.text = localisationRepository["global.search"]
    }

    override fun fragmentDidAppear() {
        binding?.destinationButton?.setOnClickListener { showAutocomplete() }
        binding?.datesButton?.setOnClickListener { pickDates() }
        binding?.guestsButton?.setOnClickListener { showRooms() }
        // Until a destination is set, a tap opens the autocomplete instead of searching.
        binding?.searchButton?.setOnClickListener { view ->
            if (!formViewModel.canSearch()) showAutocomplete()
            // a search of its own, so the filters and sort order that the results set stay out of the next search
            else formViewModel.searchParameters.run {
                // The copy gets a new rooms list, but the Room objects in it are the same ones the
                // form holds.
                formNavigator.searchTapped(requireActivity(), PropertiesSearchParameters(destination, checkIn, checkOut, ArrayList(rooms)), SourcePageType.SEARCH_FORM, view)
            }
        }
        // updateForm runs at once to show the default dates, and runs again when the recent search
        // arrives.
        formViewModel.loadRecentSearch().observe(viewLifecycleOwner) { updateForm() }
        updateForm()
    }

    private fun updateForm() {
        val parameters = formViewModel.searchParameters
        // With no destination, the button shows the hint text.
        binding?.destinationButton?.text = parameters.destination?.destinationLabel ?: localisationRepository["autocomplete.hint"]
        binding?.datesButton?.text = parameters.getDateInterval()
        // For example, rooms [2 adults + child aged 5, 1 adult] give "2 <rooms.rooms text>, 4
        // <global.guests text>".
        binding?.guestsButton?.text = "${parameters.rooms.size} ${localisationRepository[if (parameters.rooms.size == 1) "rooms.room" else "rooms.rooms"]}, " +
            "${parameters.totalGuests()} ${localisationRepository[parameters.guestsLabel()]}"
    }

    private fun showOverlay(fragment: Fragment?) {
        // null hides the overlay and removes the child fragment in it; a fragment shows the
        // overlay and adds that fragment.
        binding?.formOverlay?.visibility = if (fragment != null) View.VISIBLE else View.GONE
        fragment?.let { addFragment(R.id.form_overlay, it) } ?: childFragmentManager.findFragmentById(R.id.form_overlay)?.let { removeFragment(it) }
    }

    private fun showAutocomplete() {
        // A new autocomplete is created on each tap. Picking a destination stores it, closes the
        // overlay and redraws the form.
        val autocomplete = AutocompleteFragment()
        autocomplete.setOnDestinationSelected { destination ->
            formViewModel.setDestination(destination)
            showOverlay(null)
            updateForm()
        }
        showOverlay(autocomplete)
    }

    private fun showRooms() {
        val rooms = RoomsFragment()
        // The picker gets copies of each room and its child list, so edits reach the form only
        // through the confirm listener.
        formViewModel.searchParameters.rooms.forEach { rooms.rooms.add(com.meta.hotel.form.model.rooms.Room(it.adults, ArrayList(it.children))) }
        rooms.setOnConfirmListener {
            formViewModel.setRooms(it)
            showOverlay(null)
            updateForm()
        }
        // Closing the picker without confirming leaves the rooms unchanged.
        rooms.setOnCloseListener { showOverlay(null) }
        showOverlay(rooms)
    }

    /** Asks the check-in day, then the check-out day. */
    private fun pickDates() {
        // Without an attached context, no dialog opens.
        val context = context ?: return
        // The check-in dialog opens on tomorrow.
        val checkIn = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        DatePickerDialog(context, { _, year, month, day ->
            checkIn.set(year, month, day)
            // The check-out dialog opens on the night after the chosen check-in, and earlier days
            // are blocked. For example, a check-in on the 12th opens on the 13th.
            val checkOut = (checkIn.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
            DatePickerDialog(context, { _, outYear, outMonth, outDay ->
                checkOut.set(outYear, outMonth, outDay)
                // Dates are stored only after both dialogs are answered, so dismissing the
                // check-out dialog keeps the old dates.
                formViewModel.setDates(checkIn, checkOut)
                updateForm()
            }, checkOut.get(Calendar.YEAR), checkOut.get(Calendar.MONTH), checkOut.get(Calendar.DAY_OF_MONTH)).apply {
                datePicker.minDate = checkOut.timeInMillis
                setTitle(localisationRepository["global.calendar.checkout"])
            }.show()
        }, checkIn.get(Calendar.YEAR), checkIn.get(Calendar.MONTH), checkIn.get(Calendar.DAY_OF_MONTH)).apply {
            // Days before today are blocked.
            datePicker.minDate = Calendar.getInstance().timeInMillis - 1000
            setTitle(localisationRepository["global.calendar.checkin"])
        }.show()
    }
}
