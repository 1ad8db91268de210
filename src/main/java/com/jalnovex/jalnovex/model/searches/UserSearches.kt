/*
 * Wraps the "user_searches" JSON list of UserSearch entries for one search type, ignoring unknown
 * keys.
 */
package com.jalnovex.jalnovex.model.searches

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class UserSearches<T : Search> : Serializable {

    /**
     * Stays null unless assigned, so readers must handle null.
     */
    @JsonProperty("user_searches")
    var all: ArrayList<UserSearch<T>>? = null

    override fun toString(): String {
        return "UserSearches(all=$all)"
    }


}
