/*
 * Stop categories, which Jackson reads from and writes as the single letters shown.
 */
package com.jalnovex.jalnovex.model.results.flights

import com.fasterxml.jackson.annotation.JsonProperty

enum class StopType {
    @JsonProperty("s")
    SHORT,

    @JsonProperty("n")
    NORMAL,

    @JsonProperty("l")
    LONG
}
