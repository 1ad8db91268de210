/*
 * Holds a user session that Jackson reads from JSON and Room stores in the sessions table, keyed
 * by session_id. jetMktgSession is read from JSON but never persisted. isEmpty treats a session as
 * unusable when either the session or the user value is null or blank.
 */
package com.jalnovex.jalnovex.model.session

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "sessions")
class Session {
    @JsonProperty("jet_session")
    @ColumnInfo(name = "jet_session")
    var jetSession: String? = null

    @JsonProperty("jet_user")
    @ColumnInfo(name = "jet_user")
    var jetUser: String? = null

    @JsonProperty("jet_mktg_session")
    @Ignore
    var jetMktgSession: String? = null

    @PrimaryKey
    @ColumnInfo(name = "session_id")
    var sessionId: String = ""

    @JsonProperty("successful")
    @ColumnInfo(name = "successful")
    var isSuccessful: Boolean = false

    /**
     * Unannotated, so both Jackson and Room use the property name error.
     */
    var error: String? = null

    @JsonProperty("ab_test_variations")
    @ColumnInfo(name = "ab_test_variations")
    var abTestVariations: String? = null

    val isEmpty: Boolean
        get() = jetSession.isNullOrBlank() || jetUser.isNullOrBlank()

    override fun toString(): String {
        return "Session {jetUser='$jetUser', jetSession='$jetSession', jetMarketingSession='$jetMktgSession'}"
    }
}
