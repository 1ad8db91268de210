/*
 * Jackson-bound reply envelope that keeps the payload as an untyped JsonNode tree. Unknown JSON
 * keys are ignored, and the success flag reads the "success" key and stays false when that key is
 * absent.
 */
package com.jalnovex.jalnovex.utils.service

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
class APIResponse() {

    @JsonProperty("payload")
    var payload: JsonNode? = null

    @JsonProperty("error")
    var error: String? = null

    @JsonProperty("success")
    var isSuccessful = false

    override fun toString(): String {
        return "APIResponse{successful=$isSuccessful, error='$error', payload=$payload}"
    }
}
