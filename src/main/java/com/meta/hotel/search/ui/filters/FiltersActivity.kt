/*
 * Lets the user edit a set of hotel search filters and returns them to the caller as an activity
 * result. The starting Filters arrive in the "filters" intent extra. Once the layout appears, each
 * properties response from the search view model is merged into them by the filters view model,
 * and the merged filters are drawn as sections in the FiltersAdapter list. Apply and Reset both
 * finish the activity with RESULT_OK and the current filters under the same "filters" key.
 */
package com.meta.hotel.search.ui.filters

import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.shared.FontFamily
import com.meta.core.shared.Helper
import com.meta.core.ui.BaseAlertDialog
import com.meta.core.ui.RecyclerViewActivity
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.adapter.FiltersAdapter
import com.meta.hotel.search.databinding.FiltersActivityBinding
import com.meta.hotel.search.model.filters.Filters
import com.meta.hotel.search.viewmodel.FiltersViewModel
import com.meta.hotel.search.viewmodel.SearchViewModel

import javax.inject.Inject

class FiltersActivity : RecyclerViewActivity<Any, FiltersActivityBinding>() {

    @Inject lateinit var localisationRepository: LocalisationRepository
    @Inject lateinit var searchViewModel: SearchViewModel
    @Inject lateinit var filtersViewModel: FiltersViewModel
    @Inject lateinit var trackingRepository: TrackingRepository

    /**
     * Null until activityDidLoad reads the extra, and stays null if the extra is missing or not a
     * Filters; reload then draws nothing and apply returns a null extra.
     */
    private var currentFilters: Filters? = null
    /**
     * Passed to getSections on every reload but changed only by onRowSelected, so a new value
     * shows up at the next reload rather than at once.
     */
    private var toaExpanded = false

    private var menu: Menu? = null

    override fun getLayoutId() = R.layout.filters_activity as Int
    override fun getRecyclerViewId() = R.id.filters_recycler_view as Int

    override fun prepareForInjection() {
        SearchModule.searchComponent.inject(this)
    }

    override fun localiseActivity() {
        binding?.applyButton?.text = localisationRepository.get("global.apply")
    }

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        // The sliding panel is turned on only where the isTablet resource is true.
        enableSlidingPanel = resources.getBoolean(R.bool.isTablet)
        initToolbar()
        // The safe cast gives null instead of throwing when the extra is absent or of another
        // type.
        currentFilters = intent.getSerializableExtra("filters") as? Filters
        binding?.applyButton?.setOnClickListener {
            apply()
        }
    }

    // ==== Reset Button ==== //
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.filters_action_menu, menu)
        this.menu = menu

        // ==== Localise the button ==== //
        val resetButton = menu?.findItem(R.id.reset_button)
        resetButton?.title = localisationRepository.get("global.reset")

        // Style the reset button's view in a posted task
        Handler().post {
            val view = findViewById<View>(R.id.reset_button)
            if (view is ActionMenuItemView) {
                view.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.section_title_color
                    )
                )
                val typeface =
                    ResourcesCompat.getFont(
                        this,
                        Helper.getFont(FontFamily.MEDIUM)
                    )
                view.typeface = typeface
            }
        }
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.reset_button) {
            resetFilters()
        }
        // Every item, reset included, is still passed on to super, whose result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        topBar = binding?.filtersToolbar
        setSupportActionBar(topBar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding?.toolbarTitle?.text = localisationRepository.get("global.filters")
        val upArrow: Drawable? = binding?.filtersToolbar?.navigationIcon
        val color = ContextCompat.getColor(this, R.color.section_title_color)
        // BlendModeColorFilter needs API 29 (Q), so older devices get the same SRC_ATOP tint
        // through the PorterDuff overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            upArrow?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            upArrow?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun layoutDidAppear() {
        super.layoutDidAppear()
        // The observer is tied to this activity's lifecycle; if propertiesObserver is null, no
        // responses arrive and the list stays empty.
        searchViewModel.propertiesObserver?.observe(this, { response ->
            filtersViewModel.update(currentFilters, response.getFilters())?.let {
                currentFilters = it
                reload()
            }
        })
    }

    private fun reload() {
        // Does nothing while currentFilters is null or the adapter is not a FiltersAdapter.
        currentFilters?.let {
            (recyclerView?.adapter as? FiltersAdapter)?.add(
                filtersViewModel.getSections(it, toaExpanded)
            )
        }
    }

    /**
     * Resets the filters in place and redraws, then applies at once, so Reset also closes the
     * screen with the cleared filters.
     */
    private fun resetFilters() {
        currentFilters?.reset()
        reload()
        apply()
    }

    private fun apply() {
        // Uses the same "filters" key that activityDidLoad reads, so the result can be passed back
        // in as the next starting value.
        setResult(RESULT_OK, Intent().putExtra("filters", currentFilters))
        finish()
    }

    // ==== Recycler View ==== //

    override fun adapter(recyclerView: RecyclerView) {
        // Starts empty; the rows are filled later by reload.
        recyclerView.adapter = FiltersAdapter(ArrayList(), this)
    }

    override fun onRowSelected(view: View, item: Any, position: Int) {
        // Any row item that is not a Boolean sets the flag to false.
        toaExpanded = (item as? Boolean) ?: false
    }

    override fun onDetailRowSelected(view: View, item: Any, position: Int) {
        // Only a detail row whose item is the string "cs" reacts; all others are ignored.
        if ((item as? String) == "cs") {
            showCovidSafePopup()
        }
    }

    private fun showCovidSafePopup() {
        val dialog = BaseAlertDialog(this)
        // The subtitle and a colon come first, then nineteen bullet lines from keys covid_amnt_01
        // to covid_amnt_19, each ending with a newline.
        val message = "${localisationRepository.get("covid_subtitle")}:\n\n" +
                "• ${localisationRepository.get("covid_amnt_01")}\n" +
                "• ${localisationRepository.get("covid_amnt_02")}\n" +
                "• ${localisationRepository.get("covid_amnt_03")}\n" +
                "• ${localisationRepository.get("covid_amnt_04")}\n" +
                "• ${localisationRepository.get("covid_amnt_05")}\n" +
                "• ${localisationRepository.get("covid_amnt_06")}\n" +
                "• ${localisationRepository.get("covid_amnt_07")}\n" +
                "• ${localisationRepository.get("covid_amnt_08")}\n" +
                "• ${localisationRepository.get("covid_amnt_09")}\n" +
                "• ${localisationRepository.get("covid_amnt_10")}\n" +
                "• ${localisationRepository.get("covid_amnt_11")}\n" +
                "• ${localisationRepository.get("covid_amnt_12")}\n" +
                "• ${localisationRepository.get("covid_amnt_13")}\n" +
                "• ${localisationRepository.get("covid_amnt_14")}\n" +
                "• ${localisationRepository.get("covid_amnt_15")}\n" +
                "• ${localisationRepository.get("covid_amnt_16")}\n" +
                "• ${localisationRepository.get("covid_amnt_17")}\n" +
                "• ${localisationRepository.get("covid_amnt_18")}\n" +
                "• ${localisationRepository.get("covid_amnt_19")}\n"

        dialog.title = localisationRepository.get("covid_title")
        dialog.message = message
        // The close label is the only button; no negative action is set.
        dialog.positiveAction = localisationRepository.get("global_close")
        dialog.present()
    }

    override fun dispatchScreenHit() {
        super.dispatchScreenHit()
        // Runs the base screen hit first, then records this screen's own type.
        trackingRepository.dispatchScreenHit(ScreenType.APP_HOTELS_FILTERS)
    }
}
