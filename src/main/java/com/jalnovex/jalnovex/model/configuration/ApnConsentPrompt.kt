/*
 * Holds the remote settings that decide when a consent prompt may be shown again, read from JSON
 * with unknown keys ignored and missing keys defaulted. Every method branches on ApnConsentState,
 * and ACCEPTED always gives false or null, so nothing applies once consent is accepted. Per-state
 * flags, day offsets and counter thresholds are each looked up for the given state.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.repository.popup.CounterType

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApnConsentPrompt (
    @JsonProperty("enabled")
    val enabled: Boolean = false,

    @JsonProperty("enabled_for_consent_denied")
    val enabledForConsentDenied: Boolean = false,

    @JsonProperty("enabled_for_consent_undefined")
    val enabledForConsentUndefined: Boolean = false,

    @JsonProperty("offsets")
    val offsets: ApnPromptOffsets = ApnPromptOffsets(),

    @JsonProperty("rules_threshold")
    val rulesThreshold: ApnPromptRulesThreshold = ApnPromptRulesThreshold()
) {
    /**
     * Both the global flag and the per-state flag must be true; with all defaults false, every
     * state is disabled.
     */
    fun isEnabled(apnState: ApnConsentState): Boolean {
        return when (apnState) {
            ApnConsentState.DENIED -> enabled && enabledForConsentDenied
            ApnConsentState.UNDEFINED -> enabled && enabledForConsentUndefined
            ApnConsentState.ACCEPTED -> false
        }
    }

    /**
     * Compares inclusively against the state's offset; with the default 30, days 29 gives false
     * and 30 gives true.
     */
    fun canShowAgain(apnState: ApnConsentState, days: Int): Boolean {
        return when (apnState) {
            ApnConsentState.DENIED -> days >= offsets.consentDenied
            ApnConsentState.UNDEFINED -> days >= offsets.consentUndefined
            ApnConsentState.ACCEPTED -> false
        }
    }

    /**
     * Any entry counts as active, even a threshold of 0, which didMatchThreshold never treats as a
     * match.
     */
    fun isRuleActive(counter: CounterType, apnState: ApnConsentState): Boolean {
        return when (apnState) {
            ApnConsentState.DENIED -> rulesThreshold.consentDenied[counter.remoteKey] != null
            ApnConsentState.UNDEFINED -> rulesThreshold.consentUndefined[counter.remoteKey] != null
            ApnConsentState.ACCEPTED -> false
        }
    }

    fun getThreshold(counter: CounterType, apnState: ApnConsentState): Int? {
        return when (apnState) {
            ApnConsentState.DENIED -> rulesThreshold.consentDenied[counter.remoteKey]
            ApnConsentState.UNDEFINED -> rulesThreshold.consentUndefined[counter.remoteKey]
            ApnConsentState.ACCEPTED -> null
        }
    }

    /**
     * A missing or zero threshold never matches; otherwise value must reach it, e.g. threshold 5
     * gives false for 4 and true for 5.
     */
    fun didMatchThreshold(apnState: ApnConsentState, counter: CounterType, value: Int): Boolean {
        return getThreshold(counter= counter, apnState = apnState)?.let { threshold ->
            if (threshold == 0 || value < threshold) {
                false
            } else {
                true
            }
        } ?: false
    }
}
