/*
 * A composite view that inflates a button and a progress indicator into this LinearLayout, styles
 * them once from XML attributes, then swaps which child is shown during loading. startLoading and
 * stopLoading switch the two children and this container's enabled flag together, and
 * handleLoading tints the indicator before choosing one of them. Every child access goes through
 * null-safe calls on the binding.
 */
package com.meta.core.ui

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meta.core.R
import com.meta.core.databinding.LoadingButtonViewBinding

class LoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {
    private var dataBinding: LoadingButtonViewBinding? = null

    init {
        // Passing true attaches the inflated children directly to this layout.
        dataBinding = LoadingButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)
        // A missing text attribute becomes an empty string.
        val buttonText = styledAttributes.getString(R.styleable.LoadingButton_button_text) ?: ""
        val buttonIcon = styledAttributes.getDrawable(R.styleable.LoadingButton_button_icon)
        // Both the text color and the indicator color fall back to brand_primary, resolved against
        // the current theme.
        val buttonTextColor = styledAttributes.getColor(
            R.styleable.LoadingButton_button_text_color,
            resources.getColor(R.color.brand_primary, context.theme)
        )
        val loadingColor = styledAttributes.getColor(
            R.styleable.LoadingButton_progressBar_color,
            resources.getColor(R.color.brand_primary, context.theme)
        )
        val buttonTextAppearance = styledAttributes.getResourceId(
            R.styleable.LoadingButton_button_text_appereance,
            R.style.ResultsHeaderButtonStyle)

        dataBinding?.run {
            button?.text = buttonText
            button?.setTextColor(buttonTextColor)
            loadingIndicator?.indeterminateDrawable?.setColorFilter(
                loadingColor,
                PorterDuff.Mode.SRC_IN
            )
            button?.setTextAppearance(buttonTextAppearance)
            button?.setCompoundDrawablesWithIntrinsicBounds(buttonIcon, null, null, null)
        }

        // All attributes are read before the TypedArray is recycled; it must not be used after
        // this.
        styledAttributes.recycle()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun startLoading() {
        dataBinding?.loadingIndicator?.visibility = View.VISIBLE
        dataBinding?.button?.visibility = View.GONE
        // This disables the container, not the inner button.
        isEnabled = false
    }

    fun stopLoading() {
        dataBinding?.loadingIndicator?.visibility = View.GONE
        dataBinding?.button?.visibility = View.VISIBLE
        isEnabled = true
    }

    /**
     * Reads return an empty string when the button is absent.
     */
    var text: String
        get() = dataBinding?.button?.text?.toString() ?: ""
        set(value) {
            dataBinding?.button?.text = value
        }

    /**
     * value is a drawable resource id; the icon goes on the start side and replaces any earlier
     * icon, including one set from XML.
     */
    fun setIcon(value: Int) {
        val newDrawable = ContextCompat.getDrawable(context, value)
        dataBinding?.button?.setCompoundDrawablesWithIntrinsicBounds(newDrawable, null, null, null)
    }

    fun handleLoading(loading: Boolean?, color: Int) {
        // Tint the progress drawable, falling back to the indeterminate one
        val progressBar = dataBinding?.loadingIndicator
        val progressDrawable = progressBar?.progressDrawable
        // The progress drawable is tinted when present; otherwise the indeterminate drawable,
        // first tinted with SRC_IN in init, is tinted again.
        val drawable = if (progressBar != null && progressDrawable != null) {
            progressDrawable
        } else {
            progressBar?.indeterminateDrawable
        }

        // API 29 and above use BlendModeColorFilter; older versions use the PorterDuff overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        // Only true starts loading, so handleLoading(null, color) shows the button.
        if (loading == true) {
            startLoading()
        } else {
            stopLoading()
        }

    }
}
