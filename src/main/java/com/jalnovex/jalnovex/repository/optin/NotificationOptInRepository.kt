/*
 * Decides when to show a notification opt-in popup and picks one of three dialogs from the
 * device's current notification consent state, sending analytics events along the way. The class
 * builds on PopupRepository's per-counter values, key prefixing and counter resets, while remote
 * settings supply enablement, cooldown and thresholds for each consent state. showPopupIfNeeded
 * filters by screen, checks enablement and cooldown, then walks the counters until one meets its
 * threshold and calls showDialog. Both custom dialogs share the isShowingDialog flag and store a
 * last-shown date when dismissed, and that date feeds the cooldown check.
 */
package com.jalnovex.jalnovex.repository.optin

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.configuration.ApnConsentState
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.repository.popup.PopupRepository
import com.jalnovex.jalnovex.ui.base.BaseActivity
import com.jalnovex.jalnovex.utils.extensions.getClickableText
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.NotificationPermissionClickEvent
import com.meta.analytics.event.standard.NotificationPermissionSeenEvent
import com.meta.analytics.event.standard.OptinClickEvent
import com.meta.analytics.event.standard.OptinSeenEvent
import com.meta.analytics.label.NotificationOptinEventLabel
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.analytics.screen.ScreenResolver
import com.meta.core.extensions.getDaysBetween
import com.meta.core.ui.CustomAlertDialog
import com.orhanobut.logger.Logger
import java.sql.Date

