package com.jalnovex.jalnovex.repository.other

import android.content.SharedPreferences

/**
 * Developer settings, kept in the shared preferences: the selected environment (its machine
 * prefix: "develop", "demo", "preprod", "" for production, or a custom prefix), the tokens sent to
 * the configuration service and the developer clock. The environment decides the base URL of every
 * service; a custom environment given as a whole URL (with its scheme, e.g. "http://127.0.0.1:8080")
 * is used as the base URL itself.
 */
class DeveloperRepository(private val sharedPreferences: SharedPreferences) {

    val isDeveloperModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(DEVELOPER_MODE, false)

    fun setDeveloperModeEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(DEVELOPER_MODE, enabled).apply()
    }

    var selectedDeveloperEnv: String?
        get() = sharedPreferences.getString(SELECTED_ENV, null)
        set(value) = sharedPreferences.edit().putString(SELECTED_ENV, value).apply()

    var customDomainEnabled: Boolean
        get() = sharedPreferences.getBoolean(CUSTOM_DOMAIN, false)
        set(value) = sharedPreferences.edit().putBoolean(CUSTOM_DOMAIN, value).apply()

    val isCustomDomainEnabled: Boolean
        get() = customDomainEnabled

    var areTestAdsEnabled: Boolean
        get() = sharedPreferences.getBoolean(TEST_ADS, false)
        set(value) = sharedPreferences.edit().putBoolean(TEST_ADS, value).apply()

    var configurationToken: String?
        get() = sharedPreferences.getString(CONFIGURATION_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(CONFIGURATION_TOKEN, value).apply()

    var abTestToken: String?
        get() = sharedPreferences.getString(AB_TEST_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(AB_TEST_TOKEN, value).apply()

    var isCustomDateTimeEnabled: Boolean
        get() = sharedPreferences.getBoolean(CUSTOM_DATE_TIME_ENABLED, false)
        set(value) = sharedPreferences.edit().putBoolean(CUSTOM_DATE_TIME_ENABLED, value).apply()

    /** Epoch milliseconds of the developer clock; now until a date is picked. */
    var customDateTime: Long
        get() = sharedPreferences.getLong(CUSTOM_DATE_TIME, System.currentTimeMillis())
        set(value) = sharedPreferences.edit().putLong(CUSTOM_DATE_TIME, value).apply()

    /**
     * The base URL (ending in "/") of a country's site in the selected environment: production uses
     * the domain as it is, another environment puts its prefix before the domain without "www.".
     */
    fun getBaseUrl(domain: String): String {
        val env = selectedDeveloperEnv.orEmpty()
        if (env.contains("://")) return if (env.endsWith("/")) env else "$env/"
        val host = if (env.isEmpty() || env == "production") domain else env + "." + domain.replace("www.", "")
        return "https://$host/"
    }

    companion object {
        private const val DEVELOPER_MODE = "developer_mode_enabled"
        private const val SELECTED_ENV = "developerModeEnv"
        private const val CUSTOM_DOMAIN = "developer_custom_domain_enabled"
        private const val TEST_ADS = "developer_test_ads_enabled"
        private const val CONFIGURATION_TOKEN = "developer_configuration_token"
        private const val AB_TEST_TOKEN = "developer_ab_test_token"
        private const val CUSTOM_DATE_TIME_ENABLED = "developer_custom_date_time_enabled"
        private const val CUSTOM_DATE_TIME = "developer_custom_date_time"
    }
}
