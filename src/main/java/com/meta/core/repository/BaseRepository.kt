package com.meta.core.repository

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * Base of the repositories that store models as JSON.
 */
open class BaseRepository {

    /** A JSON mapper that knows Kotlin classes and Joda dates, and skips unknown fields. */
    fun jodaObjectMapper(): ObjectMapper = jacksonObjectMapper()
        .registerModule(JodaModule())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
}
