package com.meta.core.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meta.core.R

/**
 * A sheet that stands at the right edge, full height, [R.dimen.bottom_sheet_width] wide (full
 * width where that is 0).
 */
class RightBottomSheet(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.END)
        val width = context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        window?.setLayout(if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
