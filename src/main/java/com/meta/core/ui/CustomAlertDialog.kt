/*
 * Builds a centred Material alert dialog from stored options. Each setter records a value and
 * returns the same instance for chaining, and present inflates the layout, fills in its views,
 * then creates and shows the dialog. Nothing is read until present, so setters must be called
 * before it. Each present call inflates a fresh view and creates a new dialog. Click listeners
 * receive the created dialog so they can dismiss it, and a button with no listener gets no click
 * handler.
 */
package com.meta.core.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.meta.core.R
import com.meta.core.extensions.loadImage

/**
 * Center display dialog with custom content
 *
 * @property context requires context to be rendered
 */
class CustomAlertDialog(private val context: Context) {
    /**
     * Any layout given through setLayout must contain every view id that present looks up; a
     * missing one makes findViewById return null, which fails on assignment to the non-null view
     * types.
     */
    private var layout: Int = R.layout.custom_alert_dialog
    /**
     * Image sources: an Int is used as a drawable resource id and a String is passed to loadImage;
     * present ignores any other type.
     */
    private var image: Any? = null
    private var placeholder: Any? = null
    private var fallback: Any? = null
    private var secondaryImage: Any? = null
    private var secondaryPlaceholder: Int? = null

    private var title: String? = null
    private var message: String? = null

