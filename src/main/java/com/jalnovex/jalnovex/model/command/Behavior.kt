/*
 * Lists the command kinds a JSON "behavior" string can name, each with a separate value string
 * that the widget output uses.
 */
package com.jalnovex.jalnovex.model.command

import com.fasterxml.jackson.annotation.JsonProperty

enum class Behavior(val value: String) {
    @JsonProperty("prefill")
    PREFILL(value = "prefill"),
    @JsonProperty("trigger")
    TRIGGER(value = "trigger"),
    @JsonProperty("homepage")
    HOMEPAGE(value = "homepage"),
    @JsonProperty("create-fare-alert")
    CREATE_FA(value = "create-fare-alert"),
    @JsonProperty("trigger-fare-alert")
    TRIGGER_FA(value = "trigger-fare-alert"),
    @JsonProperty("trigger-cug")
    TRIGGER_CUG(value = "trigger-cug"),
    @JsonProperty("open-travel-story")
    OPEN_TS(value = "open-travel-story"),
    @JsonProperty("trigger-travel-story")
    TRIGGER_TS(value = "travel_story"),
    DEVELOPER_SEARCH(value = "developer-search"),
    SEARCH_FORM(value = "search-form"),
    RESULTS_PAGE(value = "result-page"),
    TRIGGER_BOOKMARK(value = "trigger-bookmark"),
    HOME_LAST_SEARCHES_CARD(value = "home-last-search-card"),
    HOME_LAST_SEARCHES_BELL(value = "home-last-search-bell"),
    LAST_SEARCHES_CARD(value = "last-search-card"),
    LAST_SEARCHES_BELL(value = "last-search-bell"),
    @JsonProperty("trigger-dates-intercards")
    TRIGGER_DATES_INTERCARDS(value = "dates-intercards"),
    @JsonProperty("trigger-inspirational-intercards")
    TRIGGER_INSPIRATIONAL_INTERCARDS(value = "inspirational-intercards"),
    @JsonProperty("trigger-airports-intercards")
    TRIGGER_AIRPORTS_INTERCARDS(value = "airports-intercards"),
    @JsonProperty("trigger-direct-dates-intercards")
    TRIGGER_DIRECT_DATES_INTERCARDS(value = "direct-dates-intercards"),
    @JsonProperty("watched-elements")
    FLIGHT_WATCHED_ELEMENTS(value = "watched-elements"),
    @JsonProperty("car-watched-elements")
    CAR_WATCHED_ELEMENTS(value = "car-watched-elements"),
    @JsonProperty("bookmarks")
    BOOKMARKS(value = "bookmarks")
}
