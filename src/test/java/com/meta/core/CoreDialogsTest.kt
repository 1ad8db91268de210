/*
 * Runs the custom dialogs inside a set-up AppCompatActivity and clicks their buttons. A
 * CustomAlertDialog built with only a positive button should hide the other controls and pass the
 * AlertDialog itself to the listener. DatePickerFragment reads its mode, initial value and confirm
 * text from its arguments. CustomDialogFragment keeps a static shown flag that blocks a second
 * sheet until the first one is closed.
 */
package com.meta.core

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meta.core.ui.CustomAlertDialog
import com.meta.core.ui.CustomDialogFragment
import com.meta.core.ui.DatePickerFragment
import com.meta.core.ui.DatePickerViewMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The dialogs: their buttons reach the callbacks the screens give them. */
@RunWith(RobolectricTestRunner::class)
class CoreDialogsTest {

    /**
     * setup() moves the activity to resumed, so dialogs and fragment transactions can run on it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun alertDialogShowsOnlyTheGivenButtonsAndPassesItselfToTheirListeners() {
        val clicked = ArrayList<AlertDialog>()
        CustomAlertDialog(activity)
            .setTitle("Price alert")
            .setMessage("Get notified")
            .setPositiveButtonText("Allow")
            .setOnPositiveClickListener { clicked.add(it) }
            .present()
        // present() is expected to show the dialog, so the latest dialog is the one built above.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val positive = dialog.findViewById<Button>(R.id.positive_dialog_button)!!

        assertEquals("Allow", positive.text.toString())
        // With no neutral text set, the neutral button and the spacer between the buttons are
        // GONE, and so is the close icon.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.neutral_dialog_button)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.button_spacer)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.close_dialog)!!.visibility)
        positive.performClick()
        assertSame(dialog, clicked.single())
    }

    @Test
    fun datePickerInYearModeConfirmsTheFirstDayOfThePickedYear() {
        val fragment = DatePickerFragment()
        fragment.arguments = Bundle().apply {
            // These keys are the strings the fragment reads. The value is a day in mid-year, so
            // the test can check that year mode drops the month and day.
            putSerializable("viewMode", DatePickerViewMode.YEARS)
            putSerializable("value", Calendar.getInstance().apply { set(1990, Calendar.JULY, 14) })
            putInt("confirmButton", R.string.core_close)
        }
        val confirmed = ArrayList<Pair<Calendar?, DatePickerViewMode?>>()
        fragment.setOnConfirmListener { calendar, mode -> confirmed.add(calendar to mode) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper lets any posted view setup finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        // In YEARS mode the full date picker is GONE and the year picker starts at the given year.
        assertEquals(View.GONE, root.findViewById<View>(R.id.date_picker).visibility)
        assertEquals(1990, root.findViewById<NumberPicker>(R.id.years_picker).value)
        val confirm = root.findViewById<Button>(R.id.confirm_button)
        // The confirm text comes from the confirmButton string resource.
        assertEquals("Close", confirm.text.toString())
        confirm.performClick()

        val (calendar, mode) = confirmed.single()
        assertEquals(DatePickerViewMode.YEARS, mode)
        // The confirmed Calendar keeps the picked year, but its month and day are expected to
        // reset to the first of January. The mode is passed back with it.
        assertEquals(listOf(1990, Calendar.JANUARY, 1),
            listOf(calendar!!.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun sheetDialogShowsOneAtATimeAndItsCloseButtonDismissesIt() {
        // shown is static and outlives a single test, so it is reset before the first show.
        CustomDialogFragment.shown = false
        val fragments = activity.supportFragmentManager
        val first = CustomDialogFragment().apply { title = "Filters"; showCloseButton = true; fragment = Fragment() }
        first.show(fragments, "first")
        shadowOf(Looper.getMainLooper()).idle()
        // While the first sheet is showing, the second show is expected to be skipped, so no
        // fragment is ever added under "second".
        CustomDialogFragment().show(fragments, "second")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragments.findFragmentByTag("second"))

        // hidden_close_button is expected to dismiss the sheet, clear the static flag and remove
        // the fragment.
        first.requireView().findViewById<View>(R.id.hidden_close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(CustomDialogFragment.shown)
        assertNull(fragments.findFragmentByTag("first"))
    }
}
