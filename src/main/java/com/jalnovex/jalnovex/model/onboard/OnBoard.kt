package com.jalnovex.jalnovex.model.onboard

import java.io.Serializable

/**
 * The onboarding pages, in the order they are shown.
 */
class OnBoard(private val elements: ArrayList<OnBoardElement>) : Serializable {

    fun size() = elements.size

    fun isEmpty() = elements.isEmpty()

    /** Null for a position outside the pages. */
    fun getElementAt(position: Int): OnBoardElement? = elements.getOrNull(position)
}
