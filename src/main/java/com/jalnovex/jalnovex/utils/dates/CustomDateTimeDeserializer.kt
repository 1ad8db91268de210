package com.jalnovex.jalnovex.utils.dates

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import org.joda.time.DateTime

/**
 * Reads a "yyyy-MM-dd HH:mm:ss" local time of the servers. Blank gives null.
 */
class CustomDateTimeDeserializer : JsonDeserializer<DateTime?>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): DateTime? {
        val text = parser.valueAsString?.trim()
        if (text.isNullOrEmpty()) return null
        return CommonDateUtils.getDate(text)
    }
}
