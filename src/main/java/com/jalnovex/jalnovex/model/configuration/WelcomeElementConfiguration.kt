/*
 * Welcome element settings read by Jackson, with a flag for each flow and an optional direct
 * element id; unknown keys are ignored and absent flags default to false.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.model.welcomeelement.WelcomeElementType

@JsonIgnoreProperties(ignoreUnknown = true)
data class WelcomeElementConfiguration(
    @JsonProperty("enabled") val enabled: Boolean = false,
    @JsonProperty("enabled_onboard_flow") val enabledOnboardFlow: Boolean = false,
    @JsonProperty("enabled_standard_flow") val enabledStandardFlow: Boolean = false,
    @JsonProperty("direct_welcome_element_id") val directWelcomeElementId: Int? = null
) {
    /**
     * Reads only the flag for the given flow, not the general enabled flag.
     */
    fun isEnabledFor(type: WelcomeElementType): Boolean = when (type) {
        WelcomeElementType.ON_BOARD -> enabledOnboardFlow
        WelcomeElementType.STANDARD -> enabledStandardFlow
    }
}
