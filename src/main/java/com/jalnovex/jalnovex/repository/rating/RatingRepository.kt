/*
 * Declares the rating contract: string views of interaction, per-counter and offset-day data,
 * counter increments, an optional rating dialog and a full reset.
 */
package com.jalnovex.jalnovex.repository.rating

import android.app.Activity
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.meta.analytics.model.ScreenType
import com.meta.core.ui.CustomAlertDialog

interface RatingRepository {

    fun getInteractionData(): String

    fun getCounterData(counter: CounterType): String

    fun getOffsetDaysData(): String

    fun increase(counter: CounterType)

    /**
     * screenType defaults to null, and the result is nullable, so callers must handle a null
     * dialog.
     */
    fun showRatingIfNeeded(activity: Activity, screenType: ScreenType? = null): CustomAlertDialog?

    fun resetAll()
}
