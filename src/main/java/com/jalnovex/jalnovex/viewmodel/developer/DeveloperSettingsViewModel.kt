/*
 * Builds the sectioned list behind the developer settings screen. Each private builder reads the
 * current state of the injected repositories at call time and wraps it in a header, items and an
 * optional footer. dataSource joins the builders in a fixed order. enableClock and saveDate first
 * write to the developer repository and then rebuild the whole list and push it to the adapter, so
 * a change shows only after that rebuild. fcmToken is the only state held here, and it must be set
 * before dataSource runs to appear in the list.
 */
package com.jalnovex.jalnovex.viewmodel.developer

import androidx.lifecycle.ViewModel

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.developer.DeveloperSettingsAdapter
import com.jalnovex.jalnovex.model.developer.ApplicationData
import com.jalnovex.jalnovex.model.developer.DeveloperSwitchOption
import com.jalnovex.jalnovex.model.developer.DeveloperSwitchType
import com.jalnovex.jalnovex.model.developer.EnvType
import com.jalnovex.jalnovex.model.developer.Environment
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.repository.rating.DefaultRatingRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.meta.analytics.model.TrackerType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.atMidnight
import com.meta.core.extensions.getDaysBetween
import com.meta.core.extensions.getStringDate
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionFooter
import com.meta.core.recyclerview.SectionHeader
import com.meta.core.recyclerview.SectionItems
import com.meta.core.shared.DateUtils
import com.meta.hotel.base.constants.Constants
import com.meta.hotel.base.repository.ClientParamsRepository

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

/**
 * Nothing read from these repositories is cached here, so every call to dataSource reflects their
 * values at that moment.
 */
