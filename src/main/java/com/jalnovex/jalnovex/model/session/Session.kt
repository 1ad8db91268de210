package com.jalnovex.jalnovex.model.session

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Session {
    @JsonProperty("jet_session")
    var jetSession: String? = null

    @JsonProperty("jet_user")
    var jetUser: String? = null

    @JsonProperty("jet_mktg_session")
    var jetMktgSession: String? = null

    var sessionId: String = ""

    /**
     * The session is empty if either the session or the user is null or blank. The marketing
     * session and sessionId are not checked.
     */
    val isEmpty: Boolean
        get() = jetSession.isNullOrBlank() || jetUser.isNullOrBlank()

    override fun toString(): String {
        return "Session {jetUser='$jetUser', jetSession='$jetSession', jetMarketingSession='$jetMktgSession'}"
    }
}
