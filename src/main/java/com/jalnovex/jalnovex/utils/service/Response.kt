/*
 * Generic form of the reply envelope with a typed payload. Its flag binds to the "successful" key
 * and stays false when absent, and unknown keys are skipped.
 */
package com.jalnovex.jalnovex.utils.service

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Response<T : Any>() {

    @JsonProperty("payload")
    var payload: T? = null

    @JsonProperty("error")
    var error: String? = null

    @JsonProperty("successful")
    var isSuccessful = false

    override fun toString(): String {
        return "Response(isSuccessful=$isSuccessful, error=$error, payload=$payload)"
    }
}