class DeveloperSettingsViewModel @Inject constructor(
    var developerRepository: DeveloperRepository,
    var sessionRepository: SessionRepository,
    var configurationRepository: ConfigurationRepository,
    var clientParamsRepository: ClientParamsRepository,
    var trackingRepository: TrackingRepository,
    var mediaRepository: MediaRepository,
    var ratingRepository: DefaultRatingRepository,
    var consentsRepository: ConsentRepository
) :
    ViewModel() {

    /**
     * Read only while the Travelco data section is built. It shows "-" until assigned, so setting
     * it after dataSource has run has no effect until the list is rebuilt.
     */
    var fcmToken: String? = null

    /**
     * The picker's index depends on the order above. clockSwitch sits at index 6 of the 16
     * sections, so inserting at 7 pushes ratingDataSource to index 8. Adding or moving a section
     * before clockSwitch means updating that 7 as well.
     */
    fun dataSource(): ArrayList<RecyclerViewSection> =
        arrayListOf(
            envDataSource(),
            filtersDataSource(),
            adMobDataSource(),
            ageScreenDataSource(),
            flightDataSource(),
            hotelDataSource(),
            clockSwitch(),
            ratingDataSource(),
            ratingRules(),
            ratingActions(),
            welcomeElementActions(),
            generalActionsDataSource(),
            configurationsActionsDataSource(),
            ageScreenActionsDataSource(),
            storiesActionsDataSource(),
            aboutDataSource()
        ).apply {
            // The date picker goes right after the date settings switch
            if (developerRepository.isCustomDateTimeEnabled) add(7, clockPicker())
        }

    /**
     * Builds one row per environment, marking a row active when the stored selection matches it.
     * The footer warns that picking an environment restarts the app.
     */
    private fun envDataSource(): RecyclerViewSection {

        val header = SectionHeader(title = "Environments", layout = R.layout.section_header)

        val list = arrayListOf<Environment>()
        // The stored selection is compared against each EnvType's value string, so a stored value
        // that matches none of them leaves the develop, demo and preprod rows inactive.
        val currentEnv = developerRepository.selectedDeveloperEnv
        list.add(
            Environment(
                type = EnvType.DEVELOP,
                "develop.travelco.example",
                isSwitch = true,
                isActive = EnvType.DEVELOP.value == currentEnv
            )
        )
        list.add(
            Environment(
                type = EnvType.DEMO,
                "demo.travelco.example",
                isSwitch = true,
                isActive = EnvType.DEMO.value == currentEnv
            )
        )
        list.add(
            Environment(
                type = EnvType.PREPROD,
                "preprod.travelco.example",
                isSwitch = true,
                isActive = EnvType.PREPROD.value == currentEnv
            )
        )
        // Production counts as the default: it is active when the stored value is "production",
        // empty or null. Its third argument, false, is passed by position rather than by name.
        list.add(
            Environment(
                type = EnvType.PROD,
                "travelco.example",
                false,
                isActive = currentEnv == "production" || currentEnv == "" || currentEnv == null
            )
        )
        // The custom row follows its own flag rather than currentEnv, so two rows can be active at
        // once. For example, with no stored selection and the custom domain enabled, both PROD and
        // CUSTOM show as active.
        list.add(
            Environment(
                type = EnvType.CUSTOM,
                "vagrant instance",
                true,
                isActive = developerRepository.isCustomDomainEnabled
            )
        )
        val items = SectionItems(list, R.layout.developer_item)

        val footer = SectionFooter(
            title = "By selecting one of these items you will cause the application to restart. Any previously selected settings will be lost.",
            layout = R.layout.simple_recycler_footer_item
        )

        return RecyclerViewSection(header, items, footer)
    }

    /**
     * Shows two switches: the media switch reflects the remote configuration, and the test ad
     * units switch reflects the developer repository.
     */
    private fun adMobDataSource(): RecyclerViewSection {

        val header = SectionHeader(title = "Google AdMob", layout = R.layout.section_header)

        val list = arrayListOf<DeveloperSwitchOption>()
        list.addAll(
            listOf(
                DeveloperSwitchOption(
                    title = "Enable Media",
                    isSwitchOn = configurationRepository.remoteSettings.media.isEnabled,
                    type = DeveloperSwitchType.ADMOB
                ),
                DeveloperSwitchOption(
                    title = "Force Test AdUnits",
                    isSwitchOn = developerRepository.areTestAdsEnabled,
                    type = DeveloperSwitchType.TEST_ADS
                )
            )
        )

        val items = SectionItems(list, R.layout.developer_switch_item)

        // The footer reports the current ad consent as either "enabled" or "disabled", read once
        // when the section is built.
        val result = if (mediaRepository.isConsentGiven()) "enabled" else "disabled"
        val footer = SectionFooter(
            title = "Personalised ads are: $result\n\nThis function can be used to enable/disable ads. This change will last for the current session and it won't survive to environment changes.",
            layout = R.layout.simple_recycler_footer_item
        )

        return RecyclerViewSection(header, items, footer)
    }

    /**
     * Holds a single FILTERS switch that shows whether the flight partners filter is turned off in
     * the remote settings.
     */
    private fun filtersDataSource(): RecyclerViewSection {

        val header = SectionHeader(title = "Filters", layout = R.layout.section_header)

        val list = arrayListOf<DeveloperSwitchOption>()
        // The switch is on only when the remote list of disabled flight filters contains the exact
        // string "partners".
        list.add(
            DeveloperSwitchOption(
                title = "Disable flight partners filter",
                isSwitchOn =
                configurationRepository
                    .remoteSettings
                    .disabledFilters
                    .flightsDisabledFilters
                    .contains("partners"),
                type = DeveloperSwitchType.FILTERS
            )
        )

        val items = SectionItems(list, R.layout.developer_switch_item)
        val footer = SectionFooter(
            title = "This function can be used to enable/disable specific filters. This change will last for the current session and it won't survive to environment changes.",
            layout = R.layout.simple_recycler_footer_item
        )

        return RecyclerViewSection(header, items, footer)
    }

    /**
     * Identifier rows for the session, the push token and the trackers. Any null value is shown as
     * "-".
     */
    private fun flightDataSource(): RecyclerViewSection {

        val header = SectionHeader(title = "Travelco data", layout = R.layout.section_header)

        val list = arrayListOf<ApplicationData>()
        list.add(ApplicationData(sessionRepository.jetUser ?: "-", "JetUser"))
        list.add(ApplicationData(sessionRepository.jetSession ?: "-", "JetSession"))
        list.add(ApplicationData(sessionRepository.jetMktgSession ?: "-", "Marketing Session"))
        list.add(ApplicationData(fcmToken ?: "-", "FCM token"))

        // GA is queried twice: once for its tracker id and once, on the last row, for its tracker
        // data.
        list.add(ApplicationData(trackingRepository.getTrackerId(TrackerType.GA) ?: "-", "Google Client ID"))
        list.add(
            ApplicationData(
                trackingRepository.getTrackerId(TrackerType.FIREBASE) ?: "-",
                "Firebase App Instance ID"
            )
        )
        list.add(ApplicationData(trackingRepository.getTrackerId(TrackerType.BRAZE) ?: "-", "Braze Device ID"))
        list.add(ApplicationData(trackingRepository.getTrackerData(TrackerType.GA) ?: "-", "GA3 Tracker Data"))

        val items = SectionItems(list, R.layout.developer_item)

        return RecyclerViewSection(header, items)
    }

    /**
     * Summarises data policy state: whether the consent screen has been shown, the consent
     * outcome, the stored birthday and age, and the remote neutral screen age.
     */
    private fun ageScreenDataSource(): RecyclerViewSection {

        val header = SectionHeader(title = "Data policy", layout = R.layout.section_header)

        val list = mutableListOf<ApplicationData>()
        val isConsentShownBefore = if (consentsRepository.isConsentShownBefore) "Shown" else "To be shown"
        list.add(ApplicationData(isConsentShownBefore, "Data policy consent screen"))

        // Consent not given splits on whether the screen has been shown. If it has not, the text
        // is "Waiting for user input". If it has, takeIf yields null and the elvis gives
        // "Refused".
        val userConsent = when (mediaRepository.isConsentGiven()) {
            true -> "Given"
            false -> "Waiting for user input".takeIf { isConsentShownBefore == "To be shown" } ?: "Refused"
        }
        list.add(ApplicationData(userConsent, "Data policy consent"))

        val appConfDate = mediaRepository.birthdayDate()
        // When the formatted date comes back empty it is replaced with "undefined", so a missing
        // birthday with a stored age of 25 reads "undefined - 25".
        val dateString = DateUtils.getDateString(appConfDate?.time).ifEmpty { "undefined" }
        val age = mediaRepository.selectedAge() ?: "undefined"
        list.add(ApplicationData("$dateString - $age", "Birthday and age"))

        // The remote neutral screen age is shown as its toString text, without further formatting.
        val neutralConf = configurationRepository.remoteSettings.neutralScreenAge.toString()
        list.add(ApplicationData(neutralConf, "Neutral screen age configuration"))

        val items = SectionItems(list, R.layout.developer_item)

        return RecyclerViewSection(header, items)
    }

    /**
     * Hotel client parameters plus fixed base, web and referrer URLs.
     */
    private fun hotelDataSource(): RecyclerViewSection {

        val header = SectionHeader(title = "Hotel data", layout = R.layout.section_header)

        val list = arrayListOf<ApplicationData>()
        list.add(ApplicationData(clientParamsRepository.clientParams.user(), "Hotel User ID"))
        list.add(ApplicationData(clientParamsRepository.clientParams.session(), "Hotel Session ID"))
        // POS and language are joined with a hyphen into a single row.
        list.add(
            ApplicationData(
                "${clientParamsRepository.clientParams.pos}-${clientParamsRepository.clientParams.lang}",
                "Hotel POS-LANG"
            )
        )
        list.add(ApplicationData("https://apps.hotels.example/", "Hotel base URL"))
        list.add(ApplicationData("https://hotels.example/", "Hotel web URL"))
        list.add(ApplicationData(Constants.FLAVORED_BASE_REFERER, "Hotel referrer URL"))

        val items = SectionItems(list, R.layout.developer_item)

        return RecyclerViewSection(header, items)
    }

    /**
     * A single RATING switch that mirrors the remote store reviews enabled flag.
     */
    private fun ratingDataSource(): RecyclerViewSection {

        val enabled = configurationRepository.remoteSettings.storeReviews.enabled
        val header = SectionHeader(title = "Store reviews", layout = R.layout.section_header)

        val list = arrayListOf<DeveloperSwitchOption>()
        list.add(
            DeveloperSwitchOption(
                title = "Enabled",
                isSwitchOn = enabled,
                type = DeveloperSwitchType.RATING
            )
        )

        val items = SectionItems(list, R.layout.developer_switch_item)

        return RecyclerViewSection(header, items)
    }

    /**
     * One row per CounterType in declaration order, followed by the days offset and last
     * interaction rows, all read from the rating repository.
     */
    private fun ratingRules(): RecyclerViewSection {
        val header = SectionHeader(title = "Store reviews: rules", layout = R.layout.section_header)

        val list = arrayListOf<ApplicationData>()
        // The named arguments put the counter's localKey in value and the repository's counter
        // data in title.
        CounterType.values().forEach {
            list.add(
                ApplicationData(
                    value = it.localKey,
                    title = ratingRepository.getCounterData(it)
                )
            )
        }
        // These two rows keep the counter rows' layout, with the fixed label first and the
        // repository data second.
        list.add(ApplicationData("Days Offset", ratingRepository.offsetDaysData))
        list.add(ApplicationData("Last Interaction Date", ratingRepository.interactionData))

        val items = SectionItems(list, R.layout.developer_item)

        return RecyclerViewSection(header, items)
    }

    /**
     * Action sections are plain lists of DeveloperActions label strings, shown with the
     * developer_search_item layout.
     */
    private fun ratingActions(): RecyclerViewSection {
        val header =
            SectionHeader(title = "Store reviews: actions", layout = R.layout.section_header)
        val list = arrayListOf<String>()
        list.add(DeveloperActions.FORCE_DAYS_OFFSETS.value)
        list.add(DeveloperActions.CLEAR_ALL_RATING_DATA.value)
        val items = SectionItems(list, R.layout.developer_search_item)
        return RecyclerViewSection(header, items)
    }

    /**
     * Offers three reset actions: the on-board welcome element, the standard one, or all of them.
     */
    private fun welcomeElementActions(): RecyclerViewSection {
        val header =
            SectionHeader(title = "Welcome element: actions", layout = R.layout.section_header)
        val list = arrayListOf<String>()
        list.add(DeveloperActions.CLEAR_ON_BOARD_WE.value)
        list.add(DeveloperActions.CLEAR_STANDARD_WE.value)
        list.add(DeveloperActions.CLEAR_ALL_WE.value)
        val items = SectionItems(list, R.layout.developer_search_item)
        return RecyclerViewSection(header, items)
    }

    /**
     * General actions: change JetUser, search flights by SID, and trigger a test crash.
     */
    private fun generalActionsDataSource(): RecyclerViewSection {
        val header = SectionHeader(title = "General actions", layout = R.layout.section_header)
        val list = arrayListOf<String>()
        list.add(DeveloperActions.CHANGE_JETUSER.value)
        list.add(DeveloperActions.SEARCH_FLIGHTS.value)
        list.add(DeveloperActions.APP_CRASH.value)
        val items = SectionItems(list, R.layout.developer_search_item)
        return RecyclerViewSection(header, items)
    }

    /**
     * Insert and delete actions for both the feature preview token and the AB test token.
     */
    private fun configurationsActionsDataSource(): RecyclerViewSection {
        val header =
            SectionHeader(title = "Configuration actions", layout = R.layout.section_header)
        val list = arrayListOf<String>()
        list.add(DeveloperActions.ADD_TOKEN.value)
        list.add(
            DeveloperActions.REMOVE_TOKEN.value
        )
        list.add(DeveloperActions.ADD_ABTEST_TOKEN.value)
        list.add(
            DeveloperActions.REMOVE_ABTEST_TOKEN.value
        )
        val items = SectionItems(list, R.layout.developer_search_item)
        // Both tokens are read only when this section is built, so adding or removing a token
        // shows here only after the list is rebuilt.
        val footer = SectionFooter(
            title = "Current configuration token is: ${developerRepository.configurationToken}\nCurrent AB test token is: ${developerRepository.abTestToken}",
            layout = R.layout.simple_recycler_footer_item
        )

        return RecyclerViewSection(header, items, footer)
    }

    /**
     * Media actions for clearing the selected age and the ads consent.
     */
    private fun ageScreenActionsDataSource(): RecyclerViewSection {
        val header = SectionHeader(title = "Media actions", layout = R.layout.section_header)
        val list = arrayListOf<String>()
        list.add(DeveloperActions.CHANGE_AGE.value)
        list.add(DeveloperActions.CLEAR_ADS.value)

        val items = SectionItems(list, R.layout.developer_search_item)

        return RecyclerViewSection(header, items)
    }

    /**
     * Story actions for deleting all profiles and resetting seen stories.
     */
    private fun storiesActionsDataSource(): RecyclerViewSection {
        val header =
            SectionHeader(title = "Travel stories actions", layout = R.layout.section_header)
        val list = arrayListOf<String>()
        list.add(DeveloperActions.CLEAR_STORIES.value)
        list.add(DeveloperActions.CLEAR_SEEN_STORIES.value)
        val items = SectionItems(list, R.layout.developer_search_item)
        return RecyclerViewSection(header, items)
    }

    /**
     * The version shown is a fixed string literal rather than a value read at runtime.
     */
    private fun aboutDataSource(): RecyclerViewSection {
        val header = SectionHeader(title = "About", layout = R.layout.section_header)
        val list = arrayListOf<ApplicationData>()
        list.add(ApplicationData("4.17.2 (339)", "App Version"))
        val items = SectionItems(list, R.layout.developer_item)
        return RecyclerViewSection(header, items)
    }

    /**
     * The state of this switch also decides whether dataSource inserts the date picker section
     * right after it.
     */
    private fun clockSwitch(): RecyclerViewSection {

        val header = SectionHeader(title = "Date settings", layout = R.layout.section_header)

        val list = arrayListOf<DeveloperSwitchOption>()
        list.add(
            DeveloperSwitchOption(
                title = "Enable custom date",
                isSwitchOn = developerRepository.isCustomDateTimeEnabled,
                type = DeveloperSwitchType.CLOCK
            )
        )

        val items = SectionItems(list, R.layout.developer_switch_item)

        return RecyclerViewSection(header, items)
    }

    /**
     * Builds the date picker section, whose footer shows the stored custom date and its distance
     * in days from today.
     */
    private fun clockPicker(): RecyclerViewSection {
        val header = SectionHeader(title = "Date picker", layout = R.layout.section_header)
        val list = arrayListOf<String>()
        list.add(DeveloperActions.SELECT_DATE_TIME.value)
        val items = SectionItems(list, R.layout.developer_search_item)
        // The stored custom time, in epoch milliseconds, is formatted as day-month-year for the
        // footer.
        val date = getStringDate(developerRepository.customDateTime, format = "dd-MM-yyyy")
        // Today is taken at midnight, so the count is measured from the start of the current day
        // rather than from the current moment.
        val offset = getDaysBetween(
            developerRepository.customDateTime,
            System.currentTimeMillis().atMidnight()
        )
        // Only an offset of exactly 1 uses the singular, so the footer reads "1 day" but "0 days",
        // "2 days" and "-1 days".
        val offsetDates = if (offset == 1) "day" else "days"
        val footer = SectionFooter(
            title = "Current time is: $date\nOffset from today: $offset $offsetDates",
            layout = R.layout.simple_recycler_footer_item
        )
        return RecyclerViewSection(header, items, footer)
    }

    /**
     * Stores the flag before rebuilding, because dataSource reads that same flag to decide whether
     * to add or drop the picker section. With a null adapter the flag is still saved, but nothing
     * is refreshed.
     */
    fun enableClock(enabled: Boolean, adapter: DeveloperSettingsAdapter?) {
        developerRepository.isCustomDateTimeEnabled = enabled
        adapter?.add(dataSource())
    }

    /**
     * Stores the picked moment in epoch milliseconds, then rebuilds so the picker footer
     * recalculates the date and the offset.
     */
    fun saveDate(pickedDateTime: Calendar, adapter: DeveloperSettingsAdapter?) {
        developerRepository.customDateTime = pickedDateTime.timeInMillis
        adapter?.add(dataSource())
    }

    /**
     * Withdraws every consent and marks the consent screen as not shown. No list rebuild happens
     * here, so the data policy section changes only the next time dataSource runs.
     */
    fun clearConsents() {
        consentsRepository.modifyAllConsents(false)
        consentsRepository.isConsentShownBefore = false
    }
}