class NotificationOptInRepository(
	sharedPreferences: SharedPreferences,
	countryRepository: CountryRepository,
	private val configurationRepository: ConfigurationRepository,
	private val defaultNotificationRepository: DefaultNotificationRepository,
	private val copyRepository: CopyRepository,
	private val trackingRepository: TrackingRepository,
	developerRepository: DeveloperRepository
) : PopupRepository(countryRepository, sharedPreferences, developerRepository) {

	/**
	 * Set true only after a custom dialog is presented and cleared in its dismiss listener, so a
	 * second custom dialog is refused while one is open; the legacy dialog never reads or sets it.
	 */
	override var isShowingDialog: Boolean = false

	override val prefixKey = "notification_optin"
	override val shouldConsiderCountry = false

	override fun resetAll() {
		super.resetCounters()
	}

	/**
	 * A stored value of 0 means never shown and prints "shown = None"; otherwise java.sql.Date
	 * prints the day in yyyy-mm-dd form.
	 */
	override fun getInteractionData(): String {
		val date = if (lastShownDate() == 0L) null else Date(lastShownDate())
		return "shown = ${date ?: "None"}"
	}

	/**
	 * The threshold depends on the counter and on the live consent state, so a change in
	 * permission switches which thresholds apply.
	 */
	override fun getThreshold(counter: CounterType): Int? {
		return configurationRepository.remoteSettings.apnConsentPrompt.getThreshold(counter, notificationState)
	}

	/**
	 * Re-queried on every access, so two reads within one call can see different states if the
	 * user changes permission in between.
	 */
	private val notificationState get() = defaultNotificationRepository.getNotificationState()

	/**
	 * Falls back to 0 when no key can be built or nothing is stored, which the rest of the class
	 * treats as never shown.
	 */
	private fun lastShownDate(): Long {
		val key = getKey("NOTIFICATION_OPTIN_LAST_SHOWN_DATE") ?: return 0
		return sharedPreferences.getLong(key, 0)
	}

	private fun setLastShownDate(date: Long? = null) {
		val _key = getKey("NOTIFICATION_OPTIN_LAST_SHOWN_DATE") ?: return
		// Callers pass currentDate; with no argument the current epoch milliseconds are stored.
		val value: Any = date ?: System.currentTimeMillis()
		sharedPreferences.edit().apply {
			when (value) {
				is String -> putString(_key, value)
				is Int -> putInt(_key, value)
				is Boolean -> putBoolean(_key, value)
				is Float -> putFloat(_key, value)
				else -> putLong(_key, (value as Number).toLong())
			}
			// apply updates the in-memory preferences at once and writes to disk later, so a
			// following lastShownDate call already sees the new value.
			apply()
		}
	}

	/**
	 * A fresh list is built on each access; only these five screens can trigger the popup.
	 */
	override val screenTypes: ArrayList<ScreenType> get() {
		return arrayListOf(
			ScreenType.APP_HOME,
			ScreenType.APP_FLIGHTS_RESULTS,
			ScreenType.APP_FLIGHTS_WATCHED_ELEMENTS,
			ScreenType.APP_FLIGHTS_BOOKMARKS,
			ScreenType.APP_SETTINGS
		)
	}

	override fun showPopupIfNeeded(
		activity: Activity,
		screenType: ScreenType?
	): CustomAlertDialog? {
		// The screen check comes first, then enablement and cooldown, before any counter is read.
		if (!isAvailableForScreenType(screenType)) return null
		if (!canHandlePopup()) return null
		val settings = configurationRepository.remoteSettings.apnConsentPrompt
		// Counters are tried in enum declaration order, counters with no value are skipped, and
		// the first one that matches its threshold decides.
		CounterType.values().forEach { counter ->
			val value = getValue(counter) ?: return@forEach
			if (settings.didMatchThreshold(notificationState, counter, value)) {
				// If showDialog returns null (a dialog is already open, the legacy branch ran, or
				// no dialog was built), the method returns null and does not try the remaining
				// counters.
				return showDialog(activity, screenType) ?: return null
			}
		}
		return null
	}

	override fun canHandlePopup(): Boolean {
		val settings = configurationRepository.remoteSettings.apnConsentPrompt
		if (!settings.isEnabled(notificationState)) return false
		// With no stored date, lastShownDate is 0, so the gap is measured from the epoch.
		val diff = getDaysBetween(currentDate, lastShownDate())
		return settings.canShowAgain(notificationState, diff)
	}

	override fun isRuleActive(counter: CounterType): Boolean {
		val settings = configurationRepository.remoteSettings.apnConsentPrompt
		return settings.isRuleActive(counter, notificationState)
	}

	private fun showOptInUndefinedDialog(activity: Activity, screenType: ScreenType? = null): CustomAlertDialog? {
		if (isShowingDialog) return null
		val title = copyRepository.get("opt_in.custom_push_primer_title")
		val body  = copyRepository.get("opt_in.custom_push_primer_body")
		val cta   = copyRepository.get("opt_in.custom_push_primer_cta")
		val skip  = copyRepository.get("words.skip")

		Logger.d("[NotificationOptInRepository] Showing dialog")

		val dialog = CustomAlertDialog(activity)
			.setLayout(R.layout.popup_optin_notification_undefined)
			.setTitle(title)
			.setMessage(body)
			.setPositiveButtonText(cta)
			.setCloseButtonText(skip)
			.setCancelable(false)
			.setOnPositiveClickListener { alertDialog ->
				Logger.d("[NotificationOptInRepository] Allow notification")
				// The primer stays open during the permission request and is dismissed only inside
				// the callback, after the permission click event is sent.
				sendClickEvent(screenType, activity, "Continue")
				showPermissionRequest(
					screenType = screenType,
					activity = activity,
					callback = { granted ->
						sendPermissionClickEvent(screenType, activity, granted)
						alertDialog.dismiss()
					}
				)
			}
			.setOnCloseClickListener {
				Logger.d("[NotificationOptInRepository] Skip")
				sendClickEvent(screenType, activity, "Skip")
				it.dismiss()
			}
			.setOnDismissListener {
				// Runs on every exit path, skip or allow, and resets counters before storing the
				// date that starts the cooldown.
				resetCounters()
				setLastShownDate(currentDate)
				isShowingDialog = false
			}

		// The seen event is sent before counters are reset on dismiss, so its trigger label still
		// reflects the counters that caused the popup.
		dialog.present()
		sendSeenEvent(screenType, activity)
		// incrementDialogShownCounter is called only after present, so the count covers dialogs
		// that were actually shown.
		incrementDialogShownCounter()
		isShowingDialog = true

		return dialog
	}

	private fun showOptInDeniedDialog(activity: Activity, screenType: ScreenType? = null): CustomAlertDialog? {
		if (isShowingDialog) return null
		val title    = copyRepository.get("opt_in.custom_prompt_title")
		val subtitle = copyRepository.get("opt_in.custom_prompt_subtitle")
		val body     = copyRepository.get("opt_in.custom_prompt_body_android")
		val cta      = copyRepository.get("opt_in.custom_prompt_cta")
		val skip     = copyRepository.get("words.skip")

		Logger.d("[NotificationOptInRepository] Showing dialog")

		val dialog = CustomAlertDialog(activity)
			.setLayout(R.layout.popup_optin_notification_denied)
			.setTitle(title)
			.setMessage(subtitle)
			.setBody(body.getClickableText(textColor = R.color.solid_black_900, context = activity))
			.setPositiveButtonText(cta)
			.setCloseButtonText(skip)
			.setCancelable(false)
			.setOnPositiveClickListener {
				Logger.d("[NotificationOptInRepository] Go to settings")
				sendClickEvent(screenType, activity, "Configuration")
				// Unlike the primer, this dialog resets counters in each button handler and leaves
				// only the date and flag to the dismiss listener.
				resetCounters()
				activity.startActivity(defaultNotificationRepository.getNotificationsSettingsIntent())
				it.dismiss()
			}
			.setOnCloseClickListener {
				Logger.d("[NotificationOptInRepository] Skip")
				sendClickEvent(screenType, activity, "Skip")
				resetCounters()
				it.dismiss()
			}
			.setOnDismissListener {
				setLastShownDate(currentDate)
				isShowingDialog = false
			}

		dialog.present()
		sendSeenEvent(screenType, activity)
		incrementDialogShownCounter()
		isShowingDialog = true

		return dialog
	}

	/**
	 * Used in the accepted state; it always returns null, so it sets no flag, stores no date,
	 * increments no counter and sends no events, and it does nothing unless the activity is a
	 * BaseActivity.
	 */
	private fun showLegacyDialog(activity: Activity): CustomAlertDialog? {
		val baseActivity = activity as? BaseActivity ?: return null
		val title = copyRepository.get("privacy_settings.notification_popup_title")
		val label = copyRepository.get("privacy_settings.notification_popup_label")
		// Buttons are keyed by string resource id; the "not now" entry has no listener, so it only
		// closes the alert.
		val buttonMap = hashMapOf<Int, DialogInterface.OnClickListener?>(
			R.string.npn_optin_not_now to null,
			R.string.settings_settings to DialogInterface.OnClickListener { _, _ ->
				baseActivity.startActivity(defaultNotificationRepository.getNotificationsSettingsIntent())
			}
		)
		baseActivity.showAlert(title, label, buttonMap)
		return null
	}

	private fun showPermissionRequest(screenType: ScreenType?, activity: Activity, callback: ((Boolean) -> Unit)? = null) {
		val baseActivity = activity as? BaseActivity ?: return
		// Below Android 13 there is no runtime POST_NOTIFICATIONS permission, so settings are
		// opened and the callback runs at once with the state read at launch time, not the user's
		// later choice.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			baseActivity.startActivity(defaultNotificationRepository.getNotificationsSettingsIntent())
			callback?.invoke(notificationState == ApnConsentState.ACCEPTED)
		} else {
			// The safe call skips the request when the launcher is null; the callback is handed to
			// the activity instead of being invoked here, and the permission is marked as shown
			// before.
			baseActivity.requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
			baseActivity.permissionRequestCallback = callback
			sendPermissionSeenEvent(screenType, activity)
			defaultNotificationRepository.setNotificationPermissionShownBefore()
		}
	}

	/**
	 * The when covers all three consent states, so every state leads to exactly one dialog path.
	 */
	fun showDialog(activity: Activity, screenType: ScreenType? = null): CustomAlertDialog? {
		return when (notificationState) {
			ApnConsentState.DENIED -> showOptInDeniedDialog(activity, screenType)
			ApnConsentState.UNDEFINED -> showOptInUndefinedDialog(activity, screenType)
			ApnConsentState.ACCEPTED -> showLegacyDialog(activity)
		}
	}

	fun sendPermissionSeenEvent(screenType: ScreenType? = null, activity: Activity) {
		val eventMap = getStandardEventMap()
		eventMap[EventParams.TRIGGER.value] = getMatchedTriggersLabel()
		trackingRepository.dispatchEvent(
			NotificationPermissionSeenEvent(eventMap),
			screenType ?: ScreenResolver.resolve(activity)
		)
	}

	fun sendPermissionClickEvent(screenType: ScreenType? = null, activity: Activity, result: Boolean) {
		val eventMap = getStandardEventMap()
		eventMap[EventParams.ACTION.value] = result
		// The state is pinned to UNDEFINED so the label uses the primer's thresholds even if the
		// permission answer has already changed the live state.
		eventMap[EventParams.TRIGGER.value] = getMatchedTriggersLabel(ApnConsentState.UNDEFINED)
		trackingRepository.dispatchEvent(
			NotificationPermissionClickEvent(eventMap),
			screenType ?: ScreenResolver.resolve(activity)
		)
	}

	private fun sendSeenEvent(screenType: ScreenType?, activity: Activity) {
		trackingRepository.dispatchEvent(
			OptinSeenEvent(getStandardEventMap()),
			screenType ?: ScreenResolver.resolve(activity)
		)
	}

	private fun sendClickEvent(screenType: ScreenType?, activity: Activity, action: String) {
		val eventMap = getStandardEventMap()
		eventMap[EventParams.ACTION.value] = action
		trackingRepository.dispatchEvent(
			OptinClickEvent(eventMap),
			screenType ?: ScreenResolver.resolve(activity)
		)
	}

	/**
	 * ITEM_NAME is null in the accepted state, since only denied and undefined map to an opt-in
	 * label.
	 */
	private fun getStandardEventMap(): HashMap<String, Any?> {
		return hashMapOf(
			EventParams.ITEM_NAME.value to when (notificationState) {
				ApnConsentState.DENIED -> NotificationOptinEventLabel.CUSTOM_PROMPT
				ApnConsentState.UNDEFINED -> NotificationOptinEventLabel.CUSTOM_PUSH_PRIMER
				else -> null
			},
			EventParams.TRIGGER.value to getMatchedTriggersLabel()
		)
	}

	/**
	 * Joins the codes of every counter whose value meets its threshold for the given state; for
	 * example, if counters with codes x and y both match, the label is "x|y".
	 */
	private fun getMatchedTriggersLabel(state: ApnConsentState = notificationState): String {
		val settings = configurationRepository.remoteSettings.apnConsentPrompt
		return CounterType.values()
			.filter { getValue(it) != null }
			.filter { settings.didMatchThreshold(state, it, getValue(it)!!) }
			.joinToString("|") { it.code }
	}

}
