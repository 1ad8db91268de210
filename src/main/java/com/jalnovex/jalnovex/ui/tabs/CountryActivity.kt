/*
 * Shows the list of countries and applies the user's choice. The view model is injected in
 * onCreate, and it supplies both the current country for the adapter and the full list. Picking a
 * row changes the country through the view model, returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.jalnovex.jalnovex.ui.tabs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.CountryAdapter
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.CountryActivityBinding
import com.jalnovex.jalnovex.model.country.Country
import com.jalnovex.jalnovex.viewmodel.CountryViewModel
import com.meta.core.extensions.safeDismiss
import com.meta.core.ui.ProgressDialog
import com.meta.core.ui.RecyclerViewActivity
import javax.inject.Inject
import qiu.niorgai.StatusBarCompat

class CountryActivity : RecyclerViewActivity<Country, CountryActivityBinding>() {

    @Inject
    lateinit var countryViewModel: CountryViewModel

    /**
     * The lazy delegate delays reading the view model until first access. Reading it before
     * injection in onCreate would throw UninitializedPropertyAccessException.
     */
    val countries: Array<Country> by lazy {
        countryViewModel.getAllCountries()
    }

    /**
     * Activity Lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before anything reads countryViewModel, including adapter and
        // countries.
        AppComponent.from(applicationContext).inject(this)
        // When the extra is absent it defaults to false, which hides the home/up button.
        initToolbar(intent.getBooleanExtra("isCloseButtonEnabled", false))
    }

    private fun initToolbar(isCloseButtonEnabled: Boolean = true) {
        val title = resources.getString(R.string.country_selection_navbar)

        StatusBarCompat.changeToLightStatusBar(this)
        binding?.toolbarTitle?.text = title
        // If binding is null, topBar becomes null and no support action bar is set.
        topBar = binding?.developerToolbar
        setSupportActionBar(topBar)
        supportActionBar?.apply {
            // The action bar title is cleared so that only the custom toolbarTitle text shows.
            setTitle(null)
            setHomeButtonEnabled(isCloseButtonEnabled)
            setDisplayHomeAsUpEnabled(isCloseButtonEnabled)
        }
    }

    /**
     * Recycler View.
     */
    override fun getLayoutId(): Int = R.layout.country_activity

    override fun getRecyclerViewId(): Int = R.id.country_recycler_view

    override fun adapter(recyclerView: RecyclerView) {
        val country = countryViewModel.getCountry()
        val countryAdapter =
            CountryAdapter(this, country.countryCode, country.languageCode).apply {
                setSettingsList(countryViewModel.getAllCountries())
            }
        val layoutManager = LinearLayoutManager(this)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = countryAdapter
    }

    override fun onRowSelected(view: View, item: Country, position: Int) {
        super.onRowSelected(view, item, position)

        // The dialog is shown and dismissed around a synchronous changeCountry call on the main
        // thread.
        val waitingDialog = ProgressDialog().init(this)
        waitingDialog.show()
        countryViewModel.changeCountry(item)
        // The empty result Intent tells the caller only that a country was chosen, not which one.
        setResult(Activity.RESULT_OK, Intent())
        waitingDialog.safeDismiss()
        finish()
    }

}
