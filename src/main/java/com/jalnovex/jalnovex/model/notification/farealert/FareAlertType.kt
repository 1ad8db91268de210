/*
 * Direction of a fare change, named increase, decrease or equal in JSON, with values 1, -1 and 0.
 */
package com.jalnovex.jalnovex.model.notification.farealert

import com.fasterxml.jackson.annotation.JsonProperty

enum class FareAlertType(val value: Int) {
    @JsonProperty("increase")
    INCREASE(1),

    @JsonProperty("decrease")
    DECREASE(-1),

    @JsonProperty("equal")
    STEADY(0)
}
