/*
 * A command variant for the travel story behaviors, carrying a profile that can make the widget
 * name specific.
 */
package com.jalnovex.jalnovex.model.command

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class StoriesAppCommand : AppCommand() {

    @JsonProperty("travel_story_profile")
    var travelStoryProfile: TravelStoryProfile? = TravelStoryProfile()

    /**
     * With profile id 7 and OPEN_TS this gives "open-travel-story-7". After reset the profile is
     * null, so the super widget is used.
     */
    override fun widget(): String {
        if (travelStoryProfile?.id == null) return super.widget()
        return "${behavior.value}-${travelStoryProfile?.id}"
    }

    override fun reset() {
        super.reset()
        travelStoryProfile = null
    }

}
