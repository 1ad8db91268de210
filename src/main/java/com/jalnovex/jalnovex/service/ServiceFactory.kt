package com.jalnovex.jalnovex.service

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.util.TimeZone

/**
 * Builds the Retrofit services: JSON through Jackson (Kotlin and Joda modules, GMT, unknown fields
 * ignored), every request through the given interceptor, which sends it to the current base URL.
 */
object ServiceFactory {

    val objectMapper: ObjectMapper = jacksonObjectMapper()
        .registerModule(JodaModule())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .setTimeZone(TimeZone.getTimeZone("GMT"))

    /** A base URL that does not parse (no country selected yet) gives a placeholder host that never resolves. */
    fun <T> create(service: Class<T>, baseUrl: String, interceptor: Interceptor): T =
        Retrofit.Builder()
            .baseUrl(HttpUrl.parse(baseUrl) ?: HttpUrl.parse("http://base-url-not-set.invalid/")!!)
            .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .build()
            .create(service)
}
