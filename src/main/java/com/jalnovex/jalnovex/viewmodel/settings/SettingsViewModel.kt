/*
 * Builds the main settings screen as four recycler sections and forwards the screen's actions to
 * repositories. The country and both URLs are read once, when the view model is constructed. The
 * section builders read repository state only at the moment getSettings runs, so the list has to
 * be rebuilt to show a change such as developer mode being enabled. Most rows are string resource
 * ids, but the notification row is a copy string, so the adapter receives items of mixed types.
 */
package com.jalnovex.jalnovex.viewmodel.settings

import android.content.Context

import androidx.lifecycle.ViewModel

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.country.Country
import com.jalnovex.jalnovex.repository.braze.BrazeRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.country.CountryConfigurationRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.meta.analytics.event.standard.NotificationToggleEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionHeader
import com.meta.core.recyclerview.SectionItems
import com.meta.hotel.base.model.SectionType

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    countryRepository: CountryRepository,
    private val developerRepository: DeveloperRepository,
    consentRepository: ConsentRepository,
    private val copyRepository: CopyRepository,
    private val brazeRepository: BrazeRepository,
    private val countryConfigurationRepository: CountryConfigurationRepository,
    private val trackingRepository: TrackingRepository
) : ViewModel() {

    /**
     * This is fixed at construction, so a later change in the repository is not seen here or by
     * changeCountry.
     */
    val country: Country = countryRepository.country
    val aboutUrl = consentRepository.getAboutUrl()
    val dataPolicyUrl = consentRepository.getPrivacyUrl()

    /**
     * A null context gives an empty list, because every section title needs context.getString.
     */
    fun getSettings(context: Context?): ArrayList<RecyclerViewSection> {
        if (context == null) {
            return arrayListOf()
        }
        // The order is localisation, privacy, notification and information, so the sections appear
        // on screen in that order.
        return arrayListOf<RecyclerViewSection>().apply {
            add(getLocalisationSection(context))
            add(getPrivacySection(context))
            add(getNotificationSection(context))
            add(getInformationSection(context))
        }
    }

    private fun getLocalisationSection(context: Context): RecyclerViewSection {
        val header = SectionHeader(
            title = context.getString(R.string.country_selection_navbar),
            layout = R.layout.section_header
        )
        val items = SectionItems(
            items = arrayListOf<Int>().apply {
                // The single row reuses the header's string id, so the row and its header show the
                // same text.
                add(R.string.country_selection_navbar)

            }, layout = R.layout.setting_item
        )

        return RecyclerViewSection(header, items, null, SectionType.LOCALISATION.value)
    }

    private fun getPrivacySection(context: Context): RecyclerViewSection {
        val header = SectionHeader(
            title = context.getString(R.string.settings_privacy),
            layout = R.layout.section_header
        )

        val items = SectionItems(
            items = arrayListOf<Any>().apply {
                // The privacy rows are the data policy first and then manage data, and each is a
                // resource id.
                add(R.string.settings_data_policy)
                add(R.string.settings_manage_data_title)
            },
            layout = R.layout.setting_item
        )

        return RecyclerViewSection(header, items, null, SectionType.PRIVACY.value)
    }


    private fun getNotificationSection(context: Context): RecyclerViewSection {
        val header = SectionHeader(
            title = context.getString(R.string.npn_optout_title),
            layout = R.layout.section_header
        )

        val items = SectionItems(
            items = arrayListOf<Any>().apply {
                // Unlike the other sections, this row is copy text from the repository rather than
                // a resource id.
                add(copyRepository.get("privacy_settings.settings_notification_flag"))
            },
            layout = R.layout.setting_item
        )

        return RecyclerViewSection(header, items, null, SectionType.NOTIFICATION.value)
    }

    private fun getInformationSection(context: Context): RecyclerViewSection {
        val header = SectionHeader(
            title = context.getString(R.string.settings_info),
            layout = R.layout.section_header
        )

        val items = SectionItems(
            items = arrayListOf<Any>().apply {
                add(R.string.settings_about)
                // The developer row is listed only if developer mode is on when this runs. After
                // enableDeveloperMode, the row appears only once getSettings is called again.
                if (developerRepository.isDeveloperModeEnabled) {
                    add(R.string.developer_mode_table_title)
                }
            },
            layout = R.layout.setting_item
        )

        return RecyclerViewSection(header, items, null, SectionType.INFORMATION.value)
    }

    fun checkConsents(context: Context?) {
        // With a null context this does nothing. Otherwise it reports that the consents have
        // changed.
        context?.let { brazeRepository.consentsHaveChanged(context) }
    }

    fun getCopy(key: String) = copyRepository.get(key)

    fun enableDeveloperMode() {
        developerRepository.setDeveloperModeEnabled(true)
    }

    fun changeCountry() {
        // This applies the configuration for the country captured when the view model was built.
        countryConfigurationRepository.applyCountryConfiguration(country)
    }

    fun dispatchEvent(notificationEvent: NotificationToggleEvent) {
        // Every notification toggle event is tagged with the app settings screen.
        trackingRepository.dispatchEvent(notificationEvent,ScreenType.APP_SETTINGS)
    }
}
