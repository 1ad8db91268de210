/*
 * Feeds AirportAdapter its nearby, recents and results sections in turn and checks its rows
 * through item count, view types and item ids. It then inflates the cabin-class layout into a
 * ChipViewGroup and checks which chip is selected and which codes its listener reports.
 */
package com.jalnovex.jalnovex.form

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.AirportAdapter
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.ui.base.ChipViewGroup
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The airport picker's sections and the cabin-class chips of the passengers sheet. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {

    /**
     * AirportAdapter needs a click listener, and this one ignores every callback because the test
     * only reads rows.
     */
    private val noClicks = object : RecyclerViewClickListener {
        override fun recyclerViewListClicked(v: View?, position: Int) {}
        override fun recyclerViewAccessoryClicked(v: View?, obj: Any?) {}
    }

    @Test
    fun airportPickerOffersRecentsAndNearbyUntilResultsReplaceThem() {
        val adapter = AirportAdapter(noClicks)
        adapter.updateNearbyDataSource(listOf(Location(code = "BCN")), "Nearby", null)
        // an empty recents section is dropped with its title
        adapter.updateRecentsDataSource(emptyList(), "Recent", "ba")
        // Two rows are left: the Nearby title and its BCN item.
        assertEquals(2, adapter.itemCount)

        adapter.updateRecentsDataSource(listOf(Location(code = "MAD")), "Recent", "ba")
        // Type 0 is a title row and type 1 an item. The rows read title, MAD, title, BCN, so
        // recents come ahead of nearby and each id is the airport code's hash.
        assertEquals(listOf(0, 1, 0, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        assertEquals("MAD".hashCode().toLong(), adapter.getItemId(1))

        adapter.updateResultsDataSource(listOf(Location(code = "BRU"), Location(code = "BER")), "Results", "b")
        // Results replace both earlier sections with one title and the two results in the given
        // order, so BER sits at position 2.
        assertEquals(3, adapter.itemCount)
        assertEquals("BER".hashCode().toLong(), adapter.getItemId(2))
    }

    @Test
    fun cabinClassChipsSelectOneAndReportItsCode() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val chips = LayoutInflater.from(context).inflate(R.layout.header_dialog_cabin_class, null) as ChipViewGroup
        val reported = ArrayList<String>()
        chips.setOnChipClickListener { reported.add(it) }

        // Code 3 is expected to select the premium economy chip, and each chip is found by a tag
        // equal to its code.
        chips.selectChipBy("3")
        assertTrue(chips.findViewById<View>(R.id.premium_economy).isSelected)

        // A click reports the chip's tag, selects that chip and clears the earlier selection.
        chips.findViewWithTag<View>("1").performClick()
        assertEquals(listOf("1"), reported)
        assertTrue(chips.findViewWithTag<View>("1").isSelected)
        assertFalse(chips.findViewById<View>(R.id.premium_economy).isSelected)
    }
}
