package com.meta.hotel.form.service

import com.meta.hotel.form.model.autocomplete.Destination
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The hotel backend's destination suggestions: places and properties whose name holds the term. */
interface AutocompleteService {

    @GET("hotels/autocomplete")
    fun suggest(@Query("q") term: String, @Query("lang") language: String): Call<List<Destination>>
}
