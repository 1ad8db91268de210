/*
 * Bottom sheet dialog whose window width comes from the bottom_sheet_width dimension. A positive
 * size fixes the width at that many pixels, while zero or less makes the window match its parent
 * in both directions. The height always matches the parent.
 */
package com.meta.core.ui

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meta.core.R

class CustomBottomSheet(context: Context, theme: Int = 0): BottomSheetDialog(context, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dimension = context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        if (dimension > 0) {
            window?.setLayout(dimension, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
