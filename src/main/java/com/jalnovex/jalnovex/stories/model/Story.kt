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
 * One page of a profile: a web page (url) or, without one, an image, shown for duration ms. Only
 * the seen state is stored (table stories): seenAt is when it was first shown, 0 while unseen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "stories")
class Story : Serializable {
    @PrimaryKey
    @JsonProperty("id")
    @ColumnInfo(name = "id")
    var id: Int = 0

    @JsonProperty("profile_id")
    @ColumnInfo(name = "profile_id")
    var profileId: Int = 0

    @JsonProperty("url")
    @Ignore
    var url: String? = null

    @JsonProperty("image")
    @Ignore
    var image: String? = null

    @JsonProperty("duration")
    @Ignore
    var duration: Long = 5000L

    @JsonIgnore
    @ColumnInfo(name = "seen_at")
    var seenAt: Long = 0L

    val isSeen: Boolean
        @JsonIgnore get() = seenAt > 0L
}
