/*
 * Shows the data and consent settings as a list and closes its host activity with RESULT_OK once a
 * consent choice is saved. The adapter is built from the view model's data settings. Row
 * selections accept or deny all consents, and the confirm button applies the choices made in the
 * list. Each path sends an analytics event tagged with the screen type, then saves consents
 * remotely and finishes the activity.
 */
package com.jalnovex.jalnovex.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.settings.DataSettingsAdapter
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.DataSettingsFragmentBinding
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.viewmodel.settings.DataSettingsViewModel
import com.meta.analytics.label.ConsentsAction
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.listeners.Listeners
import com.meta.core.ui.RecyclerViewFragment
import javax.inject.Inject

class DataSettingsFragment : RecyclerViewFragment<Any, DataSettingsFragmentBinding>(),
    Listeners.ClickListener<Any> {

    @Inject lateinit var dataSettingsViewModel: DataSettingsViewModel
    @Inject lateinit var copyRepository: CopyRepository
    @Inject lateinit var trackingRepository: TrackingRepository
    private var dataSettingsAdapter: DataSettingsAdapter? = null
    /**
     * Resolved once, on first use, from the "comingFrom" argument; any other value, or no
     * arguments at all, gives APP_DATA_SETTINGS.
     */
    private val screenType: ScreenType by lazy {
        val onBoard = arguments?.getString("comingFrom") == "onBoard"
        if (onBoard)
            ScreenType.APP_ONBOARD
        else
            ScreenType.APP_DATA_SETTINGS
    }

    override fun prepareForInjection() {
        // Injection is skipped when the fragment has no activity, and the lateinit fields then
        // stay unset.
        activity?.let {
            val appComponent = AppComponent.from(it.applicationContext)
            appComponent.inject(this)
        }
    }

    override fun getRecyclerViewId(): Int = R.id.settings_recycler_view

    override fun getLayoutId(): Int = R.layout.data_settings_fragment

    override fun fragmentDidLoad(view: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(view, savedInstanceState)
        binding?.confirmButton?.text = copyRepository["privacy_settings.save"]
        binding?.confirmButton?.setOnClickListener {
            // The list choices are applied before saving, so the remote save and the SAVE event
            // both reflect them.
            dataSettingsViewModel.applyChoices()
            saveAndContinue(true)
        }
    }

    override fun adapter(recyclerView: RecyclerView) {
        dataSettingsAdapter = DataSettingsAdapter(
            dataSettingsViewModel.getDataSettings(),
            this,
            copyRepository
        ).also {
            recyclerView.adapter = it
        }
    }

    override fun onRowSelected(view: View, item: Any, pos: Int) {
        // The row position is matched against string resource ids; a position equal to neither id
        // does nothing.
        when (pos) {
            R.string.ok -> acceptAllConsents()
            R.string.general_cancel -> denyAllConsents()
        }
    }

    /**
     * Defaults to false because the accept and deny paths dispatch their own event first; only the
     * confirm button adds the SAVE event here.
     */
    private fun saveAndContinue(userConfirmAction: Boolean = false) {
        dataSettingsViewModel.saveConsentRemote(requireContext())
        if (userConfirmAction) {
            trackingRepository.dispatchEvent(
                dataSettingsViewModel.getConsentsEvent(ConsentsAction.SAVE),
                screenType
            )
        }
        // Finishing with RESULT_OK and an empty intent returns control to whoever launched the
        // host for a result, such as the settings screen's data settings launcher.
        requireActivity().run {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    private fun acceptAllConsents() {
        // Consent state changes before the event is built, so the ACCEPT event carries the updated
        // consents.
        dataSettingsViewModel.acceptAllConsents()
        trackingRepository.dispatchEvent(
            dataSettingsViewModel.getConsentsEvent(ConsentsAction.ACCEPT),
            screenType
        )
        saveAndContinue()
    }

    private fun denyAllConsents() {
        // Same order as accepting: deny first, then build the REJECT event from the new state.
        dataSettingsViewModel.denyAllConsents()
        trackingRepository.dispatchEvent(
            dataSettingsViewModel.getConsentsEvent(ConsentsAction.REJECT),
            screenType
        )
        saveAndContinue()
    }

}
