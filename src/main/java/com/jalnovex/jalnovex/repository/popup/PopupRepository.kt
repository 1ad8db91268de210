package com.jalnovex.jalnovex.repository.popup

import android.app.Activity
import android.content.SharedPreferences
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.meta.analytics.model.ScreenType
import com.meta.core.ui.CustomAlertDialog

/**
 * A popup that shows on some screens once the user's actions (the counters) reach the remote
 * thresholds. Its counters are kept in the shared preferences under the popup's prefix (and the
 * country's identifier, when the popup counts per country).
 */
abstract class PopupRepository(
    protected val countryRepository: CountryRepository,
    protected val sharedPreferences: SharedPreferences,
    protected val developerRepository: DeveloperRepository
) {

    abstract val screenTypes: ArrayList<ScreenType>
    abstract val prefixKey: String
    abstract val shouldConsiderCountry: Boolean
    abstract var isShowingDialog: Boolean

    abstract fun getThreshold(counter: CounterType): Int?

    abstract fun isRuleActive(counter: CounterType): Boolean

    abstract fun canHandlePopup(): Boolean

    abstract fun getInteractionData(): String

    abstract fun showPopupIfNeeded(activity: Activity, screenType: ScreenType?): CustomAlertDialog?

    /** Now, or the developer clock when it is on. */
    val currentDate: Long
        get() = if (developerRepository.isCustomDateTimeEnabled) developerRepository.customDateTime else System.currentTimeMillis()

    /** The preference key of a value of this popup; null while a country is needed and none is set. */
    fun getKey(name: String): String? {
        if (!shouldConsiderCountry) return prefixKey + name
        val country = countryRepository.getCountry() ?: return null
        return prefixKey + country.countryIdentifier + "_" + name
    }

    fun getValue(counter: CounterType): Int? {
        val key = getKey(counter.localKey) ?: return null
        return sharedPreferences.getInt(key, 0)
    }

    /** Counts one more action of the counter, when this popup has a rule for it. */
    open fun increase(counter: CounterType) {
        if (!isRuleActive(counter)) return
        val key = getKey(counter.localKey) ?: return
        sharedPreferences.edit().putInt(key, sharedPreferences.getInt(key, 0) + 1).apply()
    }

    fun isAvailableForScreenType(screenType: ScreenType?): Boolean = screenType != null && screenTypes.contains(screenType)

    fun incrementDialogShownCounter() {
        val key = getKey(DIALOG_SHOWN) ?: return
        sharedPreferences.edit().putInt(key, sharedPreferences.getInt(key, 0) + 1).apply()
    }

    fun getDialogShownCounter(): Int = getKey(DIALOG_SHOWN)?.let { sharedPreferences.getInt(it, 0) } ?: 0

    fun resetCounters() {
        val editor = sharedPreferences.edit()
        CounterType.values().forEach { counter -> getKey(counter.localKey)?.let { editor.remove(it) } }
        editor.apply()
    }

    open fun resetAll() {
        resetCounters()
        getKey(DIALOG_SHOWN)?.let { sharedPreferences.edit().remove(it).apply() }
    }

    companion object {
        private const val DIALOG_SHOWN = "dialogShownCounter"
    }
}
