/*
 * Builds three kinds of bottom sheet dialog, each on a new CustomBottomSheet whose content view is
 * inflated from a layout. composite and recycler share the bottom_sheet_dialog layout, which has a
 * header container, a vertical list and a close button. slider fills bottom_sheet_slider_dialog
 * from a LocalOnBoardElement. Each builder wires its buttons to dismiss the sheet, sets the
 * content view and returns the dialog without showing it, so the caller must call show().
 * composite and slider return null when no context is given, and recycler returns null when the
 * inflater reports no context.
 */
package com.jalnovex.jalnovex.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.onboard.LocalOnBoardElement
import com.meta.core.recyclerview.BaseAdapter
import com.meta.core.ui.CustomBottomSheet

@Suppress("MagicNumber", "TooManyFunctions")
class BottomSheetDialogBuilder {
    companion object {

        fun composite(
            context: Context?,
            layoutInflater: LayoutInflater,
            adapter: RecyclerView.Adapter<*>,
            headerView: View
        ): BottomSheetDialog? {
            // A null context is the only case where this returns null, so callers can pass a
            // context from a detached fragment and just skip showing the sheet.
            if (context == null) return null

            val sheetDialog = CustomBottomSheet(context)
            // Inflating with a null parent means the root's own layout_ parameters are not applied
            // until setContentView attaches the view.
            val view = layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
            val headerContainer = view.findViewById<ViewGroup>(R.id.header_dialog_container)
            headerContainer.addView(headerView)

            val recycler = view.findViewById<RecyclerView>(R.id.form_dialog_recycler_view)
            val layoutManager = LinearLayoutManager(context)
            recycler.layoutManager = layoutManager

            // The shared layout's close button is restyled here as a primary call-to-action with
            // an OK label, unlike in recycler, where it keeps its layout styling.
            val buttonClose = view.findViewById<Button>(R.id.dialog_sheet_button_close)
            buttonClose.apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.primary_cta_color))
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setText(R.string.general_ok)
                setOnClickListener { sheetDialog.dismiss() }
            }

            recycler.adapter = adapter

            sheetDialog.setContentView(view)
            return sheetDialog
        }

        fun <T, D> recycler(
            layoutInflater: LayoutInflater,
            adapter: BaseAdapter<T, D>,
            title: String? = null
        ): BottomSheetDialog? {
            layoutInflater.context ?: return null

            val sheetDialog = CustomBottomSheet(layoutInflater.context)
            val view = layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
            // Hiding the footer separator is the only change recycler makes to the footer chrome.
            val footerSeparator = view.findViewById<View>(R.id.footer_separator)
            footerSeparator.visibility = View.GONE

            // With no title the header container is left empty, so the list starts at the top of
            // the sheet.
            if (title != null) {
                val header = layoutInflater.inflate(R.layout.header_dialog_simple, null)
                header.findViewById<TextView>(R.id.action_sheet_title).text = title
                val headerContainer = view.findViewById<ViewGroup>(R.id.header_dialog_container)
                headerContainer.addView(header)
            }

            val buttonClose = view.findViewById<Button>(R.id.dialog_sheet_button_close)
            buttonClose.setOnClickListener { sheetDialog.dismiss() }

            val layoutManager = LinearLayoutManager(layoutInflater.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            val recycler = view.findViewById<RecyclerView>(R.id.form_dialog_recycler_view)
            // A false value tells the RecyclerView that its own size can change as the adapter's
            // items change.
            recycler.setHasFixedSize(false)
            recycler.layoutManager = layoutManager
            recycler.adapter = adapter

            sheetDialog.setContentView(view)
            return sheetDialog
        }

        fun slider(
            context: Context?,
            layoutInflater: LayoutInflater,
            onBoardElement: LocalOnBoardElement,
            callback: ((Boolean) -> Unit)?
        ): BottomSheetDialog? {
            context ?: return null

            val sheetDialog = CustomBottomSheet(context)
            val view = layoutInflater.inflate(R.layout.bottom_sheet_slider_dialog, null)

            val titleView = view.findViewById<TextView>(R.id.title_view)
            val subtitleView = view.findViewById<TextView>(R.id.subtitle_view)
            val confirmView = view.findViewById<Button>(R.id.confirm_button)
            titleView.text = context.getString(onBoardElement.title)
            subtitleView.text = context.getString(onBoardElement.description)

            // When the element has no confirm action the button is hidden, and the callback cannot
            // fire from it.
            onBoardElement.confirm?.let {
                confirmView.text = context.getString(it.title)
            } ?: run {
                confirmView.visibility = View.GONE
            }

            // The callback only ever receives true, and it runs before the sheet is dismissed.
            confirmView.setOnClickListener {
                callback?.invoke(true)
                sheetDialog.dismiss()
            }

            sheetDialog.setContentView(view)
            return sheetDialog
        }
    }
}