    /**
     * Kept as a CharSequence so styled text can be passed; the body view is made visible only when
     * a body is set.
     */
    private var body: CharSequence? = null
    private var positiveButtonText: String? = null
    private var neutralButtonText: String? = null
    private var closeButtonText: String? = null
    /**
     * Passed to the builder, so false stops the back key and outside touches from closing the
     * dialog.
     */
    private var cancelable: Boolean = true
    /**
     * onModalClickListener is attached to the layout_container view of the content, not to a
     * button.
     */
    private var onModalClickListener: ((AlertDialog) -> Unit)? = null
    private var onPositiveClickListener: ((AlertDialog) -> Unit)? = null
    private var onNeutralClickListener: ((AlertDialog) -> Unit)? = null
    private var onCloseClickListener: ((AlertDialog) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Sets the Dialog layout
     *
     * @param layout provides the layout of the dialog
     */
    fun setLayout(@LayoutRes layout: Int) = apply {
        this.layout = layout
    }

    /**
     * Sets the Dialog Title
     *
     * @param title provides the main header title to be displayed
     */
    fun setTitle(title: String) = apply {
        this.title = title
    }

    /**
     * Sets the Dialog Message
     *
     * @param message provides the dialog message
     */
    fun setMessage(message: String) = apply {
        this.message = message
    }

    /**
     * Sets the Dialog body
     *
     * @param body provides the dialog message body
     */
    fun <T : CharSequence> setBody(body: T) = apply {
        this.body = body
    }

    fun setPositiveButtonText(buttonText: String) = apply {
        this.positiveButtonText = buttonText
    }

    fun setNeutralButtonText(buttonText: String) = apply {
        this.neutralButtonText = buttonText
    }

    fun setCloseButtonText(closeText: String) = apply {
        this.closeButtonText = closeText
    }

    /**
     * Sets the Dialog image or url to be loaded
     *
     * @param image indicates the image to be rendered | accepts int or string url
     * @param placeholder indicates the default placeholder to be loaded when downloading
     * @param fallback indicates the default image to be loaded when loading fails
     */
    fun setImage(image: Any?, placeholder: Any? = null, fallback: Any? = null) = apply {
        this.image = image
        this.placeholder = placeholder
        this.fallback = fallback
    }

    /**
     * Sets the Dialog secondary image or url to be loaded
     *
     * @param secondaryImage indicates the image to be rendered | accepts int or string url
     * @param secondaryPlaceholder indicates the default placeholder to be loaded when downloading
     */
    fun setSecondaryImage(secondaryImage: Any?, @DrawableRes secondaryPlaceholder: Int? = null) =
        apply {
            this.secondaryImage = secondaryImage
            this.secondaryPlaceholder = secondaryPlaceholder
        }

    fun setCancelable(cancelable: Boolean) = apply {
        this.cancelable = cancelable
    }

    fun setOnPositiveClickListener(listener: (AlertDialog) -> Unit) = apply {
        this.onPositiveClickListener = listener
    }

    fun setOnNeutralClickListener(listener: (AlertDialog) -> Unit) = apply {
        this.onNeutralClickListener = listener
    }

    fun setOnCloseClickListener(listener: (AlertDialog) -> Unit) = apply {
        this.onCloseClickListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) = apply {
        this.onDismissListener = listener
    }

    fun setOnModalClickListener(listener: (AlertDialog) -> Unit) = apply {
        this.onModalClickListener = listener
    }

    /**
     * Render Rounded material alert dialog
     */
    fun present() {
        val inflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(this.layout, null)

        val imageView: ImageView = layout.findViewById(R.id.dialog_image)
        // An image of any other type leaves the view as the layout inflated it.
        image?.let {
            when (it) {
                is Int -> imageView.setImageResource(it)
                is String -> imageView.loadImage(it, placeholder = this.placeholder, fallback = this.fallback)
            }
        }
        val iconView: ImageView = layout.findViewById(R.id.dialog_secondary_image)
        // The secondary view is made visible only when a secondary image is set; otherwise its
        // visibility stays as the layout defines it.
        secondaryImage?.let {
            iconView.visibility = View.VISIBLE
            when (it) {
                is Int -> iconView.setImageResource(it)
                is String -> iconView.loadImage(it, placeholder = this.secondaryPlaceholder)
            }
        }

        val titleView: TextView = layout.findViewById(R.id.dialog_title)
        titleView.text = this.title

        val messageView: TextView = layout.findViewById(R.id.dialog_message)
        messageView.text = this.message

        val bodyView: TextView = layout.findViewById(R.id.dialog_body)
        this.body?.let {
            bodyView.text = it
            bodyView.visibility = View.VISIBLE
        }

        val positiveButton: Button = layout.findViewById(R.id.positive_dialog_button)
        // Inside the first apply, this is the text; the elvis branch runs on the dialog object
        // only when the text is null, and it hides the button.
        this.positiveButtonText?.apply { positiveButton.text = this } ?: apply {
            positiveButton.visibility = View.GONE
        }

        val neutralButton: Button = layout.findViewById(R.id.neutral_dialog_button)
        this.neutralButtonText?.apply { neutralButton.text = this } ?: apply {
            neutralButton.visibility = View.GONE
        }

        val closeButtonView: TextView = layout.findViewById(R.id.close_dialog)
        this.closeButtonText?.apply { closeButtonView.text = this } ?: apply {
            closeButtonView.visibility = View.GONE
        }

        val spacer: Space = layout.findViewById(R.id.button_spacer)
        // The spacer between the two action buttons shows only when both texts are set; with only
        // a positive text, for example, there is no spacer.
        spacer.visibility = if (this.neutralButtonText != null && this.positiveButtonText != null) View.VISIBLE else View.GONE

        // Blank text counts as missing here, so the whole action row is hidden when neither button
        // has visible text.
        if (this.neutralButtonText.isNullOrBlank() && this.positiveButtonText.isNullOrBlank()) {
            layout.findViewById<LinearLayout>(R.id.cta_container).visibility = View.GONE
        }

        // The transparent background lets the layout's own background show instead of the Material
        // surface; the dismiss callback reads onDismissListener at the moment the dialog closes.
        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(context)
                .setView(layout)
                .setCancelable(this.cancelable)
                .setBackground(ColorDrawable(Color.TRANSPARENT))
                .setOnDismissListener {
                    onDismissListener?.invoke()
                }
                .create()

        // Listeners are attached after create because each one needs the dialog instance to pass
        // along.
        this.onPositiveClickListener?.let { listener ->
            positiveButton.setOnClickListener { listener(dialog) }
        }

        this.onNeutralClickListener?.let { listener ->
            neutralButton.setOnClickListener { listener(dialog) }
        }

        this.onCloseClickListener?.let { listener ->
            closeButtonView.setOnClickListener { listener(dialog) }
        }

        this.onModalClickListener?.let { listener ->
            layout.findViewById<ConstraintLayout>(R.id.layout_container).setOnClickListener { listener(dialog) }
        }

        // On tablets the window is fixed at 800 pixels wide, since setLayout takes pixels, and the
        // height still wraps the content.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            dialog.window?.setLayout(800, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.show()
    }
}
