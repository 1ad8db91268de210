/*
 * An onboarding screen that shows an element's title, image and description and lets the user pick
 * a date or a year in a dialog. parseBundleArguments reads the element and any earlier choice,
 * then fragmentWillAppear fills the UI and dispatches an age-screen-seen event. The selector opens
 * a DatePickerFragment wrapped in a CustomDialogFragment, both configured from the remote
 * neutralScreenAge settings. On confirm, the Calendar is stored, written into the selector,
 * checked by updateUserInput and passed to onValidDateSelected.
 */
package com.jalnovex.jalnovex.ui.onboard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.OnBoardNsaFragmentBinding
import com.jalnovex.jalnovex.model.onboard.OnBoardElement
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.meta.analytics.event.standard.AgeScreenOnBoardSeenEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.loadImage
import com.meta.core.shared.DateUtils
import com.meta.core.ui.BaseFragment
import com.meta.core.ui.CustomDialogFragment
import com.meta.core.ui.DatePickerFragment
import com.meta.core.ui.DatePickerViewMode
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class OnBoardNsaFragment : BaseFragment<OnBoardNsaFragmentBinding>() {
    private var onBoardElement: OnBoardElement? = null
    /**
     * Invoked only after the selector text has been set from a confirmed date.
     */
    var onValidDateSelected: ((Calendar) -> Unit)? = null
    /**
     * This is the last confirmed value, seeded from the selectedAge argument and handed back to
     * the picker, so reopening it starts from the previous choice.
     */
    private var selectedValue: Calendar? = null

    @Inject lateinit var configurationRepository: ConfigurationRepository
    @Inject lateinit var trackingRepository: TrackingRepository
    @Inject lateinit var countryRepository: CountryRepository
    @Inject lateinit var mediaRepository: MediaRepository

    override fun getLayoutId(): Int = R.layout.on_board_nsa_fragment

    override fun parseBundleArguments() {
        super.parseBundleArguments()
        // The safe casts turn an argument of the wrong type into null, and updateUI then returns
        // early.
        onBoardElement = arguments?.get("onBoardElement") as? OnBoardElement
        selectedValue = arguments?.get("selectedAge") as? Calendar
    }

    override fun fragmentWillAppear(rootView: View?, savedInstanceState: Bundle?) {
        super.fragmentWillAppear(rootView, savedInstanceState)
        updateUI()
        sendScreenAgeSeen()
    }

    private fun updateUI() {
        // If the element, its image or the binding is missing, updateUI returns before setting the
        // title, hint or click listener, so the selector never opens the picker.
        val element = onBoardElement ?: return
        val elementImage = element.image ?: return
        val image = binding?.image ?: return

        binding?.title?.setText(element.title)
        // The image may be a resource id or a string passed to loadImage. Any other type leaves
        // the image unset.
        when (elementImage) {
            is Int -> image.setImageResource(elementImage)
            is String -> image.loadImage(elementImage)
        }
        binding?.description?.setText(element.description)

        val viewMode = configurationRepository.remoteSettings.neutralScreenAge.viewMode_2
        // YEARS shows "YYYY". DAYS shows the medium date pattern uppercased in the default locale.
        // Any other mode keeps the layout's hint.
        when (viewMode) {
            DatePickerViewMode.YEARS -> binding?.dateSelector?.hint = "YYYY"
            DatePickerViewMode.DAYS -> binding?.dateSelector?.hint =
                DateUtils.getMediumDatePattern().uppercase(Locale.getDefault())
            else -> {}
        }

        binding?.dateSelector?.setOnClickListener { openDatePickerFragment() }
    }

    private fun openDatePickerFragment() {
        // Without an attached activity there is no fragment manager to show the dialog, so nothing
        // opens.
        val context = activity ?: return
        val ageScreenData = configurationRepository.remoteSettings.neutralScreenAge

        val datePicker = DatePickerFragment().apply {
            arguments = Bundle().apply {
                putInt("confirmButton", R.string.global_confirm)
                putSerializable("viewMode", ageScreenData.viewMode_2)
                putSerializable("value", selectedValue)
            }
        }

        val fragment = CustomDialogFragment().apply {
            // The dialog title comes from the settings' hintId, and the picker is embedded as its
            // content.
            title = this@OnBoardNsaFragment.getString(ageScreenData.hintId())
            fragment = datePicker
            separator = true
        }
        fragment.show(context.supportFragmentManager, "DatePickerFragment")

        datePicker.setOnConfirmListener { date, viewMode ->
            selectedValue = date
            // selectedValue is overwritten before this check, so a null date clears the stored
            // value even though the dialog stays open.
            when (viewMode) {
                DatePickerViewMode.DAYS -> {
                    // Without a date the dialog stays open
                    val calendar = date ?: return@setOnConfirmListener
                    // If formatting returns null, the text stays as it was and no callback fires,
                    // but the dialog is still dismissed below.
                    DateUtils.getMediumDateWithYear(calendar.time)?.let {
                        binding?.dateSelector?.setText(it)
                        updateUserInput()
                        onValidDateSelected?.invoke(calendar)
                    }
                }
                DatePickerViewMode.YEARS -> {
                    val calendar = date ?: return@setOnConfirmListener
                    // Only the year is shown. For example, a Calendar in 1990 sets the text
                    // "1990".
                    calendar.get(Calendar.YEAR).toString().let {
                        binding?.dateSelector?.setText(it)
                        updateUserInput()
                        onValidDateSelected?.invoke(calendar)
                    }
                }
                else -> { }
            }
            // Reached for every non-null date, including modes with no branch, which close without
            // updating the text.
            fragment.dismiss()
        }
    }

    /**
     * The var onValidDateSelected already generates a JVM setter with this name and parameter
     * type. The explicit JvmName keeps this function's signature from clashing with it.
     */
    @JvmName("setOnValidDateSelectedListener")
    fun setOnValidDateSelected(listener: (Calendar) -> Unit) {
        onValidDateSelected = listener
    }

    fun updateUserInput() {
        val activity = context ?: return

        // Empty text, or a missing binding, counts as an error. For example, length 0 shows the
        // message, a red hint and a red background. Otherwise the message becomes INVISIBLE, so it
        // keeps its space.
        val showError = (binding?.dateSelector?.text?.length ?: 0) == 0
        binding?.errorMessage?.visibility = if (showError) View.VISIBLE else View.INVISIBLE

        val color = ContextCompat.getColor(activity, if (showError) R.color.danger_color else R.color.disabled_color)
        binding?.dateSelector?.setHintTextColor(color)
        val backgroundId = if (showError) R.drawable.edit_text_red_shape else R.drawable.calendar_neutral_shape
        binding?.dateSelector?.setBackgroundResource(backgroundId)
    }

    override fun prepareForInjection() {
        // This needs an attached activity, and the cast fails if activity is null.
        AppComponent.from(activity as Context).inject(this)
    }

    private fun sendScreenAgeSeen() {
        // The event is sent with an empty property map.
        val event = AgeScreenOnBoardSeenEvent(hashMapOf())
        trackingRepository.dispatchEvent(event = event, screen = ScreenType.APP_AGE_SCREEN)
    }
}
