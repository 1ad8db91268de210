package com.meta.core.ui

import android.content.Context
import android.util.AttributeSet

/**
 * A text that shows its first [collapsedLines] lines and opens to the whole text on a tap (a
 * second tap closes it again).
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    var collapsedLines: Int = 3

    var isExpanded: Boolean = false
        set(value) {
            field = value
            maxLines = if (value) Int.MAX_VALUE else collapsedLines
        }

    init {
        ellipsize = android.text.TextUtils.TruncateAt.END
        isExpanded = false
        setOnClickListener { isExpanded = !isExpanded }
    }
}
