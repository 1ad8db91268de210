/*
 * Runs a one-way onboarding flow. An OnBoard read from the intent extra "onBoard" is shown page by
 * page in a ViewPager2 whose swipe and back gestures are disabled, so only the bottom buttons move
 * it. As pages scroll, updateUI rebinds the neutral and confirm buttons to the current element and
 * records position and isLastPage, which forward and goToNextPage then read. Confirm and cancel
 * dispatch on the element type to consent, notification permission, age or welcome handling, and
 * most of these advance through forward. Age picker pages report dates back through
 * onAccessoryAction, and the final forward sets RESULT_OK and finishes.
 */
package com.jalnovex.jalnovex.ui.onboard

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.OnBoardActivityBinding
import com.jalnovex.jalnovex.model.onboard.OnBoard
import com.jalnovex.jalnovex.model.onboard.OnBoardElement
import com.jalnovex.jalnovex.model.welcomeelement.WelcomeElementType
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.AgeScreenOnBoardCompletedEvent
import com.meta.analytics.event.standard.ConsentsInteractionEvent
import com.meta.analytics.event.standard.NotificationOnBoardInteractionEvent
import com.meta.analytics.label.AgeType
import com.meta.analytics.label.ConsentsAction
import com.meta.analytics.label.ConsentsSource
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.executeAfter
import com.meta.core.listeners.Listeners
import com.meta.core.ui.BaseActivity
import java.util.Calendar
import javax.inject.Inject

