/*
 * Inflates the offers ribbon with DataBindingUtil under the app theme and drives its isCompleted
 * and offersCount variables. After each executePendingBindings it reads the visibility of the two
 * loaders and the deal button. With no offers only the main loader shows; with offers but not
 * completed, the price loader and button show; completion hides the price loader.
 */
package com.meta.core

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.meta.core.databinding.OffersRibbonBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The offers ribbon: which indicator shows while offers load, through DataBindingUtil and the mappers. */
@RunWith(RobolectricTestRunner::class)
class CoreBindingTest {

    @Test
    fun offersRibbonShowsTheLoaderUntilOffersArriveThenThePriceLoaderUntilDone() {
        // The theme wrapper gives the inflated layout the app's theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val ribbon = DataBindingUtil.inflate<OffersRibbonBinding>(LayoutInflater.from(context), R.layout.offers_ribbon, null, false)
        fun shown() = listOf(ribbon.loadingIndicator, ribbon.priceLoadingIndicator, ribbon.viewDealButton).map { it.visibility }

        ribbon.setVariable(BR.isCompleted, false)
        ribbon.setVariable(BR.offersCount, 0)
        // Binding changes apply lazily, so each change is followed by executePendingBindings
        // before any visibility is read.
        ribbon.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), shown())

        ribbon.setOffersCount(3)
        ribbon.executePendingBindings()
        // Once offers arrive the main loader becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.VISIBLE), shown())

        ribbon.setIsCompleted(true)
        ribbon.executePendingBindings()
        assertEquals(listOf(View.INVISIBLE, View.GONE, View.VISIBLE), shown())
    }
}
