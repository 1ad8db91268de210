/*
 * Decides whether a welcome element should be shown, fetches it from WelcomeElementService, and
 * either hands it back as an onboarding element or keeps it for a later dialog. getWelcomeElement
 * picks an id through evaluateWelcomeElement, which reads the remote settings and the seen flags
 * in SharedPreferences. It then enqueues a Retrofit call, parses the payload with Jackson and
 * posts the outcome to a LiveData. A STANDARD element is held in welcomeElement until
 * showPopupIfNeeded reaches its landing screen and shows a CustomAlertDialog. Presenting the
 * dialog can mark the element seen, sends a tracking event and clears the held element, so each
 * fetch shows at most one dialog.
 */
package com.jalnovex.jalnovex.repository.welcomeelement

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.error.ServiceError
import com.jalnovex.jalnovex.model.onboard.OnBoardElement
import com.jalnovex.jalnovex.model.other.Action
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper
import com.jalnovex.jalnovex.model.welcomeelement.WelcomeElement
import com.jalnovex.jalnovex.model.welcomeelement.WelcomeElementType
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.repository.popup.PopupRepository
import com.jalnovex.jalnovex.service.welcomeelement.WelcomeElementService
import com.jalnovex.jalnovex.tracking.tracker.google.GATracker
import com.jalnovex.jalnovex.utils.extensions.getScreenType
import com.jalnovex.jalnovex.utils.service.APIResponse
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.WelcomeElementSeenEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.getErrorMessage
import com.meta.core.ui.CustomAlertDialog
import com.orhanobut.logger.Logger

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WelcomeElementRepository(
    sharedPreferences: SharedPreferences,
    countryRepository: CountryRepository,
    private val welcomeElementService: WelcomeElementService,
    private val configurationRepository: ConfigurationRepository,
    private val copyRepository: CopyRepository,
    private val trackingRepository: TrackingRepository,
    developerRepository: DeveloperRepository
) : PopupRepository(countryRepository, sharedPreferences, developerRepository) {

    /**
     * Starts every seen-flag key built by getKeyFor, and is the text that clear searches for.
     */
    override val prefixKey: String = "WE_"
    override val shouldConsiderCountry: Boolean = false

    override val screenTypes: ArrayList<ScreenType> = arrayListOf(
        ScreenType.APP_HOME,
        ScreenType.APP_TRAVEL_STORIES,
        ScreenType.APP_CARS_RESULTS,
        ScreenType.APP_FLIGHTS_RESULTS,
        ScreenType.APP_FLIGHTS_BOOKMARKS,
        ScreenType.APP_LAST_SEARCHES
    )

    /**
     * Set true right after a dialog is presented and false when it is dismissed, so
     * showWelcomeElementDialog refuses to stack a second dialog.
     */
    override var isShowingDialog: Boolean = false

    /**
     * Written only by a successful STANDARD fetch and cleared by invalidate once the dialog is
     * presented; null means no standard dialog is pending.
     */
    private var welcomeElement: WelcomeElement? = null

    /**
     * True only when a held element has standardFlow exactly true and its landingScreen equals the
     * given screen; getWelcomeElement defaults that screen to APP_HOME.
     */
    fun isStandardWelcomeAvailableFor(screenType: ScreenType?): Boolean =
        welcomeElement != null && welcomeElement?.standardFlow == true && welcomeElement?.landingScreen == screenType

    /**
     * Returns the id to fetch, or null. The first matching branch wins, so the global switch is
     * checked first, then the per-type switch. The id then comes from the remote
     * directWelcomeElementId when there is no command, or from the command's welcomeElementId
     * otherwise. In both cases the id is dropped if its seen flag for this type is already stored.
     */
    private fun evaluateWelcomeElement(appCommand: AppCommand?, type: WelcomeElementType): Int? {
        val welcomeElements = configurationRepository.remoteSettings.welcomeElements
        val element = when {
            !welcomeElements.enabled -> null
            !welcomeElements.isEnabledFor(type) -> null
            appCommand == null -> when (val ids = welcomeElements.directWelcomeElementId) {
                null -> null
                else -> when (canShowWelcomeElement(ids, type)) {
                    true -> ids
                    false -> null
                }
            }
            else -> when (val ids = appCommand.welcomeElementId) {
                null -> null
                else -> when (canShowWelcomeElement(ids, type)) {
                    true -> ids
                    false -> null
                }
            }
        }
        return element
    }

    /**
     * Returns the LiveData at once and posts later from the Retrofit callback. A non-null value is
     * posted only for a usable ON_BOARD element. A STANDARD success posts null too; its result is
     * the side effect of storing welcomeElement.
     */
    fun getWelcomeElement(appCommand: AppCommand?, type: WelcomeElementType): LiveData<OnBoardElement?> {
        val returnable = MutableLiveData<OnBoardElement?>()
        val welcomeElementId = evaluateWelcomeElement(appCommand, type)
            ?: return returnable.apply { postValue(null) }
        welcomeElementService.getWelcomeElement(welcomeElementId).enqueue(object : Callback<APIResponse> {
            override fun onResponse(call: Call<APIResponse>, response: Response<APIResponse>) {
                // A non-2xx response becomes a ServiceError carrying the code and the error
                // message, but like every other failure it only leads to a null post below.
                val stateful = if (!response.isSuccessful) {
                    StatefulWrapper(ServiceError("code = ${response.code()}, message = ${response.getErrorMessage()}"))
                } else {
                    response.body()?.let {
                        // Built per response. Explicit JSON nulls skip the setter so property
                        // defaults stay, enum names match regardless of case, and an empty array
                        // is accepted where an object is expected.
                        val mapper = jacksonObjectMapper().apply {
                            setDefaultSetterInfo(JsonSetter.Value.forValueNulls(Nulls.SKIP))
                            enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS)
                            disable(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY)
                            enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT)
                        }
                        try {
                            // A null read becomes an "empty payload" error, and any parse
                            // exception is caught and turned into an error instead of escaping the
                            // callback.
                            mapper.readerFor(WelcomeElement::class.java).readValue<WelcomeElement?>(it.payload)?.let {
                                StatefulWrapper(data = it)
                            } ?: StatefulWrapper(ServiceError("Response payload is empty"))
                        } catch (exception: Exception) {
                            StatefulWrapper(ServiceError(exception.message ?: "Generic error"))
                        }
                    } ?: StatefulWrapper(ServiceError("Response body is empty"))
                }
                stateful.data?.let {
                    when (type) {
                        WelcomeElementType.ON_BOARD -> {
                            // Compared with false, so a missing onboardFlow is treated as enabled.
                            if (it.onboardFlow == false) {
                                returnable.postValue(null)
                            } else {
                                returnable.postValue(getForOnBoard(it))
                            }
                        }
                        WelcomeElementType.STANDARD -> {
                            if (it.standardFlow == false) {
                                returnable.postValue(null)
                            } else {
                                // The landing screen comes from the command, or is APP_HOME when
                                // there is none. A later fetch replaces any element still held.
                                welcomeElement = it.apply { landingScreen = appCommand?.landingScreen() ?: ScreenType.APP_HOME }
                                returnable.postValue(null)
                            }
                        }
                    }
                } ?: returnable.postValue(null)

            }

            // A transport failure is logged, and callers just receive null.
            override fun onFailure(call: Call<APIResponse>, throwable: Throwable) {
                Logger.e("${throwable.message}")
                returnable.postValue(null)
            }
        })
        return returnable
    }

    /**
     * Joins the prefix, the type and the id with an underscore.
     */
    private fun getKeyFor(welcomeElementId: Int, type: WelcomeElementType) = "$prefixKey${type}_${welcomeElementId}"

    /**
     * A key that was never written reads as false, so unseen elements can be shown.
     */
    private fun canShowWelcomeElement(welcomeElementId: Int, type: WelcomeElementType): Boolean =
        !sharedPreferences.getBoolean(getKeyFor(welcomeElementId, type), false)

    /**
     * Stores true under the element's key with an asynchronous apply, after which
     * canShowWelcomeElement rejects this id for this type.
     */
    fun setSeen(welcomeElementId: Int, type: WelcomeElementType) {
        val key = getKeyFor(welcomeElementId, type)
        val value: Any = true
        with(sharedPreferences.edit()) {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                else -> putBoolean(key, value as Boolean)
            }
        }.apply()
    }

    /**
     * A null element gives null. Otherwise the confirm label is onboardFlowCta, or the shared
     * "privacy_settings.continue" copy when that is absent.
     */
    private fun getForOnBoard(welcomeElement: WelcomeElement?): OnBoardElement? = welcomeElement?.asOnBoardElement()?.apply {
        confirm = Action(welcomeElement.onboardFlowCta ?: copyRepository.get("privacy_settings.continue"))
    }

    /**
     * Returns null if a dialog is already showing, no element is held, the title or message is
     * missing, or the activity is null. Otherwise it returns the presented dialog.
     */
    fun showWelcomeElementDialog(activity: Activity?): CustomAlertDialog? {
        if (isShowingDialog) return null
        return welcomeElement?.let {
            if (it.standardFlowText != null && it.standardFlowMessage != null) {
                val okCopy = it.standardFlowCta ?: copyRepository.get("privacy_settings.continue")
                (activity ?: return null).let { ctx ->
                    CustomAlertDialog(ctx)
                        .setTitle(it.standardFlowText!!)
                        .setMessage(it.standardFlowMessage!!)
                        .setImage(
                            image = it.standardFlowImage, placeholder = ctx.getCircularProgressBar(),
                            fallback = R.drawable.ic_generic_we_fallback
                        )
                        .setNeutralButtonText(okCopy)
                        .setCancelable(false)
                        .setOnNeutralClickListener { it.dismiss() }
                        .setOnModalClickListener { it.dismiss() }
                        .setOnDismissListener {
                            isShowingDialog = false
                        }.apply {
                            // Runs in order: present, flag, optional seen mark, tracking, then
                            // invalidate. Clearing welcomeElement last does not affect the element
                            // captured as it.
                            present()
                            isShowingDialog = true
                            // Only an explicit false marks the element seen, so a null value
                            // leaves it able to show again after a new fetch.
                            if (it.recurringStandardFlow == false) {
                                setSeen(it.id, WelcomeElementType.STANDARD)
                            }
                            sendEvent(activity)
                            invalidate()
                        }
                }
            } else null
        }
    }

    /**
     * The ACTION parameter is the GA tracker's source in lower case, or null when that tracker is
     * not a GATracker. When neither screenType nor the activity yields a screen, run returns early
     * and nothing is dispatched.
     */
    private fun sendEvent(activity: Activity?, screenType: ScreenType? = null) =
        WelcomeElementSeenEvent(
            hashMapOf(
                EventParams.ACTION.value to (trackingRepository.getTracker(TrackerType.GA) as? GATracker)
                    ?.source?.toLowerCase(Locale.ROOT)
            )
        ).run {
            trackingRepository.dispatchEvent(this, screenType ?: activity?.getScreenType() ?: return)
        }

    /**
     * A null type recurses once per WelcomeElementType. For a given type, every key containing the
     * prefix plus the type is removed, each through its own editor.
     */
    fun clear(type: WelcomeElementType? = null) {
        if (type == null) {
            WelcomeElementType.values().forEach { clear(it) }
        } else with(prefixKey + type) {
            (sharedPreferences.all.keys.filter { it.contains(this) }).forEach {
                Logger.d("[WelcomeElement] Clearing $type for key: $it")
                sharedPreferences.edit().remove(it).apply()
            }
        }
    }

    /**
     * The parent's hook; a dialog is attempted only on the held element's landing screen.
     */
    override fun showPopupIfNeeded(activity: Activity, screenType: ScreenType?): CustomAlertDialog? {
        return if (isStandardWelcomeAvailableFor(screenType)) showWelcomeElementDialog(activity) else null
    }

    /**
     * Drops the held element, so isStandardWelcomeAvailableFor returns false until the next
     * STANDARD fetch succeeds.
     */
    fun invalidate() {
        welcomeElement = null
    }

    /**
     * Used as the image placeholder; start() begins the spinner animation while the image loads.
     */
    private fun Context.getCircularProgressBar() = CircularProgressDrawable(this).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }

    /**
     * These overrides return empty text, null or false, so this repository supplies no interaction
     * data, threshold or active rule.
     */
    override fun getInteractionData(): String = ""

    override fun getThreshold(counter: CounterType): Int? = null

    override fun isRuleActive(counter: CounterType): Boolean = false

    override fun canHandlePopup(): Boolean = false
}
