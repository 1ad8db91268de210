/*
 * Shows one onboarding page for an OnBoardElement assigned by the host, filling a title, an image
 * and a description whose links run consent actions. The element has to be set before
 * fragmentWillAppear, because updateUI reads it then and sendEvent reads it again when the page
 * becomes visible. Accepting the data-settings screen or denying all consents marks consent as
 * shown, updates the consent version and asks the hosting OnBoardActivity to forward. Consent
 * actions, and the first visible showing of three page types, dispatch analytics events for the
 * onboard screen.
 */
package com.jalnovex.jalnovex.ui.onboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.OnBoardPageFragmentBinding
import com.jalnovex.jalnovex.model.onboard.OnBoardElement
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.tracking.tracker.google.GATracker
import com.jalnovex.jalnovex.ui.base.ModalActivity
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_
import com.jalnovex.jalnovex.utils.extensions.setClickableText
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.ConsentsInteractionEvent
import com.meta.analytics.event.standard.ConsentsSeenEvent
import com.meta.analytics.event.standard.NotificationOnBoardSeenEvent
import com.meta.analytics.event.standard.WelcomeElementSeenEvent
import com.meta.analytics.label.ConsentsAction
import com.meta.analytics.label.ConsentsSource
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.loadImage
import com.meta.core.ui.BaseFragment
import javax.inject.Inject

class OnBoardPageFragment : BaseFragment<OnBoardPageFragmentBinding>() {

    @Inject
    lateinit var consentRepository: ConsentRepository

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var copyRepository: CopyRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    /**
     * The cast is made on first use, so a host other than OnBoardActivity fails only when a
     * consent action or denial runs.
     */
    private val onBoardActivity: OnBoardActivity by lazy {
        requireActivity() as OnBoardActivity
    }

    /**
     * A null element leaves the page unfilled and sends no seen event.
     */
    var onBoardElement: OnBoardElement? = null

