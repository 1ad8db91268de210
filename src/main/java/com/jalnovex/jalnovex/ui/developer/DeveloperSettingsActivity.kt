/*
 * A developer-settings screen that lists rows taken from the view model's data source and acts on
 * each tapped row according to its runtime type. Many actions write a value into a repository and
 * then call reloadAppInstance, which rebuilds the application's Dagger component and finishes this
 * screen with a restart marker in the result. A flight search by SID finishes the screen with a
 * command in the result instead. Actions that change something shown in the list pass a fresh data
 * source from the view model to the adapter.
 */
package com.jalnovex.jalnovex.ui.developer

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.jalnovex.jalnovex.MainApplication
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.developer.DeveloperSettingsAdapter
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.DeveloperSettingsBinding
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.developer.ApplicationData
import com.jalnovex.jalnovex.model.developer.DeveloperSwitchOption
import com.jalnovex.jalnovex.model.developer.DeveloperSwitchType
import com.jalnovex.jalnovex.model.developer.EnvType
import com.jalnovex.jalnovex.model.developer.Environment
import com.jalnovex.jalnovex.model.welcomeelement.WelcomeElementType
import com.jalnovex.jalnovex.repository.braze.BrazeRepository
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.rating.DefaultRatingRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository
import com.jalnovex.jalnovex.stories.dao.ProfilesDao
import com.jalnovex.jalnovex.stories.repository.StoriesRepository
import com.jalnovex.jalnovex.viewmodel.developer.DeveloperActions
import com.jalnovex.jalnovex.viewmodel.developer.DeveloperSettingsViewModel
import com.meta.core.listeners.Listeners
import com.meta.core.ui.PromptAlertDialog
import com.meta.core.ui.RecyclerViewActivity
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named
import qiu.niorgai.StatusBarCompat

class DeveloperSettingsActivity: RecyclerViewActivity<Any, DeveloperSettingsBinding>() {
    override fun getLayoutId(): Int = R.layout.developer_settings
    override fun getRecyclerViewId(): Int = R.id.developer_recycler_view
    override fun prepareForInjection() = AppComponent.from(this).inject(this)

    @Inject lateinit var developerRepository: DeveloperRepository
    @Inject lateinit var flightSearchesRepository: FlightSearchesRepository
    @Inject lateinit var viewModel: DeveloperSettingsViewModel
    @Inject lateinit var brazeRepository: BrazeRepository
    @Inject lateinit var configurationRepository: ConfigurationRepository
    @Inject lateinit var sessionRepository: SessionRepository
    @Inject lateinit var storiesRepository: StoriesRepository
    @Inject lateinit var profilesDao: ProfilesDao
    @Inject lateinit var mediaRepository: MediaRepository
    @Inject lateinit var defaultNotificationRepository: DefaultNotificationRepository
    @Inject lateinit var ratingRepository: DefaultRatingRepository
    @Inject lateinit var welcomeElementRepository: WelcomeElementRepository
    @Inject @Named("currentMachinePrefix") lateinit var currentMachine: String

    /**
     * Null until adapter() runs, so every refresh written as adapter?.add(...) does nothing before
     * the list is built.
     */
    private var adapter: DeveloperSettingsAdapter? = null
    /**
     * Holds the last clipboard toast so that it can be cancelled before a new one is shown.
     */
    private var toast: Toast? = null

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        // Set Status Bar Color
        initStatusBarColor()

