/*
 * Holds the store-review settings that Jackson reads from JSON, and decides whether a review
 * prompt may show again and whether a counter has reached its threshold. Thresholds are looked up
 * in rulesThreshold by the counter's remoteKey. forceDaysOffsets and forceToggle change this
 * instance in place, which changes later results of canRateAgain and disabled.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.repository.popup.CounterType

/**
 * Configuration object for the store reviews feature.
 * @param offsets custom days offsets for the user actions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreReviews(
    @JsonProperty("offsets") val offsets: Offsets = Offsets(),
    @JsonProperty("enabled") var enabled: Boolean = false,
    @JsonProperty("force_review_modal") var forceReviewModal: Boolean = false,
    @JsonProperty("rules_threshold") val rulesThreshold: HashMap<String, Int> = hashMapOf()
) {

    val disabled: Boolean
        get() {
            return !enabled
        }

    fun canRateAgain(days: Int, userHasRated: Boolean): Boolean {
        // A user who rated is asked again only when forceReviewModal is set and days reaches
        // offsets.hasRated; otherwise, with hasSkippedRating 30, days 30 gives true.
        return if (userHasRated) forceReviewModal && days >= offsets.hasRated else days >= offsets.hasSkippedRating
    }

    fun didMatchThreshold(counter: CounterType, value: Int): Boolean {
        val threshold = getThreshold(counter) ?: return false
        // A threshold of zero never matches, though isRuleActive still reports that rule active;
        // with threshold 5, value 5 matches.
        if (threshold == 0) return false
        return value >= threshold
    }

    fun getThreshold(counter: CounterType): Int? {
        return rulesThreshold[counter.remoteKey]
    }

    /**
     * This also sets forceReviewModal, so users who already rated become eligible again after
     * offset days.
     */
    fun forceDaysOffsets(offset: Int) {
        forceReviewModal = true
        offsets.hasRated = offset
        offsets.hasSkippedRating = offset
    }

    fun forceToggle(toggle: Boolean) {
        enabled = toggle
    }

    fun isRuleActive(counter: CounterType): Boolean {
        return rulesThreshold[counter.remoteKey] != null
    }

    override fun toString(): String {
        return "StoreReviews(offset=$offsets, enabled=$enabled, forceReviewModal=$forceReviewModal, rulesThreshold=$rulesThreshold, disabled=${disabled})"
    }
}
