/*
 * Serves two thresholds that are read from ConfigurationRepository on each access. A tutorial
 * shown count is persisted in SharedPreferences, while a per-session flag lives only in memory.
 */
package com.jalnovex.jalnovex.repository.bfa

import android.content.SharedPreferences
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository

class BFAFlightRepository(
    private val configurationRepository: ConfigurationRepository,
    private val preferences: SharedPreferences
) : BFARepository {

    override val valuableBfaRowThreshold: Int
        get() = configurationRepository.valuableBfaRowThreshold

    override val tutorialShownThreshold: Int
        get() = configurationRepository.bfaTutorialShownThreshold

    override var tutorialShownCount: Int
        get() = preferences.getInt(KEY_SHOWN_TUTORIAL_COUNT, 0)
        set(value) = preferences.edit().putInt(KEY_SHOWN_TUTORIAL_COUNT, value).apply()

    /**
     * Starts false in every new instance and is never persisted.
     */
    override var didShowTutorialDialogForThisSession: Boolean = false

    companion object {
        const val KEY_SHOWN_TUTORIAL_COUNT = "sfaTutorialShownCount"
    }
}