        initToolbar()
    }

    private fun initStatusBarColor() {
        StatusBarCompat.changeToLightStatusBar(this)
    }

    private fun initToolbar() {
        binding?.toolbarTitle?.text = "Developer mode"
        topBar = binding?.developerToolbar
        setSupportActionBar(topBar)
        supportActionBar?.apply {
            title = null
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun adapter(recyclerView: RecyclerView) {
        // The activity itself is passed as the row click listener, and the rows are built from the
        // view model's current data source.
        adapter = DeveloperSettingsAdapter(viewModel.dataSource(), this as Listeners.ClickListener<Any>)
        recyclerView.adapter = adapter

        // The token is requested only when notifications are allowed. The rows are rebuilt once it
        // arrives so the token shows up; a failed request leaves none.
        if (defaultNotificationRepository.notificationsAllowed()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                viewModel.fcmToken = if (task.isSuccessful) task.result else null
                adapter?.add(viewModel.dataSource())
            }
        }
    }

    /**
     * Rows of other types are ignored. String rows are compared with the DeveloperActions values
     * in order, and any string that matches none of them opens the SID flight search prompt.
     */
    override fun onRowSelected(view: View, item: Any, position: Int) {
        when (item) {
            is Environment -> changeEnvironment(item)
            is DeveloperSwitchOption -> changeConfigurations(item)
            is ApplicationData -> copyToClipboard(item.name)
            is String -> {
                when {
                    item == DeveloperActions.CHANGE_JETUSER.value -> changeJetUser()
                    item == DeveloperActions.APP_CRASH.value -> crashApp()
                    item == DeveloperActions.CHANGE_AGE.value -> clearSelectedAge()
                    item == DeveloperActions.CLEAR_ADS.value -> clearMamConsent()
                    item == DeveloperActions.CLEAR_STORIES.value -> clearAllStories()
                    item == DeveloperActions.CLEAR_SEEN_STORIES.value -> clearLocalStories()
                    item == DeveloperActions.ADD_TOKEN.value -> addConfigurationToken()
                    item == DeveloperActions.REMOVE_TOKEN.value -> removeConfigurationToken()
                    item == DeveloperActions.ADD_ABTEST_TOKEN.value -> addABTestToken()
                    item == DeveloperActions.REMOVE_ABTEST_TOKEN.value -> removeABTestToken()
                    item == DeveloperActions.FORCE_DAYS_OFFSETS.value -> forceReviewModal()
                    item == DeveloperActions.CLEAR_ALL_RATING_DATA.value -> resetAllRatingData()
                    item == DeveloperActions.CLEAR_ON_BOARD_WE.value -> resetWelcomeElement(WelcomeElementType.ON_BOARD)
                    item == DeveloperActions.CLEAR_STANDARD_WE.value -> resetWelcomeElement(WelcomeElementType.STANDARD)
                    item == DeveloperActions.CLEAR_ALL_WE.value -> resetWelcomeElement(null)
                    item == DeveloperActions.SELECT_DATE_TIME.value -> pickDateTime()
                    else -> launchFlightSearch()
                }
            }
        }
    }

    private fun crashApp() {
        // Not caught here, so the exception leaves the click handler and stops the app.
        throw RuntimeException("Test crash from developer mode")
    }

    private fun changeEnvironment(item: Environment) {
        // A custom environment asks for a prefix and stores it as the environment name. The
        // custom-domain flag is set only when the prompt returns a non-null value.
        if(item.type == EnvType.CUSTOM) {
            val dialog = PromptAlertDialog(this).apply {
                title = "Vagrant Prefix"
                message = "Use this functionality to access your local instance."
                hint = "e.g. `gm.kiki`"
                action = "Save"
            }

            dialog.present()
            dialog.onPositiveActionListener = { value ->
                if (value != null) {
                    saveSelectedEnv(value)
                    developerRepository.customDomainEnabled = true
                }
            }
        } else {
            // The environment name is the type's value in lower case. A type whose value is
            // "PRODUCTION" becomes "production", which saveSelectedEnv then stores as an empty
            // string.
            val env = item.type.value.lowercase(Locale.getDefault())
            // Braze configuration is cleared only when switching to a non-custom environment.
            brazeRepository.clearConfiguration(this)
            saveSelectedEnv(env)
            developerRepository.customDomainEnabled = false
        }
    }

    private fun saveSelectedEnv(env: String?) {
        // "production" is stored as an empty string, and every other name is stored unchanged. The
        // application's developer-mode check runs next, and then reloadAppInstance finishes the
        // screen.
        developerRepository.selectedDeveloperEnv = if(env == "production") ""  else env
        (applicationContext as MainApplication).checkForDeveloperMode()
        reloadAppInstance()
    }

    private fun changeConfigurations(item: DeveloperSwitchOption) {
        // The switch's enabled state is copied straight into the store for its type, and unlisted
        // types change nothing. Only CLOCK receives the adapter, so that the view model can
        // refresh the rows.
        val status = item.enabled
        when(item.type) {
            DeveloperSwitchType.ADMOB -> configurationRepository.remoteSettings.media.enabled = status
            DeveloperSwitchType.TEST_ADS -> developerRepository.areTestAdsEnabled = status
            DeveloperSwitchType.FILTERS -> configurationRepository.remoteSettings.disabledFilters.handleFlightPartners(status)
            DeveloperSwitchType.RATING -> configurationRepository.remoteSettings.storeReviews.forceToggle(status)
            DeveloperSwitchType.CLOCK -> viewModel.enableClock(status, adapter)
            else -> {}
        }
    }

    private fun copyToClipboard(value: String) {
        toast?.cancel()
        toast = Toast.makeText(applicationContext, "$value has been copied to clipboard!", Toast.LENGTH_SHORT).apply {
            show()
        }

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The clip gets an empty label and only the plain text value.
        val clip = ClipData.newPlainText("", value)
        clipboard?.setPrimaryClip(clip)
    }

    private fun launchFlightSearch() {
        val dialog = PromptAlertDialog(this).apply {
            title = "[F] Search by SID"
            message = "Remember that you can perform a flight search with SID generated from the same environment the app is currently using. A SID created in the `Production` environment won't work in the `Develop` environment."
            hint = "Enter SID"
            action = "Search"
        }

        dialog.present()
        dialog.onPositiveActionListener = { value ->
            if (value != null) {
                // A lookup that returns no search does nothing, and the screen stays open. On
                // success the search's sid is overwritten with the typed value, then the screen
                // returns RESULT_OK with the command under "command" and finishes.
                flightSearchesRepository.getSearchFor(value) { flightSearch ->
                    if (flightSearch == null) return@getSearchFor
                    flightSearch.sid = value
                    val command = AppCommand(flightSearch, Behavior.DEVELOPER_SEARCH)
                    val resultIntent = Intent().apply {
                        putExtra("command", command)
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
    }

    private fun changeJetUser() {
        val dialog = PromptAlertDialog(this).apply {
            title = "Change JetUser"
            message = "Use this functionality to change your JetUser"
            hint = "Enter JetUser"
            action = "Change"
        }

        dialog.present()
        dialog.onPositiveActionListener = { value ->
            if(value != null) {
                // The typed text is sent to the session fetch as the app_jet_user field.
                val fields = mapOf(
                    "app_jet_user" to value
                )

                sessionRepository.fetchSession(fields) { dataWrapper ->
                    if (dataWrapper.isSuccessful && dataWrapper.data != null) {
                        // Once the session succeeds with data, cached flight searches are
                        // invalidated before the rows are refreshed. A failure is only logged.
                        flightSearchesRepository.invalidate()

                        adapter?.add(viewModel.dataSource())
                    } else {
                        Logger.d("An error has occurred")
                    }
                }
            }
        }
    }

    private fun addConfigurationToken() {
        val dialog = PromptAlertDialog(this).apply {
            title = "Add token"
            message = "Add a feature preview token"
            hint = "Enter token"
            action = "Change"
        }

        dialog.present()
        dialog.onPositiveActionListener = { value ->
            if(value != null) {
                // The token is stored before the reload, and the screen closes with the restart
                // result.
                developerRepository.configurationToken = value
                reloadAppInstance()
            }
        }
    }

    private fun removeConfigurationToken() {
        // Setting the token to null removes it, and the app is then reloaded the same way as when
        // one is added.
        developerRepository.configurationToken = null
        reloadAppInstance()
    }

    private fun addABTestToken() {
        val dialog = PromptAlertDialog(this).apply {
            title = "Add token"
            message = "Add an AB test token"
            hint = "Enter token"
            action = "Change"
        }

        dialog.present()
        dialog.onPositiveActionListener = { value ->
            if(value != null) {
                developerRepository.abTestToken = value
                reloadAppInstance()
            }
        }
    }

    private fun removeABTestToken() {
        developerRepository.abTestToken = null
        reloadAppInstance()
    }

    private fun clearSelectedAge() {
        // Passing null clears the stored age, and the rows are rebuilt so that the cleared value
        // shows.
        mediaRepository.updateSelectedAge(null)

        adapter?.add(viewModel.dataSource())
    }

    private fun clearMamConsent() {
        // Consents are cleared in the view model, and the rows are rebuilt. resetWelcomeElement
        // also calls this for ON_BOARD.
        viewModel.clearConsents()

        adapter?.add(viewModel.dataSource())
    }

    private fun clearAllStories() {
        // Only the repository is asked to clear profile data, and the list is not refreshed.
        storiesRepository.clearProfilesData()
    }

    /**
     * The DAO deletes run on a new single-thread executor created for each call, away from the
     * main thread. Profiles are deleted, then stories, and only after both does the repository
     * reload profile data.
     */
    private fun clearLocalStories() = Executors.newSingleThreadExecutor().execute {
        profilesDao.deleteAllProfiles()
        profilesDao.deleteAllStories()
        storiesRepository.reloadProfilesData()
    }

    private fun reloadAppInstance() {
        // The component is cleared first and then created again. If the application is not a
        // MainApplication, both steps are skipped and the screen still finishes.
        when(val applicationInstance = application) {
            is MainApplication -> applicationInstance.clearComponent()
        }

        when(val applicationInstance = application) {
            is MainApplication -> applicationInstance.createDaggerComponent()
        }

        val resultIntent = Intent().apply {
            // The caller can recognise a restart request by the "source" extra carrying
            // RESTART_INSTANCE.
            putExtra("source", DeveloperActions.RESTART_INSTANCE.value)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun forceReviewModal() {
        // While store reviews are disabled, the prompt is never shown.
        if(configurationRepository.remoteSettings.storeReviews.disabled)
            return

        val dialog = PromptAlertDialog(this).apply {
            title = "Force days offsets"
            message = "Insert days offset. This change will only last for current session."
            hint = "Enter days offset"
            action = "Save"
        }

        dialog.present()
        dialog.onPositiveActionListener = { value ->
            // Text that is not a whole number changes nothing.
            val offset = value?.toIntOrNull()
            if (offset != null) {
                configurationRepository.remoteSettings.storeReviews.forceDaysOffsets(offset)

                adapter?.add(viewModel.dataSource())
            }
        }
    }

    private fun resetAllRatingData() {
        // Same guard as forceReviewModal. When reviews are enabled, all rating data is reset and
        // the app reloads.
        if(configurationRepository.remoteSettings.storeReviews.disabled)
            return

        ratingRepository.resetAll()
        reloadAppInstance()
    }

    /**
     * ON_BOARD clears its element type and also clears consents, which refreshes the rows.
     * STANDARD clears only its own type. Null, which is the default, calls clear() with no type.
     */
    private fun resetWelcomeElement(welcomeElementType: WelcomeElementType? = null) {
        when(welcomeElementType) {
            WelcomeElementType.ON_BOARD -> {
                welcomeElementRepository.clear(welcomeElementType)
                clearMamConsent()
            }
            WelcomeElementType.STANDARD -> {
                welcomeElementRepository.clear(welcomeElementType)
            }
            else -> welcomeElementRepository.clear()
        }
    }

    private fun pickDateTime() {
        val calendar = Calendar.getInstance()
        // The stored customDateTime is read as epoch milliseconds. The calendar uses the device's
        // default time zone to choose the date the picker opens on.
        calendar.time = Date(developerRepository.customDateTime)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            this,
            R.style.time_picker_dialog,
            { _, y, m, d ->
                val pickedDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    set(y, m, d, 0, 0)
                }
                // The adapter is passed along so that the view model can refresh the rows after
                // saving.
                viewModel.saveDate(pickedDateTime, adapter)
            },
            year,
            month,
            day
        ).show()
    }
}
