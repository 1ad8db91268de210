package com.jalnovex.jalnovex.stories.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A travel stories profile as the travel-stories API serves it. Only the seen state is stored
 * (table profiles): a profile is seen once each of its stories has been shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "profiles")
class Profile : Serializable {
    @PrimaryKey
    @JsonProperty("id")
    @ColumnInfo(name = "id")
    var id: Int = 0

    @JsonProperty("name")
    @Ignore
    var name: String? = null

    @JsonProperty("icon")
    @Ignore
    var icon: String? = null

    @JsonProperty("background")
    @Ignore
    var background: String? = null

    @JsonProperty("stories")
    @Ignore
    var stories: List<Story>? = null

    @JsonIgnore
    @ColumnInfo(name = "seen_at")
    var seenAt: Long = 0L

    val isSeen: Boolean
        @JsonIgnore get() = seenAt > 0L
}
