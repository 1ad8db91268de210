/*
 * Holds a Jackson-deserialized record with separate onboard and standard sets of image, text,
 * message and call-to-action strings, and turns the onboard set into an OnBoardElement tagged
 * WELCOME_ELEMENT.
 */
package com.jalnovex.jalnovex.model.welcomeelement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.model.onboard.OnBoardElement
import com.jalnovex.jalnovex.ui.onboard.OnBoardType
import com.meta.analytics.model.ScreenType
import java.io.Serializable

/**
 * Extra JSON keys are ignored instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WelcomeElement(
    @JsonProperty("id") val id: Int = -1,
    @JsonProperty("onboard_flow") val onboardFlow: Boolean?,
    @JsonProperty("onboard_flow_image") val onboardFlowImage: String?,
    @JsonProperty("onboard_flow_message") val onboardFlowMessage: String?,
    @JsonProperty("onboard_flow_text") val onboardFlowText: String?,
    @JsonProperty("onboard_flow_cta") val onboardFlowCta: String?,
    @JsonProperty("standard_flow") val standardFlow: Boolean?,
    @JsonProperty("standard_flow_image") val standardFlowImage: String?,
    @JsonProperty("standard_flow_text") val standardFlowText: String?,
    @JsonProperty("standard_flow_message") val standardFlowMessage: String?,
    @JsonProperty("standard_flow_cta") val standardFlowCta: String?,
    @JsonProperty("recurring_standard_flow") val recurringStandardFlow: Boolean?,
    var landingScreen: ScreenType? = null,
): Serializable {

    // A missing onboard flag still allows the element; only an explicit false hides it.
    fun asOnBoardElement(): OnBoardElement? {
        if (onboardFlow == false) return null
        // Text and message must both be non-empty because they become the element's text and HTML
        // message; for example onboardFlow null, text "Hi" and message "<b>Hi</b>" pass all three
        // checks.
        if (onboardFlowText.isNullOrEmpty()) return null
        if (onboardFlowMessage.isNullOrEmpty()) return null

        // The image can still be null here, since only the text and message are checked.
        return OnBoardElement(
            id = id,
            text = onboardFlowText,
            image = onboardFlowImage,
            messageHtml = onboardFlowMessage,
            onBoardType = OnBoardType.WELCOME_ELEMENT,
        )
    }
}
