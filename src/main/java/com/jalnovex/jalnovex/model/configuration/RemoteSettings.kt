/*
 * Holds the app's remote configuration as one immutable value with a section per JSON key, each
 * section being its own configuration type. Jackson maps every snake_case key named in a
 * @JsonProperty to the matching property, for example "dates_alert" to datesAlert. Every
 * constructor parameter has a default, built from that section type's no-argument constructor, so
 * the class can be created with no arguments at all and each section then holds its own defaults.
 * Equality and hashing come from the data class and cover all sections. The overridden toString
 * does not: it leaves out resultsPage, session, apnConsentPrompt and bfa, so two values that print
 * the same can still be unequal.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With ignoreUnknown set, any JSON key that matches no property is skipped rather than making
 * deserialization fail. For example, a payload that adds a "new_section" object next to "braze"
 * still parses, and the extra object is dropped. Nothing is kept from unknown keys, so reading and
 * then writing this class loses them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RemoteSettings(
    @JsonProperty("braze") val braze: BrazeConfiguration = BrazeConfiguration(),
    @JsonProperty("consents") val consents: ConsentsConfiguration = ConsentsConfiguration(),
    @JsonProperty("cug") val cug: CugConfiguration = CugConfiguration(),
    @JsonProperty("dates_alert") val datesAlert: DatesThreshold = DatesThreshold(),
    @JsonProperty("default_dates") val defaultDates: DefaultDates = DefaultDates(),
    @JsonProperty("detail_page") val detailPage: DetailPageConfiguration = DetailPageConfiguration(),
    @JsonProperty("results_page") val resultsPage: ResultsPageConfiguration = ResultsPageConfiguration(),
    @JsonProperty("disabled_filters") val disabledFilters: DisabledFilters = DisabledFilters(),
    @JsonProperty("enabled_sections") val enabledSections: EnabledSections = EnabledSections(),
    @JsonProperty("fare_alerts") val fareAlerts: FareAlertsConfiguration = FareAlertsConfiguration(),
    @JsonProperty("flexible_dates") val flexibleDates: FlexibleDatesConfiguration = FlexibleDatesConfiguration(),
    @JsonProperty("form") val form: FormConfiguration = FormConfiguration(),
    @JsonProperty("home_info") val homeInfo: HomeInfoConfiguration = HomeInfoConfiguration(),
    @JsonProperty("intercards") val intercards: IntercardsConfiguration = IntercardsConfiguration(),
    @JsonProperty("media") val media: MediaConfiguration = MediaConfiguration(),
    @JsonProperty("neutral_screen_age") val neutralScreenAge: NeutralScreenAgeConfiguration = NeutralScreenAgeConfiguration(),
    @JsonProperty("sorting") val sorting: SortingConfiguration = SortingConfiguration(),
    @JsonProperty("store_reviews") val storeReviews: StoreReviews = StoreReviews(),
    @JsonProperty("travel_stories") val travelStories: TravelStoriesConfiguration = TravelStoriesConfiguration(),
    @JsonProperty("welcome_elements") val welcomeElements: WelcomeElementConfiguration = WelcomeElementConfiguration(),
    @JsonProperty("trackings") val trackings: TrackingConfiguration = TrackingConfiguration(),
    @JsonProperty("session") val session: SessionConfiguration = SessionConfiguration(),
    @JsonProperty("apn_consent_prompt") val apnConsentPrompt: ApnConsentPrompt = ApnConsentPrompt(),
    @JsonProperty("bfa") val bfa: BfaConfiguration = BfaConfiguration(),
) {
    // Lists only a subset of the settings, with trackings before welcomeElements.
    override fun toString(): String =
        "RemoteSettings(braze=$braze, consents=$consents, cug=$cug, datesAlert=$datesAlert, " +
            "defaultDates=$defaultDates, detailPage=$detailPage, disabledFilters=$disabledFilters, " +
            "enabledSections=$enabledSections, fareAlerts=$fareAlerts, flexibleDates=$flexibleDates, " +
            "form=$form, homeInfo=$homeInfo, intercards=$intercards, media=$media, " +
            "neutralScreenAge=$neutralScreenAge, sorting=$sorting, storeReviews=$storeReviews, " +
            "travelStories=$travelStories, trackings=$trackings, welcomeElements=$welcomeElements)"
}