class OnBoardActivity :
    BaseActivity<OnBoardActivityBinding>(),
    Listeners.ClickListener<Calendar> {

    /**
     * Repositories filled in by prepareForInjection; they are lateinit, so reading any of them
     * before injection throws.
     */
    @Inject
    lateinit var optinRepository: NotificationOptInRepository

    @Inject
    lateinit var defaultNotificationRepository: DefaultNotificationRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var consentRepository: ConsentRepository

    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var welcomeElementRepository: WelcomeElementRepository

    /**
     * Index of the page last reported to updateUI. It is the page that forward, goToNextPage and
     * handleScreenAge act on.
     */
    private var position = 0

    /**
     * true when the current page is the last one
     * if this is true going forward you will get out from the screen
     */
    private var isLastPage = false

    /**
     * determine when there is a forward needed
     */
    private var goForwardNeeded = false

    /**
     * Last date reported by an age picker page. It stays null until the user picks a date, and
     * handleScreenAge will not advance while it is null.
     */
    private var selectedAge: Calendar? = null

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started. The callback runs whether the permission was granted or
     * denied.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            optinRepository.sendPermissionClickEvent(ScreenType.APP_ONBOARD, this, isGranted)
            // Both flags are recorded for either outcome, so the popup counts as shown even when
            // the user refuses it.
            defaultNotificationRepository.setOptInPopupShown()
            defaultNotificationRepository.setNotificationPermissionShownBefore()
            // Advances the pager once the system dialog closes. The result only changes the
            // tracked event, not the flow.
            forward(true)
        }

    override fun prepareForInjection() = AppComponent.from(this).inject(this)

    @Suppress("DEPRECATION")
    override fun onAttachFragment(fragment: Fragment) {
        // Sets the date callback on every age fragment that gets attached, including instances the
        // FragmentManager recreates without going through OnBoardAdapter.createFragment. The page
        // index comes from the pager, or 0 if there is no binding.
        super.onAttachFragment(fragment)
        (fragment as? OnBoardNsaFragment)?.onValidDateSelected = { date -> onAccessoryAction(date, binding?.pager?.currentItem ?: 0) }
    }

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        super.activityDidLoad(savedInstanceState)

        // This callback is enabled and does nothing, so back presses are swallowed for the
        // activity's whole lifetime.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are ignored on the onboarding
            }
        })

        // Reads the extra with the type-safe overload on Android 13 and later. Older versions use
        // the deprecated call followed by a safe cast.
        val onBoard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("onBoard", OnBoard::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("onBoard") as? OnBoard
        }
        // Without an onboarding payload there is nothing to show, so the screen ends at once with
        // RESULT_OK, as if it had been completed.
        if (onBoard == null) {
            setResult(RESULT_OK, Intent())
            finish()
            return
        }

        // The stored birthday is handed to age pages as their initial value. It does not fill
        // selectedAge here.
        binding?.pager?.adapter = OnBoardAdapter(
            fragmentActivity = this,
            onBoard = onBoard,
            selectedAge = mediaRepository.birthdayDate(),
            onPickerClosedListener = this,
        )

        /**
         * disable swipe feature on viewpager
         * so user can't navigate with gestures
         */
        binding?.pager?.isUserInputEnabled = false

        /**
         * set overscroll mode to never
         * so no overscroll effect is shown at the first or last element
         */
        (binding?.pager?.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

        // During a scroll, onPageScrolled reports the leftmost visible page. For example, moving
        // from page 1 to 2 keeps reporting 1 until the offset returns to 0 at page 2, and only
        // then are the buttons rebound.
        binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                updateUI(onBoard, position)
            }

            // Fires once per newly selected page and is used for one-time side effects such as
            // marking a welcome element as seen.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                elementDidAppear(onBoard, position)
            }
        })
        // Binds the buttons for the first page directly, without waiting for a scroll callback.
        updateUI(onBoard, 0)
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before forwarding, so each request to advance runs on a single
        // resume.
        if (goForwardNeeded) {
            goForwardNeeded = false
            forward(false)
        }
    }

    override fun getLayoutId() = R.layout.on_board_activity

    /**
     * this method is responsible to update the bottom buttons
     * it set up the click action (cancel, confirm)
     * for this reason we will receive full onboard object and current page
     */
    private fun updateUI(onBoard: OnBoard?, position: Int) {
        // If there is no element at this position, the buttons, position and isLastPage all keep
        // their previous values.
        val element = onBoard?.getElementAt(position) ?: return

        // For example, with 4 elements only position 3 counts as the last page.
        isLastPage = position == onBoard.size() - 1
        this.position = position

        // The neutral button appears only when the element has a cancel title. INVISIBLE keeps its
        // space in the layout.
        element.cancel?.title?.let {
            binding?.neutralButton?.visibility = View.VISIBLE
            binding?.neutralButton?.text = it
            binding?.neutralButton?.setOnClickListener {
                // The loading state is shown only on the last page, where the next forward
                // finishes the activity.
                if (isLastPage) binding?.neutralButton?.startLoading()
                cancel(element.type)
            }
        } ?: run { binding?.neutralButton?.visibility = View.INVISIBLE }

        element.confirm?.let {
            binding?.confirmButton?.visibility = View.VISIBLE
            binding?.confirmButton?.text = it.title
            binding?.confirmButton?.setOnClickListener {
                if (isLastPage) binding?.confirmButton?.startLoading()
                confirm(element)
            }
        } ?: run { binding?.confirmButton?.visibility = View.INVISIBLE }
    }

    /**
     * Only welcome elements have an on-appear action. All other types do nothing here.
     */
    private fun elementDidAppear(onBoard: OnBoard?, position: Int) {
        val onBoardElement = onBoard?.getElementAt(position) ?: return
        when (onBoardElement.type) {
            OnBoardType.WELCOME_ELEMENT -> handleWelcomeElement(onBoardElement)
            else -> {}
        }
    }

    private fun confirm(onBoardElement: OnBoardElement) {
        when (onBoardElement.type) {
            OnBoardType.WELCOME_ELEMENT -> forward(true)
            // Consents are accepted and reported first, then marked as shown and versioned, and
            // only then does the pager advance.
            OnBoardType.REQUEST_CONSENTS -> {
                acceptAllConsents(onBoardElement)
                handleConsents()
            }
            OnBoardType.OPT_IN_POPUP -> handleOptInPopup()
            OnBoardType.NEUTRAL_SCREEN_AGE -> handleScreenAge()
            else -> {}
        }
    }

    /**
     * Only the notification opt-in page treats cancel specially. Any other type, including null,
     * just advances.
     */
    private fun cancel(onBoard: OnBoardType?) {
        when (onBoard) {
            OnBoardType.OPT_IN_POPUP -> handleNotificationNotNow()
            else -> forward(true)
        }
    }

    /**
     * Re-reads the OnBoard extra to find the type of the current page, using the same API-level
     * split as activityDidLoad.
     */
    fun forward(animated: Boolean) {
        val onBoard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("onBoard", OnBoard::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("onBoard") as? OnBoard
        }
        val onBoardType = onBoard?.getElementAt(position)?.type

        // After consents, the notification setup check always runs 2000 ms later. The page change
        // waits 2000 ms only on the last page and happens at once otherwise.
        if (onBoardType == OnBoardType.REQUEST_CONSENTS) {
            val delay = if (isLastPage) {
                2000L
            } else {
                0L
            }
            executeAfter(2000L) { checkForNotificationSetup() }
            executeAfter(delay) { goToNextPage(animated) }
        } else {
            goToNextPage(animated)
        }
    }

    /**
     * On the last page the activity ends with RESULT_OK. Otherwise the pager moves to position +
     * 1, and its scroll callback then updates position.
     */
    private fun goToNextPage(animated: Boolean) {
        when {
            isLastPage -> {
                setResult(RESULT_OK, Intent())
                finish()
            }
            !isLastPage -> {
                binding?.pager?.setCurrentItem(position + 1, animated)
            }
        }
    }

    /**
     * The permission request and its events happen only on Android 13 (TIRAMISU) and later, where
     * POST_NOTIFICATIONS is a runtime permission.
     */
    private fun handleOptInPopup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Show android default permission popup
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            // The seen event and the "Continue" action are sent as soon as the dialog is launched,
            // before its result arrives in requestPermissionLauncher.
            optinRepository.sendPermissionSeenEvent(ScreenType.APP_ONBOARD, this)
            sendNotificationOnBoardEvent("Continue")
        }
    }

    /**
     * Declining marks the opt-in popup as shown without requesting the permission, then advances.
     */
    private fun handleNotificationNotNow() {
        defaultNotificationRepository.setOptInPopupShown()
        sendNotificationOnBoardEvent("Skip")

        forward(true)
    }

    private fun checkForNotificationSetup() {
        // When notifications are not allowed, neither the status update nor the setup runs.
        if (defaultNotificationRepository.notificationsAreNotAllowed()) {
            return
        }
        defaultNotificationRepository.updateNotificationStatus()
        defaultNotificationRepository.checkForNotificationSetup(application)
    }

    private fun acceptAllConsents(onBoardElement: OnBoardElement) {
        // Every consent is set to true locally before the remote save. This means
        // sendConsentsEvent builds its label from the accepted state.
        consentRepository.modifyAllConsents(true)
        consentRepository.saveConsentsRemote(this)

        sendConsentsEvent(onBoardElement)
    }

    private fun handleConsents() {
        consentRepository.setConsentShownBefore(true)
        consentRepository.updateConsentsVersion()
        forward(true)
    }

    private fun handleScreenAge() {
        // A local copy gives a stable null check on the field, which the picker callback can
        // reassign.
        val selectedAge = selectedAge

        if (selectedAge != null) {
            // The age is stored before forwarding. sendScreenAgeCompleted then reads it back from
            // mediaRepository.
            mediaRepository.updateSelectedAge(this.selectedAge?.timeInMillis)
            forward(true)
            sendScreenAgeCompleted()
        } else {
            // With no date picked, the loading state is cleared and the current age fragment is
            // told to update for user input.
            binding?.confirmButton?.stopLoading()
            // The fragment is found with the "f" + itemId tag that FragmentStateAdapter gives to
            // its fragments.
            binding?.pager?.adapter?.getItemId(position)?.let {
                val fragment = supportFragmentManager
                    .findFragmentByTag("f$it") as? OnBoardNsaFragment
                fragment?.updateUserInput()
            }
        }
    }

    /**
     * Stores only the date. The page position passed by the callers is not used.
     */
    override fun onAccessoryAction(item: Calendar, position: Int) {
        selectedAge = item
    }

    private fun handleWelcomeElement(onBoardElement: OnBoardElement) {
        // Marks this element as seen for the onboarding context and then invalidates the
        // repository.
        this.welcomeElementRepository.setSeen(onBoardElement.id, WelcomeElementType.ON_BOARD)
        this.welcomeElementRepository.invalidate()
    }

    /**
     * Nothing is sent if the repository has no stored age. Otherwise the remote neutral-age
     * setting sorts it as restricted or unrestricted.
     */
    private fun sendScreenAgeCompleted() {
        mediaRepository.selectedAge()?.let {
            val type = if (configurationRepository.remoteSettings.neutralScreenAge.restricted(it)) {
                AgeType.RESTRICTED
            } else {
                AgeType.UNRESTRICTED
            }

            trackingRepository.dispatchEvent(
                event = AgeScreenOnBoardCompletedEvent(
                    hashMapOf(EventParams.TYPE.value to type)
                ),
                screen = ScreenType.APP_AGE_SCREEN
            )
        }
    }

    /**
     * Reports an accept action from the onboarding, with the current consent label, the consent
     * version and the element's show reason.
     */
    private fun sendConsentsEvent(onBoardElement: OnBoardElement) {
        trackingRepository.dispatchEvent(
            screen = ScreenType.APP_ONBOARD,
            event = ConsentsInteractionEvent(
                hashMapOf(
                    EventParams.ACTION.value to ConsentsAction.ACCEPT,
                    EventParams.WIDGET.value to ConsentsSource.ONBOARD,
                    EventParams.CONSENTS_STATUS.value to consentRepository.generateEventLabel(),
                    EventParams.VERSION.value to consentRepository.getVersion(),
                    EventParams.SHOW_REASON.value to onBoardElement.showReason.label
                )
            )
        )
    }

    /**
     * The action is "Continue" when the permission dialog is launched and "Skip" when the user
     * declines.
     */
    private fun sendNotificationOnBoardEvent(action: String) {
        trackingRepository.dispatchEvent(
            screen = ScreenType.APP_ONBOARD,
            event = NotificationOnBoardInteractionEvent(
                hashMapOf(
                    EventParams.ACTION.value to action
                )
            )
        )
    }

    /**
     * Creates one fragment per element. Age elements get a picker fragment that reports dates back
     * with their position, and every other element gets a generic page fragment.
     */
    class OnBoardAdapter(
        fragmentActivity: FragmentActivity,
        private val onBoard: OnBoard,
        private val selectedAge: Calendar?,
        private val onPickerClosedListener: Listeners.ClickListener<Calendar>,
    ) : FragmentStateAdapter(fragmentActivity) {
        /**
         * The page count follows the OnBoard size, matching the isLastPage check in updateUI.
         */
        override fun getItemCount() = onBoard.size()

        override fun createFragment(position: Int): Fragment {
            val onBoardElement = onBoard.getElementAt(position)
            // A missing element has a null type, so it falls to the generic page fragment with a
            // null element.
            return when (onBoardElement?.type) {
                OnBoardType.NEUTRAL_SCREEN_AGE -> {
                    OnBoardNsaFragment().apply {
                        arguments = bundleOf(
                            "onBoardElement" to onBoardElement,
                            "selectedAge" to selectedAge
                        )

                        // The callback is set on the new instance and is not part of arguments.
                        // Instances recreated by the FragmentManager get it from onAttachFragment
                        // instead.
                        this.onValidDateSelected = { date ->
                            onPickerClosedListener.onAccessoryAction(date, position)
                        }
                    }
                }
                else -> {
                    // The element is set as a property rather than through arguments.
                    return OnBoardPageFragment().apply {
                        this.onBoardElement = onBoardElement
                    }
                }
            }
        }
    }
}
