/*
 * Drives the main settings list and routes each row tap to a screen: country selection, the in-app
 * browser for the about and data policy links, the data settings modal, or a developer password
 * prompt. Three activity-result launchers handle what comes back. A country result refreshes the
 * main activity's language, and a data settings result re-checks consents. A developer result
 * either relaunches the app or navigates to flight results with a returned command. Tapping the
 * toolbar fifteen times enables developer mode and rebuilds the sections.
 */
package com.jalnovex.jalnovex.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.settings.SettingsAdapter
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.SettingsFragmentBinding
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository
import com.jalnovex.jalnovex.ui.MainActivity
import com.jalnovex.jalnovex.ui.base.ModalActivity
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_
import com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity
import com.jalnovex.jalnovex.ui.tabs.CountryActivity
import com.jalnovex.jalnovex.viewmodel.developer.DeveloperActions
import com.jalnovex.jalnovex.viewmodel.settings.SettingsViewModel
import com.meta.analytics.event.standard.NotificationToggleEvent
import com.meta.analytics.model.ScreenType
import com.meta.core.extensions.navigateTo
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.ui.PromptAlertDialog
import com.meta.core.ui.RecyclerViewFragment
import javax.inject.Inject

class SettingsFragment : RecyclerViewFragment<Any, SettingsFragmentBinding>(),
    Listeners.ClickListener<Any> {

    @Inject
    lateinit var settingsViewModel: SettingsViewModel
    @Inject lateinit var defaultNotificationRepository: DefaultNotificationRepository
    @Inject lateinit var optInRepository: NotificationOptInRepository
    private var settingsAdapter: SettingsAdapter? = null
    /**
     * Counts down on each toolbar tap, and developer mode turns on when it hits exactly 0, on the
     * 15th tap. It is never reset, so later taps push it below 0 and do not trigger again.
     */
    private var clickCounter: Int = 15
    /**
     * Replaced by getSettings when the adapter is built and again when developer mode is enabled.
     */
    private var sections = arrayListOf<RecyclerViewSection>()
    private var developerModeLauncher: ActivityResultLauncher<Intent>? = null
    private var countryLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Registered as a property initializer, before the fragment is created, as the Activity Result
     * API requires. The callback ignores the result code, so consents are re-checked on every
     * return.
     */
    private val dataSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            settingsViewModel.checkConsents(context)
        }
    private var toast: Toast? = null

    override fun getRecyclerViewId(): Int = R.id.settings_recycler_view

    override fun getLayoutId(): Int = R.layout.settings_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the fragment starts. The language refreshes only on
        // RESULT_OK and only when the host is MainActivity.
        countryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && activity is MainActivity) {
                (activity as MainActivity).refreshLanguage()
            }
        }
        developerModeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A "source" extra equal to RESTART_INSTANCE means relaunch; any other OK
                    // result is read as a possible navigation command.
                    if (result.data?.getStringExtra("source")
                        == DeveloperActions.RESTART_INSTANCE.value
                    ) {
                        settingsViewModel.changeCountry()
                        context?.packageName?.let { packageName ->
                            val mStartActivity = context?.packageManager?.getLaunchIntentForPackage(
                                packageName
                            )
                            // CLEAR_TOP and CLEAR_TASK are added so the launch intent replaces the
                            // existing task rather than stacking on it. The current MainActivity
                            // is also finished.
                            mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(mStartActivity)
                            if (activity is MainActivity) {
                                (activity as MainActivity).finish()
                            }
                        }
                    } else {
                        result.data?.let {
                            // The typed getSerializableExtra exists from API 33. Older versions
                            // use the untyped call with a safe cast, so a missing or wrong-typed
                            // extra yields null and no navigation.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra("command", AppCommand::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("command") as? AppCommand
                            }
                        }?.let {
                            val action = SettingsFragmentDirections.actionSettingsFragmentToFlightsResultsFragment(it)
                            findNavController().navigateTo(action)
                        }
                    }
                }
            }
    }

    override fun fragmentDidLoad(view: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(view, savedInstanceState)
        initDeveloperModeInteraction()
    }

    override fun prepareForInjection() {
        activity?.let {
            // Injection is skipped while detached, which leaves the lateinit repositories unset.
            val appComponent = AppComponent.from(it)
            appComponent.inject(this)
        }
    }

    override fun fragmentWillAppear(view: View?, savedInstanceState: Bundle?) {
        super.fragmentWillAppear(view, savedInstanceState)
        if (activity is MainActivity) {
            (activity as MainActivity).updateToolbar(getString(R.string.settings_settings), false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a notification permission change made outside this screen shows
        // up on return.
        settingsAdapter?.apply {
            setSubscriptionForNotification(defaultNotificationRepository.notificationsAllowed())
        }
    }

    override fun adapter(recyclerView: RecyclerView) {
        // The sections are kept in the field so that enableDeveloperMode can later replace them.
        sections = settingsViewModel.getSettings(context)
        settingsAdapter = SettingsAdapter(
            sections,
            settingsViewModel.country,
            defaultNotificationRepository.notificationsAllowed(),
            this
        ).also {
            recyclerView.adapter = it
        }
    }

    override fun onRowSelected(view: View, item: Any, pos: Int) {
        (item as? Int)?.let {
            when (it) {
                R.string.country_selection_navbar -> openCountrySelector()
                R.string.settings_about -> openBrowser(settingsViewModel.aboutUrl)
                R.string.settings_data_policy -> openBrowser(settingsViewModel.dataPolicyUrl)
                R.string.settings_manage_data_title -> openDataSettings()
                else -> promptForPassword()
            }
        }
        // Checked separately from the item, so one tap can both route the item and open the opt-in
        // dialog.
        if (pos == R.string.npn_optout_message) {
            showOptInDialog()
        }
    }

    private fun showOptInDialog() {
        (activity ?: return).run {
            optInRepository.showDialog(this, ScreenType.APP_SETTINGS)
            val event = NotificationToggleEvent(HashMap())
            settingsViewModel.dispatchEvent(event)
        }
    }

    private fun openBrowser(url: String) {
        val intent = Intent(activity, BrowserActivity_::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun openDataSettings() {
        val intent = Intent(requireActivity(), ModalActivity::class.java)
        intent.putExtra("toolbarTitle", settingsViewModel.getCopy("heading"))
        intent.putExtra("fragmentName", "dataSettingsFragment")
        // Launched for a result, so closing the data settings screen triggers the consent re-check
        // in dataSettingsLauncher.
        dataSettingsLauncher.launch(intent)
    }

    private fun openCountrySelector() {
        val intent = Intent(activity, CountryActivity::class.java)
        intent.putExtra("isCloseButtonEnabled", true)
        // The nullable launcher is set in onCreate; if it were null, the launch would be skipped
        // silently.
        countryLauncher?.launch(intent)
    }

    private fun openConfigurationActivity() {
        val intent = Intent(context, DeveloperSettingsActivity::class.java)
        developerModeLauncher?.launch(intent)
    }

    /**
     * This method allows to enter developer mode from Setting fragment.
     * When pressed on Toolbar 15 times, developer mode is enabled
     *
     */
    private fun initDeveloperModeInteraction() {
        (activity as MainActivity?)?.toolbar
            ?.findViewById<Toolbar>(R.id.toolbar)
            ?.setOnClickListener {
                // For example, starting from 15, the 15th tap brings it to 0 and runs the block
                // below once.
                clickCounter--
                if (clickCounter == 0) {
                    // A still-visible toast is cancelled first, so the new message does not queue
                    // behind it.
                    if (toast?.view?.isShown == true) {
                        toast?.cancel()
                    }
                    toast = Toast.makeText(activity, "You entered developer mode", Toast.LENGTH_SHORT)
                    // Places the toast at the bottom with x and y offsets of 12 and 24 pixels.
                    toast?.setGravity(android.view.Gravity.BOTTOM, 12, 24)
                    toast?.show()
                    enableDeveloperMode()
                }
            }
    }

    private fun enableDeveloperMode() {
        settingsViewModel.enableDeveloperMode()
        // Settings are fetched again after enabling, so the list can include developer entries,
        // and the adapter receives the new sections.
        sections = settingsViewModel.getSettings(context)
        settingsAdapter?.add(sections)
    }

    private fun promptForPassword() {
        // Returns when detached, since the dialog needs an activity.
        val activity = activity ?: return
        PromptAlertDialog(activity).apply {
            setTitle("Developer mode")
            setMessage("Please enter your developer password")
            setHint("Password")
            setAction("Proceed")
            present()
            // The listener receives the entered text. Only an exact match with the fixed string
            // opens DeveloperSettingsActivity; any other input does nothing.
            setOnPositiveActionListener { password ->
                if (password == "DEVELOPER_PASSWORD_PLACEHOLDER") {
                    openConfigurationActivity()
                }
            }
        }
    }

}
