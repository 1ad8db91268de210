/*
 * Shows either a year-only number picker or a full date picker, chosen by the "viewMode" argument
 * and preloaded from the "value" Calendar argument. When the confirm button is tapped, it builds a
 * Calendar from the visible picker and passes it, with the mode, to the listener stored by
 * setOnConfirmListener. Arguments are read only in fragmentDidLoad. The listener must be set
 * before the user taps confirm, or the selection is dropped.
 */
package com.meta.core.ui

import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import com.meta.core.R
import com.meta.core.databinding.DatePickerFragmentBinding
import java.util.Calendar

class DatePickerFragment : BaseFragment<DatePickerFragmentBinding>() {

    /**
     * Gets a null Calendar when the binding is gone at confirm time. It is never invoked for a
     * null mode while the binding is alive.
     */
    private var onConfirmListener: ((Calendar?, DatePickerViewMode?) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.date_picker_fragment
    }

    fun setOnConfirmListener(listener: (Calendar?, DatePickerViewMode?) -> Unit) {
        onConfirmListener = listener
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)

        // A missing or wrongly typed argument gives null. A null mode configures neither picker
        // and leaves the layout's default visibility.
        val viewMode = arguments?.get("viewMode") as? DatePickerViewMode
        val date = arguments?.get("value") as? Calendar

        when (viewMode) {
            DatePickerViewMode.YEARS -> configureYearsPicker(date)
            DatePickerViewMode.DAYS -> configureDatePicker(date)
            else -> {
            }
        }

        // Holds a string resource id. The "-" fallback applies only when arguments is null.
        val strConfirmButton = arguments?.getInt("confirmButton")
        binding?.confirmButton?.text = strConfirmButton?.let { getString(it) } ?: "-"

        binding?.confirmButton?.setOnClickListener { configurePickerAction(viewMode) }
    }

    private fun configureYearsPicker(value: Calendar?){
        binding?.datePicker?.visibility = View.GONE
        binding?.yearsPicker?.visibility = View.VISIBLE
        // Stops scrolling at 1900 and the current year instead of looping from one end to the
        // other.
        binding?.yearsPicker?.wrapSelectorWheel = false
        val currYear = Calendar.getInstance().get(Calendar.YEAR)
        binding?.yearsPicker?.maxValue = currYear
        binding?.yearsPicker?.minValue = 1900

        if (value != null) binding?.yearsPicker?.value = value.get(Calendar.YEAR)
        else binding?.yearsPicker?.value = currYear
    }

    private fun configureDatePicker(value: Calendar?){
        binding?.datePicker?.visibility = View.VISIBLE
        // Caps the selectable range at today, so future days cannot be picked.
        binding?.datePicker?.maxDate = Calendar.getInstance().apply { set(Calendar.HOUR, 0); set(Calendar.MINUTE, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        binding?.yearsPicker?.visibility = View.GONE
        if (value != null) {
            val year = value.get(Calendar.YEAR)
            val month = value.get(Calendar.MONTH)
            val day = value.get(Calendar.DAY_OF_MONTH)
            // Without a value, the picker keeps its default date. No change listener is needed
            // because the date is read only on confirm.
            binding?.datePicker?.init(year, month, day, null)
        }
    }

    private fun configurePickerAction(viewMode: DatePickerViewMode?){
        // Any mode other than DAYS, including null, reads the years picker.
        val selectedView = if (viewMode == DatePickerViewMode.DAYS) binding?.datePicker else binding?.yearsPicker
        if (selectedView ==null) {
            onConfirmListener?.invoke(null, viewMode)
            return
        }
        when(viewMode) {
            DatePickerViewMode.DAYS -> {
                if (selectedView is DatePicker) {
                    // Only the date fields are replaced, so the time of day stays at the moment of
                    // confirming. MONTH keeps DatePicker's zero-based numbering.
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, selectedView.year)
                    calendar.set(Calendar.MONTH, selectedView.month)
                    calendar.set(Calendar.DAY_OF_MONTH, selectedView.dayOfMonth)
                    onConfirmListener?.invoke(calendar, viewMode)
                }
            }
            DatePickerViewMode.YEARS -> {
                if (selectedView is NumberPicker) {
                    // A picked year Y becomes January 1 of Y (MONTH 0 is January).
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, selectedView.value)
                    calendar.set(Calendar.MONTH, 0)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    onConfirmListener?.invoke(calendar, viewMode)
                }
            }
            else ->{}
        }
    }
}
