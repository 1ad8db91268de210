/*
 * When the fragment appears, it creates an adapter whose taps go to onDestinationSelected and a
 * text watcher that calls search on every edit. search("") fills the list at first. Each search
 * gets a new LiveData from AutocompleteViewModel. Its result is dropped unless the field still
 * holds that exact term, so a late answer to an older term cannot replace newer results. sections
 * builds the list: one error row for a null answer, an "around me" row for a blank term when a
 * location is known, then one headed section for each destination type.
 */
package com.meta.hotel.form.ui.autocomplete

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.meta.core.extensions.visibleOrGone
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionHeader
import com.meta.core.recyclerview.SectionItems
import com.meta.core.ui.BaseFragment
import com.meta.hotel.base.model.DestinationType
import com.meta.hotel.base.repository.LocationRepository
import com.meta.hotel.form.FormModule
import com.meta.hotel.form.R
import com.meta.hotel.form.adapter.AutocompleteAdapter
import com.meta.hotel.form.databinding.AutocompleteFragmentBinding
import com.meta.hotel.form.model.autocomplete.Destination
import com.meta.hotel.form.navigation.FormNavigator
import com.meta.hotel.form.viewmodel.AutocompleteViewModel
import com.meta.hotel.localisation.repository.LocalisationRepository
import javax.inject.Inject

/**
 * The destination search of the hotel form: as the user types, the matching places and
 * properties; with a known position, "around me" first. A chosen destination goes to the
 * listener set with [setOnDestinationSelected].
 */
class AutocompleteFragment : BaseFragment<AutocompleteFragmentBinding>() {

    @Inject
    lateinit var autocompleteViewModel: AutocompleteViewModel

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var formNavigator: FormNavigator

    /**
     * Set by the host before the fragment appears. While it is null, taps do nothing.
     */
    private var onDestinationSelected: ((Destination) -> Unit)? = null
    private var adapter: AutocompleteAdapter? = null

    override fun getLayoutId() = R.layout.autocomplete_fragment

    fun setOnDestinationSelected(listener: (Destination) -> Unit) {
        onDestinationSelected = listener
    }

    override fun prepareForInjection() {
        FormModule.formComponent.inject(this)
    }

    override fun localiseFragment() {
        binding?.searchBar?.searchEditText?.hint = localisationRepository["autocomplete.hint"]
    }

    override fun fragmentDidAppear() {
        // A new, empty adapter is created each time the fragment appears.
        adapter = AutocompleteAdapter(arrayListOf()) { onDestinationSelected?.invoke(it) }
        binding?.autocompleteRecyclerView?.adapter = adapter
        binding?.searchBar?.loadingIndicator?.visibility = View.GONE
        // Clearing the text fires afterTextChanged, which runs search("").
        binding?.searchBar?.clearEditTextButton?.setOnClickListener { binding?.searchBar?.searchEditText?.setText("") }
        binding?.searchBar?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every character typed. Each run starts a new request and cancels the
            // previous one in the view model.
            override fun afterTextChanged(s: Editable?) = search(s?.toString() ?: "")
        })
        search("")
    }

    private fun search(term: String) {
        // The clear button shows for any text, even spaces. The spinner shows only for two or more
        // non-space characters, the same threshold the view model uses before making a request.
        // For example, " a " trims to one letter, so no spinner appears.
        binding?.searchBar?.clearEditTextButton?.visibleOrGone(term.isNotEmpty())
        binding?.searchBar?.loadingIndicator?.visibleOrGone(term.trim().length >= 2)
        autocompleteViewModel.destinations(term).observe(viewLifecycleOwner) { destinations ->
            if (binding?.searchBar?.searchEditText?.text?.toString() ?: "" != term) return@observe
            binding?.searchBar?.loadingIndicator?.visibility = View.GONE
            adapter?.add(sections(term, destinations))
        }
    }

    private fun sections(term: String, destinations: List<Destination>?): ArrayList<RecyclerViewSection> {
        val sections = arrayListOf<RecyclerViewSection>()
        // null means the request failed.
        if (destinations == null) {
            // The pair holds the error's title and its detail.
            val error = localisationRepository["autocomplete.error"] to localisationRepository["autocomplete.error_detail"]
            sections.add(RecyclerViewSection(items = SectionItems(listOf(error), R.layout.autocomplete_error_item)))
            return sections
        }
        // A blank term gets an empty list from the view model, so the list shows only this row,
        // and only when a location is known.
        if (term.isBlank()) {
            locationRepository.lastKnownLocation()?.let { location ->
                val around = Destination(null, localisationRepository["autocomplete.around"], null).apply {
                    type = DestinationType.AROUND.value
                    lat = location.latitude
                    lng = location.longitude
                }
                sections.add(RecyclerViewSection(items = SectionItems(listOf(around), R.layout.autocomplete_item)))
            }
        }
        // groupBy keeps the order in which each type first appears, and the view model sorted by
        // type. For example, [PLACE, PLACE, PROPERTY] gives a places section, then a properties
        // section. Every type other than PROPERTY is titled as places.
        destinations.groupBy { it.searchType }.forEach { (type, group) ->
            val title = localisationRepository[if (type == DestinationType.PROPERTY) "autocomplete.properties" else "autocomplete.places"]
            sections.add(RecyclerViewSection(SectionHeader(title, R.layout.autocomplete_header_item), SectionItems(group, R.layout.autocomplete_item)))
        }
        return sections
    }
}
