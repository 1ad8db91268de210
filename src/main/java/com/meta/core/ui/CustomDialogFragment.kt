/*
 * Hosts a caller-supplied fragment inside a dialog. Public properties set before showing configure
 * the header (title, subtitle, close button, colors, separator) and the kind of window.
 * onCreateDialog picks the dialog class from gravity and, for every gravity except TOP, expands
 * the Material bottom sheet when it is shown. onCreateView inflates the data-bound layout, and
 * onViewCreated applies the header settings before placing the fragment into the container through
 * the child fragment manager. A companion flag shared by every instance blocks further show()
 * calls until onDismiss or the close button clears it.
 */
package com.meta.core.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meta.core.R
import com.meta.core.databinding.CustomDialogFragmentBinding
import com.meta.core.topsheet.TopSheetDialog
import com.orhanobut.logger.Logger

class CustomDialogFragment : AppCompatDialogFragment() {

    /**
     * These settings are read only while the dialog and its view are being built, so values
     * changed after that point are not applied by this class.
     */
    var title: String? = null
    var subtitle: String? = null
    var showCloseButton: Boolean = false
    var separator: Boolean = false
    var showToolbar: Boolean = false
    var showTopSpace: Boolean = false
    /**
     * Content placed in the dialog body; when null the container is left empty.
     */
    var fragment: Fragment? = null

    /**
     * Set in onCreateView; every use goes through safe calls, so a null binding silently skips
     * that step.
     */
    private var binding: CustomDialogFragmentBinding? = null
    var toolbarColor: Int? = null
    var closeButtonColor: Int? = null
    var titleColor: Int? = null
    var showKeyboard: Boolean = false

    var isDraggable: Boolean = true
    /**
     * Read in onCreateDialog: TOP builds a top sheet and skips the bottom-sheet setup, and every
     * other value builds a bottom-sheet style dialog.
     */
    var gravity = Gravity.BOTTOM

    /**
     * Copied into BottomSheetBehavior.skipCollapsed, so a downward swipe from expanded hides the
     * sheet instead of stopping at the collapsed height.
     */
    private var isSkippable: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_dialog_fragment,
            container,
            false
        )

        // The root is painted with the white resource color; without an attached context this step
        // is skipped.
        context?.let { context ->
            binding?.root?.setBackgroundColor(context.getColor(R.color.white))
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null title hides the whole header and the separator, so subtitle, close button and
        // color settings only take effect when a title is set.
        title?.let { title ->
            binding?.titleContainer?.visibility = View.VISIBLE

            binding?.dialogTitle?.text = title

            subtitle?.let { subtitle ->
                binding?.dialogSubtitle?.visibility = View.VISIBLE
                binding?.dialogSubtitle?.text = subtitle
            } ?: run {
                binding?.dialogSubtitle?.visibility = View.GONE
            }

            binding?.dialogCloseButton?.visibility =
                if (showCloseButton) View.VISIBLE else View.GONE
            // The click handler sits on this hidden button rather than the visible icon, and it
            // clears the shared shown flag before dismissing.
            binding?.hiddenCloseButton?.apply {
                visibility =
                    if (showCloseButton) View.VISIBLE else View.GONE
                setOnClickListener {
                    shown = false
                    dismiss()
                }
            }

            toolbarColor?.let { toolbarColor ->
                binding?.titleContainer?.setBackgroundColor(toolbarColor)
            }

            closeButtonColor?.let { closeButtonColor ->
                binding?.dialogCloseButton?.setColorFilter(closeButtonColor)
            }

            titleColor?.let { titleColor ->
                binding?.dialogTitle?.setTextColor(titleColor)
            }

            binding?.bottomSeparator?.visibility = if (separator) View.VISIBLE else View.GONE

        } ?: run {
            binding?.titleContainer?.visibility = View.GONE
            binding?.bottomSeparator?.visibility = View.GONE
        }

        // Runs after the header is set up, once the container view from the inflated layout
        // exists.
        performTransaction()
    }

    /**
     * Uses replace, so a repeated call swaps the fragment rather than stacking a second one;
     * nothing happens without an activity or a fragment.
     */
    private fun performTransaction() {
        activity?.let {
            fragment?.let { frag ->
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.custom_dialog_container, frag)
                    // The child is kept off the back stack, so it cannot be popped separately from
                    // the dialog.
                    disallowAddToBackStack()
                    setTransition(FragmentTransaction.TRANSIT_NONE)
                    commit()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: AppCompatDialog? = null
        activity?.let {
            // showTopSpace swaps in AppBottomSheetDialogTheme; otherwise the fragment's own theme
            // is used, and TopSheetDialog receives neither.
            val theme = if(showTopSpace) R.style.AppBottomSheetDialogTheme else this.theme
            // BOTTOM, CENTER and any unlisted gravity all build CustomBottomSheet; RIGHT builds
            // RightBottomSheet and TOP builds TopSheetDialog.
            dialog = when (gravity) {
                Gravity.BOTTOM -> {
                    CustomBottomSheet(it, theme)
                }
                Gravity.CENTER -> {
                    CustomBottomSheet(it, theme)
                }
                Gravity.RIGHT -> {
                    RightBottomSheet(it, theme)
                }
                Gravity.TOP -> {
                    TopSheetDialog(it)
                }
                else -> {
                    CustomBottomSheet(it, theme)
                }
            }

            if (gravity == Gravity.TOP) {
                dialog?.window?.setWindowAnimations(R.style.TopDialogAnimation)
            } else {
                dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
            }

            if (gravity != Gravity.TOP) {
                // Runs on each show and looks up the Material sheet container by id; if the dialog
                // has no such FrameLayout, the expand step is skipped.
                dialog?.setOnShowListener {
                    val bottomSheet =
                        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout

                    bottomSheet?.let { sheet ->
                        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheet)
                        // Opening straight to expanded avoids starting at the sheet's peek height.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.skipCollapsed = isSkippable
                    }

                    // Removing the behavior stops the sheet from being dragged
                    if (!isDraggable) {
                        (dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior =
                            null
                    }
                }
                // Requests the soft keyboard together with the window; only the non-top dialogs
                // get this.
                if (showKeyboard) {
                    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
            // Returning inside the let skips super, so the default dialog below is built only when
            // no activity is attached.
            return dialog!!
        }
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * The flag is static, so while any instance is showing, every show() call returns without
     * effect. An exception from super.show is logged and swallowed, leaving the flag false.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if(shown)
                return
            super.show(manager, tag)
            shown = true
        } catch (e: Exception) {
            Logger.d("Issue while showing dialog")
        }
    }

    /**
     * The shared flag is cleared before super.onDismiss, so a failure inside it still lets a
     * dialog be shown again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        try {
            shown = false
            super.onDismiss(dialog)
        } catch (e: Exception) {
            Logger.d("Issue while closing dialog")
        }
    }

    companion object {
        var shown = false
    }

}
