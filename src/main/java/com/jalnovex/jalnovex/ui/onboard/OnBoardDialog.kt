/*
 * Builds and shows a non-cancelable onboarding dialog from an OnBoardElement. The element's
 * resource ids fill the text views. Its optional image, subtitle, cancel and confirm entries
 * decide which views stay visible. Only the confirm button reports back, passing
 * ActionType.CONFIRM to the optional completion block.
 */
package com.jalnovex.jalnovex.ui.onboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.onboard.OnBoardElement
import com.jalnovex.jalnovex.model.other.ActionType
import com.jalnovex.jalnovex.utils.callback.CompletionBlock

class OnBoardDialog {

    /**
     * JvmOverloads lets Java callers omit the completion block; a null context returns before any
     * dialog is created.
     */
    @JvmOverloads
    fun showDialog(context: Context?, onBoardElement: OnBoardElement, completionBlock: CompletionBlock<ActionType>? = null) {
        context ?: return

        // Basic Dialog (AppCompatDialog) with layout
        val dialog = AppCompatDialog(context)
        // The no-title feature must be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches don't close it, so here only the buttons below dismiss
        // it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.on_board_dialog)

        // Adapt to tablet dimens if necessary
        dialog.window?.run {

            val layoutParams = attributes

            // Adapt to tablet
            val isTablet = context.resources?.getBoolean(R.bool.isTablet)
            // Tablets take the dimen width, truncated to whole pixels; other devices span the full
            // width.
            layoutParams.width = if (isTablet == true) context.resources?.getDimension(R.dimen.on_board_dialog_width)?.toInt()!!
            else ViewGroup.LayoutParams.MATCH_PARENT

            // Writing the attributes back is what applies the new width to the window.
            attributes = layoutParams
        }

        // Title
        val titleView = dialog.findViewById<TextView>(R.id.title)
        titleView?.text = context.resources?.getString(onBoardElement.titleRes)

        // Image
        val imageView = dialog.findViewById<ImageView>(R.id.image)
        (onBoardElement.image as? Int)?.let {
            imageView?.setImageDrawable(ContextCompat.getDrawable(context, it))
        } ?: run {
            imageView?.visibility = View.GONE
        }

        // Subtitle
        val subTitleView = dialog.findViewById<TextView>(R.id.subtitle)
        onBoardElement.subtitle?.let {
            subTitleView?.text = context.resources?.getString(it)
        } ?: kotlin.run {
            subTitleView?.visibility = View.GONE
        }

        // Description
        val descriptionView = dialog.findViewById<TextView>(R.id.description)
        descriptionView?.text = context.resources?.getString(onBoardElement.descriptionRes)

        // Buttons
        val cancelButtonView = dialog.findViewById<Button>(R.id.cancel_button)
        onBoardElement.cancel?.let {

            // Add cancel button title and callback
            cancelButtonView?.setText(it.titleRes)
            // Cancel only dismisses and never calls the completion block.
            cancelButtonView?.setOnClickListener {
                dialog.dismiss()
            }
        } ?: kotlin.run {

            // Cancel button is not necessary, hide it
            cancelButtonView?.visibility = View.GONE
        }

        val confirmButtonView = dialog.findViewById<Button>(R.id.confirm_button)
        onBoardElement.confirm?.let {

            // Add confirm button title and callback
            confirmButtonView?.setText(it.titleRes)
            confirmButtonView?.setOnClickListener {
                completionBlock?.onComplete(ActionType.CONFIRM)
                dialog.dismiss()
            }

            // The dialog is shown in both branches, whether or not a confirm action exists.
            dialog.show()
        } ?: kotlin.run {

            // Confirm button is not necessary, hide it
            confirmButtonView?.visibility = View.GONE

            // Show dialog
            dialog.show()
        }
    }
}