    /**
     * Set only after a seen event is dispatched, so repeated visibility of the same instance
     * tracks once.
     */
    private var eventSent = false

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; only
     * RESULT_OK commits consent state and forwards, so backing out leaves the user on this page.
     */
    private val dataSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                consentRepository.setConsentShownBefore(true)
                consentRepository.updateConsentsVersion()
                onBoardActivity.forward(true)
            }
        }

    override fun fragmentWillAppear(rootView: View?, savedInstanceState: Bundle?) {
        super.fragmentWillAppear(rootView, savedInstanceState)
        updateUI()
    }

    override fun fragmentBecomeVisible() {
        super.fragmentBecomeVisible()
        sendEvent(onBoardElement)
    }

    override fun prepareForInjection() {
        AppComponent.from(activity).inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.on_board_page_fragment
    }

    private fun updateUI() {
        try {
            // A missing element or binding leaves the whole page unfilled, including the
            // title.
            val element = onBoardElement ?: return
            val image = element.image
            val imageView = binding?.image ?: return

            binding?.title?.setText(element.title)
            // A resource id is set directly, a String is loaded with a spinner placeholder and a
            // fallback drawable on error, and any other type leaves the view as it is.
            when (image) {
                is Int -> imageView.setImageResource(image)
                is String -> imageView.loadImage(
                    image,
                    placeHolder = getCircularProgressBar(),
                    errorId = R.drawable.ic_generic_we_fallback
                )
            }

            // Links inside the description trigger consent actions
            binding?.description?.setClickableText(element.description) {
                // Keys must match the link ids embedded in the description copy; unknown keys do
                // nothing.
                when (it) {
                    "manage_data_settings" -> launchManageConsents()
                    "open_data_policy" -> {
                        openURL(consentRepository.getPrivacyUrl())
                        trackingRepository.dispatchEvent(
                            getConsentsEvent(ConsentsAction.LINK),
                            ScreenType.APP_ONBOARD
                        )
                    }
                    "deny_all_consents" -> denyAll()
                }
            }
        } catch (e: Exception) {
            // Any failure while filling the page is recorded instead of crashing, which can leave
            // the page partly filled.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun openURL(url: String) {
        val intent = Intent(activity, BrowserActivity_::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun launchManageConsents() {
        trackingRepository.dispatchEvent(
            getConsentsEvent(ConsentsAction.CONFIGURATION),
            ScreenType.APP_ONBOARD
        )
        val i = Intent(requireActivity(), ModalActivity::class.java)
        i.putExtra("toolbarTitle", copyRepository.get("privacy_settings.heading"))
        i.putExtra("fragmentName", "dataSettingsFragment")
        i.putExtra("comingFrom", "onBoard")
        // The outcome returns through dataSettingsLauncher.
        dataSettingsLauncher.launch(i)
    }

    private fun denyAll() {
        // Consents are changed before the event is built, so the CONSENTS_STATUS label describes
        // the denied state, and forwarding comes last.
        consentRepository.modifyAllConsents(false)
        consentRepository.saveConsentsRemote(requireContext())
        consentRepository.setConsentShownBefore(true)
        consentRepository.updateConsentsVersion()

        trackingRepository.dispatchEvent(
            getConsentsEvent(ConsentsAction.REJECT),
            ScreenType.APP_ONBOARD
        )

        onBoardActivity.forward(true)
    }

    private fun sendEvent(onBoardElement: OnBoardElement?) {
        if (eventSent) return
        // A null element or another type returns before eventSent is set, so a later visibility
        // tries again.
        val event = when (onBoardElement?.type) {
            OnBoardType.REQUEST_CONSENTS -> getConsentsSeenEvent()
            OnBoardType.WELCOME_ELEMENT -> getWelcomeElementEvent()
            OnBoardType.OPT_IN_POPUP -> getNotificationEvent()
            else -> return
        }

        trackingRepository.dispatchEvent(event, ScreenType.APP_ONBOARD)
        eventSent = true
    }

    /**
     * Status and version are read when called, so after denyAll the label already reflects every
     * consent turned off.
     */
    private fun getConsentsEvent(consentsAction: ConsentsAction): ConsentsInteractionEvent {
        val params = hashMapOf<String, Any?>(
            EventParams.ACTION.value to consentsAction,
            EventParams.WIDGET.value to ConsentsSource.ONBOARD,
            EventParams.CONSENTS_STATUS.value to consentRepository.generateEventLabel(),
            EventParams.VERSION.value to consentRepository.getVersion(),
            EventParams.SHOW_REASON.value to onBoardElement?.showReason?.label
        )

        return ConsentsInteractionEvent(params)
    }

    private fun getConsentsSeenEvent(): ConsentsSeenEvent {
        val params = hashMapOf<String, Any?>(
            EventParams.WIDGET.value to ConsentsSource.ONBOARD,
            EventParams.CONSENTS_STATUS.value to consentRepository.generateEventLabel(),
            EventParams.VERSION.value to consentRepository.getVersion(),
            EventParams.SHOW_REASON.value to onBoardElement?.showReason?.label
        )

        return ConsentsSeenEvent(params)
    }

    private fun getWelcomeElementEvent(): WelcomeElementSeenEvent {
        // If the GA tracker is missing or not a GATracker, source and the ACTION parameter are
        // null.
        val source =
            (trackingRepository.getTracker(TrackerType.GA) as? GATracker)?.source?.lowercase()
        val params = hashMapOf<String, Any?>(
            EventParams.ACTION.value to source
        )
        return WelcomeElementSeenEvent(params)
    }

    private fun getNotificationEvent(): NotificationOnBoardSeenEvent {
        // The event carries no parameters.
        val params = hashMapOf<String, Any?>()
        return NotificationOnBoardSeenEvent(params)
    }

    private fun getCircularProgressBar(): CircularProgressDrawable {
        // Started at once so the spinner turns while the image loads; both sizes are in pixels.
        return CircularProgressDrawable(requireContext()).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }
    }

}
