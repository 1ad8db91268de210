/*
 * States that ApnConsentPrompt branches on; ACCEPTED turns off every check.
 */
package com.jalnovex.jalnovex.model.configuration

enum class ApnConsentState {
    DENIED,
    UNDEFINED,
    ACCEPTED
}
