package com.meta.core.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The text view that the core lists create in code; it is Material's text view, so a themed
 * context styles it.
 */
open class MaterialTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : com.google.android.material.textview.MaterialTextView(context, attrs, defStyleAttr)
