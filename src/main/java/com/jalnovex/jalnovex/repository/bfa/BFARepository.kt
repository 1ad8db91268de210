/*
 * A contract with two read-only thresholds, a writable tutorial count and a writable session flag.
 */
package com.jalnovex.jalnovex.repository.bfa

interface BFARepository {

    val valuableBfaRowThreshold: Int

    val tutorialShownThreshold: Int

    var tutorialShownCount: Int

    var didShowTutorialDialogForThisSession: Boolean
}
