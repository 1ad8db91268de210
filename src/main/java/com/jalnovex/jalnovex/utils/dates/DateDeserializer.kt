/*
 * Turns a JSON token into a java.util.Date. A numeric token is taken as epoch milliseconds. A
 * string is trimmed and parsed with one of the two server patterns from CommonDateUtils, and text
 * that fails to parse goes to Jackson's weird-string handling.
 */
package com.jalnovex.jalnovex.utils.dates

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a server date: "yyyy-MM-dd", or "yyyy-MM-dd HH:mm:ss", or milliseconds. Blank gives null.
 */
class DateDeserializer : JsonDeserializer<Date?>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Date? {
        if (parser.currentToken.isNumeric) return Date(parser.longValue)
        val text = parser.valueAsString?.trim()
        if (text.isNullOrEmpty()) return null
        // The pattern is picked by length alone: a ten-character text uses "yyyy-MM-dd", and
        // anything longer uses "yyyy-MM-dd HH:mm:ss".
        val pattern = if (text.length > CommonDateUtils.SERVER_DATE.length) CommonDateUtils.SERVER_DATE_TIME else CommonDateUtils.SERVER_DATE
        return try {
            SimpleDateFormat(pattern, Locale.US).parse(text)
        } catch (e: ParseException) {
            context.handleWeirdStringValue(Date::class.java, text, e.message) as Date?
        }
    }
}
