/*
 * Manages the Braze SDK lifecycle for the app, with isBrazeEnabled as the shared state flag.
 * setupBraze configures the SDK only once, and only when neither the remote flag nor missing
 * consent blocks it. It then registers lifecycle callbacks, starts the Braze tracker, and sends
 * the user alias and custom attributes. Each value is sent only after shouldReplaceValue is
 * checked against SharedPreferences under the same key. consentsHaveChanged disables or re-runs
 * setup when consent flips, and clearConfiguration wipes the SDK data and those preference keys.
 */
package com.jalnovex.jalnovex.repository.braze

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.configuration.BrazeConfigurationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnovex.jalnovex.model.configuration.BrazeCustomRemoteAttributes
import com.jalnovex.jalnovex.model.developer.EnvType
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.tracking.tracker.braze.BrazeTracker
import com.meta.analytics.model.TrackerType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.shouldReplaceValue
import com.orhanobut.logger.Logger

class BrazeRepository(
    private val configurationRepository: ConfigurationRepository,
    private val countryRepository: CountryRepository,
    private val sessionRepository: SessionRepository,
    private val sharedPreferences: SharedPreferences,
    private val trackingRepository: TrackingRepository,
    private val consentRepository: ConsentRepository
) {
    /**
     * Becomes true only at the end of a successful setupBraze and returns to false in
     * disableBraze.
     */
    private var isBrazeEnabled = false

    init {
        // Runs at construction, before this instance's setup, so USED_BRAZE_BEFORE reflects
        // whether a jet user alias was stored by an earlier run.
        checkForBrazeUsage()
    }

    // A stored jet user means Braze was already used on this install
    private fun checkForBrazeUsage() {
        val jetUser = sharedPreferences.getString(JETUSER_ALIAS, null) != null
        with(sharedPreferences.edit()) {
            // jetUser is a Boolean, so the String and Int branches never match and the flag is
            // always written with putBoolean, which is what getBoolean reads in
            // setRemoteAttributes.
            when (val value: Any = jetUser) {
                is String -> putString(USED_BRAZE_BEFORE, value)
                is Int -> putInt(USED_BRAZE_BEFORE, value)
                else -> putBoolean(USED_BRAZE_BEFORE, jetUser)
            }
            apply()
        }
    }

    fun setupBraze(application: Application?) {
        // A second call returns here, so configure and the lifecycle callback registration happen
        // at most once while enabled.
        if (isBrazeEnabled) {
            return
        }

        if (configurationRepository.remoteSettings.braze.getDisabled()) {
            Logger.d("[Braze] Disabled by remote configuration ")
            return
        }

        // A null application stops setup here, so the !! below is only reached with a non-null
        // application.
        val context = application?.applicationContext ?: return

        if (!consentRepository.canInitializeBraze()) {
            Logger.d("[Braze] Disabled by required consents ")
            return
        }
        Logger.d("[Braze] Building Braze configuration ")

        val configuration = BrazeConfig.Builder()
            .setApiKey(getApiKey())
            .setCustomEndpoint(BRAZE_ENDPOINT)
            .setFirebaseCloudMessagingSenderIdKey(BRAZE_FIREBASE_SENDER_ID)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setSmallNotificationIcon("ic_stat_jc_white")
            .build()
        Braze.configure(application!!.applicationContext, configuration)

        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        // Set before tracking starts; reactivateBraze depends on disableBraze having reset it, or
        // the early return above would skip setup.
        isBrazeEnabled = true
        trackingRepository.startAdditionalTrackers(TrackerType.BRAZE, BrazeTracker(application))
        setJetUserAlias(context)
        setCustomAttributes(context)
    }

    fun hasBraze() = isBrazeEnabled

    private fun setJetUserAlias(context: Context) {
        sessionRepository.getJetUser()?.let {
            // A null jet user sets no alias and is recorded to Crashlytics instead; a present one
            // is sent only when shouldReplaceValue allows it.
            if (sharedPreferences.shouldReplaceValue(JETUSER_ALIAS, it)) {
                Logger.d("[Braze] Setting " + it + " JetUser to Braze")
                Braze.getInstance(context).currentUser?.addAlias(it, JETUSER_ALIAS)
            }
        } ?: FirebaseCrashlytics.getInstance()
            .recordException(Throwable("Jetuser null while initializating Braze"))
    }

    private fun setCustomAttributes(context: Context) {
        setLocalAttributes(context)
        setRemoteAttributes(context)
    }

    private fun setLocalAttributes(context: Context) {
        setCustomAttribute(context, BrazeCustomAttributes.WEBSITE.value, "jalnovex-mobile-app")
        setCustomAttribute(
            context,
            BrazeCustomAttributes.COUNTRY.value,
            countryRepository.getCountry().countryCode
        )
        setCustomAttribute(
            context,
            BrazeCustomAttributes.LANGUAGE.value,
            countryRepository.getCountry().languageCode
        )
    }

    private fun setRemoteAttributes(context: Context) {
        val remoteCustomAttributes =
            configurationRepository.remoteSettings.trackings.customDimensions.braze.toMap()
        for (remoteAttribute in remoteCustomAttributes) {
            val remoteCustomAttribute = remoteAttribute.value
            // Map entries of any other type are skipped.
            if (remoteCustomAttribute !is BrazeCustomRemoteAttributes) continue
            val needsToUpdateRemoteAttribute: Boolean = remoteCustomAttribute.needsToUpdate
            // On a returning install only attributes flagged needsToUpdate are sent. For example,
            // usedBrazeBefore true with needsToUpdate false is skipped, while usedBrazeBefore
            // false sends it regardless of the flag.
            if (sharedPreferences.getBoolean(USED_BRAZE_BEFORE,
                    false) && !needsToUpdateRemoteAttribute
            ) {
                Logger.d("[Braze] User used Braze before and no `needs_to_update` for " + remoteAttribute.key)
                continue
            }

            // An attribute with a null value is never sent.
            val remoteCustomAttributeValue = remoteCustomAttribute.value ?: continue

            setCustomAttribute(context, remoteAttribute.key, remoteCustomAttributeValue)
        }
    }

    private fun setCustomAttribute(context: Context, key: String, value: Any) {
        // The preference key is the attribute key itself, which is why clearConfiguration removes
        // the same keys.
        if (sharedPreferences.shouldReplaceValue(key, value)) {
            Logger.d("[Braze] Updating attribute $key to $value")
            Braze.getInstance(context).currentUser?.setCustomAttribute(key, value)
        }
    }

    private fun disableBraze(context: Context) {
        Logger.d("[Braze] Disabling Braze...")
        Braze.disableSdk(context)
        // Stopping the tracker and clearing the flag lets consentsHaveChanged re-enable Braze
        // later through reactivateBraze.
        trackingRepository.stopTracker(TrackerType.BRAZE)
        isBrazeEnabled = false
    }

    private fun reactivateBraze(context: Context) {
        Logger.d("[Braze] Reactivating Braze...")
        Braze.enableSdk(context)
        // Re-runs the full setup, which checks consent again; the cast requires the application
        // context to be an Application.
        setupBraze(context.applicationContext as Application)
    }

    fun consentsHaveChanged(context: Context) {
        when {
            // Only a mismatch between consent and current state acts; when they already agree
            // nothing happens.
            !consentRepository.canInitializeBraze() && isBrazeEnabled -> disableBraze(context)
            consentRepository.canInitializeBraze() && !isBrazeEnabled -> reactivateBraze(context)
        }
    }

    fun clearConfiguration(context: Context) {
        val configurationProvider = BrazeConfigurationProvider(context)
        configurationProvider.clear()
        Braze.wipeData(context)
        // Removing usedBrazeBefore and the cached values makes the next setup treat the install as
        // new, so every attribute is sent again regardless of needsToUpdate.
        with(sharedPreferences.edit()) {
            remove(USED_BRAZE_BEFORE)
            remove(JETUSER_ALIAS)
            remove(BrazeCustomAttributes.COUNTRY.value)
            remove(BrazeCustomAttributes.LANGUAGE.value)
            remove(BrazeCustomAttributes.WEBSITE.value)
            val remoteCustomAttributes =
                configurationRepository.remoteSettings.trackings.customDimensions.braze.toMap()
            remoteCustomAttributes.forEach { remoteAttribute ->
                remove(remoteAttribute.key)
            }
            apply()
        }
    }

    private fun getApiKey(): String {
        // The developer environment defaults to PROD. DEVELOP, DEMO and CUSTOM get the dev key,
        // while PROD, PREPROD and any unrecognised value get the prod key.
        val envType = sharedPreferences.getString("developerModeEnv", EnvType.PROD.value)
        return when {
            envType == EnvType.PROD.value || envType == EnvType.PREPROD.value -> BRAZE_PROD_API_KEY
            envType == EnvType.DEVELOP.value || envType == EnvType.DEMO.value || envType == EnvType.CUSTOM.value -> BRAZE_DEV_API_KEY
            else -> BRAZE_PROD_API_KEY
        }

    }
}
