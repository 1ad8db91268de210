/*
 * Ad unit description mapped by Jackson. The id defaults to null and sizes defaults to an empty
 * list, but country, language, section and page must be passed explicitly.
 */
package com.jalnovex.jalnovex.model.media

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

data class AdUnit(
	@JsonProperty("id") var id: String? = null,
	@JsonProperty("country") var country: String?,
	@JsonProperty("language") var language: String?,
	@JsonProperty("section") var section: String?,
	@JsonProperty("page") var page: String?,
	@JsonProperty("sizes") var sizes: ArrayList<String> = arrayListOf(),
)
