/*
 * Builds the data-settings screen as a list of recycler sections and keeps the consent toggles
 * apart from the stored consents until the screen applies them. getConsentSection fills choices
 * with copies of the repository's consents. The list items are those same copy objects, so a
 * toggle on screen changes the matching entry in choices. applyChoices then writes those values
 * into the repository. saveConsentRemote persists them, so it belongs after applyChoices. The
 * accept-all and deny-all calls change the repository directly and never touch choices.
 */
package com.jalnovex.jalnovex.viewmodel.settings

import android.content.Context

import androidx.lifecycle.ViewModel

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.consent.Consent
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.ConsentsInteractionEvent
import com.meta.analytics.label.ConsentsAction
import com.meta.analytics.label.ConsentsSource
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionHeader
import com.meta.core.recyclerview.SectionItems
import com.meta.hotel.base.model.SectionType

import javax.inject.Inject

class DataSettingsViewModel @Inject constructor(
        var mediaRepository: MediaRepository,
        var countryRepository: CountryRepository,
        var consentRepository: ConsentRepository,
        var copyRepository: CopyRepository
) : ViewModel() {

    /** The consents as the screen shows and toggles them. */
    private var choices = ArrayList<Consent>()

    /**
     * Sections come in a fixed order: the body text, then the consent toggles, then the optional
     * footer. When the footer copy is blank, only two sections are returned.
     */
    fun getDataSettings(): ArrayList<RecyclerViewSection> {
        val recyclerViewSections = ArrayList<RecyclerViewSection>()

        recyclerViewSections.add(getDataSection())

        recyclerViewSections.add(getConsentSection())

        getFooterSection()?.let { recyclerViewSections.add(it) }

        return recyclerViewSections
    }

    private fun getDataSection(): RecyclerViewSection {
        val items = ArrayList<String>().apply {
            add(copyRepository.get("privacy_settings.body"))
        }

        return RecyclerViewSection(
                items = SectionItems(
                        items = items,
                        layout = R.layout.data_setting_header
                ),
                sectionType = SectionType.DATA_INFO.value
        )
    }

    private fun getConsentSection(): RecyclerViewSection {
        val header = SectionHeader(title = "", layout = R.layout.section_header)

        // Copies of the consents: a toggle changes only the screen's choice, which applyChoices
        // gives the stored consents on Save.
        val appConsents = ArrayList<Consent>()
        // Each consent is copied, so the rows edit the copies rather than the repository's own
        // objects.
        consentRepository.getConsents().mapTo(appConsents) { it.copy() }
        // choices is built before the removal below, so it still holds the strictly necessary
        // copy, and applyChoices writes that value back unchanged.
        choices = ArrayList(appConsents)

        // The strictly necessary consent cannot be toggled, so it is not listed
        val strictlyNecessary = consentRepository.getConsentByCode("strk")
        // The consent is removed only from the displayed list, and only if an element is equal to
        // the repository's object. If no element matches, the list stays as it is.
        appConsents.remove(strictlyNecessary)

        val items = SectionItems(
                items = appConsents,
                layout = R.layout.data_setting_item
        )

        return RecyclerViewSection(
                header = header,
                sectionType = SectionType.DATA_CONSENT.value,
                items = items
        )
    }

    private fun getFooterSection(): RecyclerViewSection? {
        // A blank CCPA copy makes the function return null, and the caller then adds no footer.
        val ccpaText = copyRepository.get("privacy_settings.ccpa_text").takeIf { it.isNotBlank() }
                ?: return null
        return RecyclerViewSection(
                items = SectionItems(
                        items = arrayListOf(ccpaText),
                        layout = R.layout.simple_list_card_item
                ),
                sectionType = SectionType.DATA_CONSENT.value
        )
    }

    /** The screen's choices given to the stored consents. */
    fun applyChoices() = choices.forEach { consentRepository.getConsentByCode(it.code)?.value = it.value }

    /**
     * This sets every stored consent at once. It does not update choices, so a later applyChoices
     * would write the screen's earlier values back.
     */
    fun acceptAllConsents() = consentRepository.modifyAllConsents(true)

    fun denyAllConsents() = consentRepository.modifyAllConsents(false)

    /**
     * The consents are saved locally first and then sent remotely with the given context.
     */
    fun saveConsentRemote(context: Context) {
        consentRepository.saveConsentLocal()
        consentRepository.saveConsentsRemote(context)
    }

    /**
     * The event carries the action, SETTINGS as its source, the repository's label for the current
     * consent status and the repository's consent version.
     */
    fun getConsentsEvent(action: ConsentsAction): ConsentsInteractionEvent {
        return ConsentsInteractionEvent(hashMapOf(
                EventParams.ACTION.value to action,
                EventParams.WIDGET.value to ConsentsSource.SETTINGS,
                EventParams.CONSENTS_STATUS.value to consentRepository.generateEventLabel(),
                EventParams.VERSION.value to consentRepository.version
        ))
    }

}
