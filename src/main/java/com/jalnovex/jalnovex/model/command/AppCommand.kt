/*
 * A command read from JSON that tells the app which screen to open and whether to search straight
 * away. Jackson uses the JSON "behavior" name to pick the concrete class, then also binds that
 * name into the behavior field. widget, landingScreen, autoSearch and shouldAutoCreateFareAlert
 * each derive their answer from behavior, with section and search refining it. Subclasses add
 * payload fields and override reset, which must call super so the shared price and welcome fields
 * are cleared.
 */
package com.jalnovex.jalnovex.model.command

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.NoClass
import com.jalnovex.jalnovex.model.command.Behavior.*
import com.jalnovex.jalnovex.model.searches.Search
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.meta.analytics.model.ScreenType
import com.meta.core.model.Section
import com.meta.core.model.Section.*
import java.io.Serializable

/**
 * A missing behavior name, or one not listed in the subtypes, falls back to AppCommand itself;
 * homepage and create-fare-alert are mapped to it explicitly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "behavior",
    defaultImpl = AppCommand::class,
    visible = true
)
@JsonSubTypes(
    JsonSubTypes.Type(value = AppCommand::class, name = "homepage"),
    JsonSubTypes.Type(value = AppCommand::class, name = "create-fare-alert"),
    JsonSubTypes.Type(value = PinnedAppCommand::class, name = "trigger-cug"),
    JsonSubTypes.Type(value = StoriesAppCommand::class, name = "open-travel-story"),
    JsonSubTypes.Type(value = StoriesAppCommand::class, name = "trigger-travel-story"),
    JsonSubTypes.Type(value = FareAlertAppCommand::class, name = "trigger-fare-alert")
)
open class AppCommand() : Serializable {

    /**
     * The sibling "section" value chooses the Search type: flights reads FlightSearch and cars
     * reads CarSearch, while other sections have no search type mapped here.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
        property = "section",
        defaultImpl = NoClass::class,
        visible = true
    )
    @JsonSubTypes(
        JsonSubTypes.Type(value = FlightSearch::class, name = "flights"),
        JsonSubTypes.Type(value = CarSearch::class, name = "cars")
    )
    @JsonProperty("search_parameters")
    var search: Search? = null

    @JsonProperty("section")
    var section: Section = FLIGHTS

    @JsonProperty("behavior")
    var behavior: Behavior = HOMEPAGE

    @JsonProperty("exclusions")
    var exclusions: FeatureExclusion = FeatureExclusion()

    @JsonProperty("expected_price")
    var expectedPrice: Double? = null

    @JsonProperty("welcome_element_id")
    var welcomeElementId: Int? = null

    constructor(search: Search?, behavior: Behavior, section: Section = FLIGHTS) : this() {
        this.search = search
        this.behavior = behavior
        this.section = section
    }

    /**
     * Most screen-loading behaviors report the shared "external-command" widget; the rest report
     * their own value, so TRIGGER_DATES_INTERCARDS gives "dates-intercards".
     */
    open fun widget(): String = when (behavior) {
        HOMEPAGE, PREFILL, TRIGGER, CREATE_FA, TRIGGER_FA, TRIGGER_CUG, OPEN_TS, FLIGHT_WATCHED_ELEMENTS, CAR_WATCHED_ELEMENTS, BOOKMARKS -> "external-command"
        else -> behavior.value
    }

    /**
     * The when has no else branch, so any new Section value must be added here and in
     * landingScreen.
     */
    val serviceType: Int
        get() = when (section) {
            FLIGHTS -> 0
            CARS -> 1
            HOTELS -> 2
        }

    fun shouldAutoCreateFareAlert(): Boolean = when (behavior) {
        CREATE_FA, HOME_LAST_SEARCHES_BELL, LAST_SEARCHES_BELL -> true
        else -> false
    }

    /**
     * A triggering behavior with a null search still returns false, and PREFILL and HOMEPAGE never
     * auto-search.
     */
    fun autoSearch(): Boolean {
        if (search == null) return false
        return when (behavior) {
            TRIGGER, CREATE_FA, TRIGGER_FA, TRIGGER_CUG, TRIGGER_TS -> true
            else -> false
        }
    }

    /**
     * Branch order matters: the four fixed-screen behaviors win before autoSearch is consulted. An
     * auto-searching HOTELS command still lands on APP_HOME, while TRIGGER with a car search gives
     * APP_CARS_RESULTS.
     */
    fun landingScreen(): ScreenType = when {
        behavior == OPEN_TS -> ScreenType.APP_TRAVEL_STORIES
        behavior == FLIGHT_WATCHED_ELEMENTS -> ScreenType.APP_LAST_SEARCHES
        behavior == CAR_WATCHED_ELEMENTS -> ScreenType.APP_LAST_SEARCHES
        behavior == BOOKMARKS -> ScreenType.APP_FLIGHTS_BOOKMARKS
        autoSearch() -> when (section) {
            FLIGHTS -> ScreenType.APP_FLIGHTS_RESULTS
            HOTELS -> ScreenType.APP_HOME
            CARS -> ScreenType.APP_CARS_RESULTS
        }
        else -> ScreenType.APP_HOME
    }

    /**
     * Only the price and welcome id are cleared; search, section, behavior and exclusions keep
     * their values.
     */
    open fun reset() {
        expectedPrice = null
        welcomeElementId = null
    }

    fun isIntercards(): Boolean = behavior == TRIGGER_DATES_INTERCARDS ||
            behavior == TRIGGER_AIRPORTS_INTERCARDS ||
            behavior == TRIGGER_DIRECT_DATES_INTERCARDS ||
            behavior == TRIGGER_INSPIRATIONAL_INTERCARDS

    override fun toString(): String {
        return "AppCommand(search=$search, section=$section, behavior=$behavior)"
    }

}
