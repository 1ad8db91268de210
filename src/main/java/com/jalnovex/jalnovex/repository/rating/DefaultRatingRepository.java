/*
 * Decides when to show the store-rating dialog and records the user's answer, reading the remote
 * store_reviews settings through the configuration repository on each check. showPopupIfNeeded
 * checks the screen, the open dialog and the cooldown, then takes the first counter at its
 * threshold. It presents the dialog and sends a seen event. Either button goes through answer,
 * which clears the counters, stores the answer time and choice, and sends an interaction event.
 * The string methods at the end render the same stored state as text.
 */
package com.jalnovex.jalnovex.repository.rating;

import android.app.Activity;
import android.content.SharedPreferences;

import com.jalnovex.jalnovex.model.configuration.StoreReviews;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.repository.popup.CounterType;
import com.jalnovex.jalnovex.repository.popup.PopupRepository;
import com.jalnovex.jalnovex.utils.extensions.ActivityKt;
import com.meta.analytics.event.EventParams;
import com.meta.analytics.event.standard.RatingInteractionEvent;
import com.meta.analytics.event.standard.RatingSeenEvent;
import com.meta.analytics.model.ScreenType;
import com.meta.analytics.repository.TrackingRepository;
import com.meta.core.ui.CustomAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The store-rating popup: once a counted action reaches its remote threshold (store_reviews rules),
 * it asks the user to rate the app. After an answer the counters start again, and the popup waits
 * the remote offset (days since the answer, longer once the user has rated).
 */
public class DefaultRatingRepository extends PopupRepository implements RatingRepository {

    /**
     * Plain names. getKey adds "rating_" and, since the country is not considered, never returns
     * null for them.
     */
    private static final String LAST_INTERACTION = "lastInteractionDate";
    private static final String HAS_RATED = "hasRated";

    private final ConfigurationRepository configurationRepository;
    private final CopyRepository copyRepository;
    private final TrackingRepository trackingRepository;
    /**
     * True while this dialog is up. PopupHandlerRepository reads it through isShowingDialog to
     * hold back every other popup.
     */
    private boolean showingDialog;

    public DefaultRatingRepository(SharedPreferences sharedPreferences, ConfigurationRepository configurationRepository,
                                   CountryRepository countryRepository, CopyRepository copyRepository,
                                   TrackingRepository trackingRepository, DeveloperRepository developerRepository) {
        super(countryRepository, sharedPreferences, developerRepository);
        this.configurationRepository = configurationRepository;
        this.copyRepository = copyRepository;
        this.trackingRepository = trackingRepository;
    }

    /**
     * Not kept in a field, so each call sees whatever getRemoteSettings returns at that moment.
     */
    private StoreReviews storeReviews() {
        return configurationRepository.getRemoteSettings().getStoreReviews();
    }

    @Override
    public ArrayList<ScreenType> getScreenTypes() {
        // A new list on each call. These four screens are the only ones where the dialog can
        // appear.
        return new ArrayList<>(Arrays.asList(ScreenType.APP_HOME, ScreenType.APP_FLIGHTS_BOOKMARKS,
                ScreenType.APP_CARS_RESULTS, ScreenType.APP_TRAVEL_STORIES));
    }

    @Override
    public String getPrefixKey() {
        return "rating_";
    }

    @Override
    public boolean getShouldConsiderCountry() {
        return false;
    }

    @Override
    public boolean isShowingDialog() {
        return showingDialog;
    }

    @Override
    public void setShowingDialog(boolean showingDialog) {
        this.showingDialog = showingDialog;
    }

    @Override
    public Integer getThreshold(CounterType counter) {
        return storeReviews().getThreshold(counter);
    }

    @Override
    public boolean isRuleActive(CounterType counter) {
        return storeReviews().isRuleActive(counter);
    }

    /** Enabled remotely, and never answered or answered at least the remote offset ago. */
    @Override
    public boolean canHandlePopup() {
        StoreReviews storeReviews = storeReviews();
        if (storeReviews.getDisabled()) return false;
        // Zero means no answer is stored, either never given or removed by resetAll, so the popup
        // is allowed at once.
        long lastInteraction = getSharedPreferences().getLong(getKey(LAST_INTERACTION), 0);
        if (lastInteraction == 0) return true;
        // Whole days, truncated: an answer 47 hours before currentDate counts as 1 day.
        // canRateAgain weighs this together with whether the user rated.
        int days = (int) TimeUnit.MILLISECONDS.toDays(getCurrentDate() - lastInteraction);
        return storeReviews.canRateAgain(days, getSharedPreferences().getBoolean(getKey(HAS_RATED), false));
    }

    /** The first counter whose value reached its threshold, or null. */
    CounterType matchedCounter() {
        // Checked in enum declaration order, so when several counters match, the first declared
        // one becomes the trigger reported in the events.
        for (CounterType counter : CounterType.values()) {
            // getValue is null only when a country is required, which never applies to this popup.
            Integer value = getValue(counter);
            if (value != null && storeReviews().didMatchThreshold(counter, value)) return counter;
        }
        return null;
    }

    @Override
    public CustomAlertDialog showPopupIfNeeded(Activity activity, ScreenType screenType) {
        // showingDialog also stops a second dialog from stacking if this is called again while one
        // is up.
        if (!isAvailableForScreenType(screenType) || showingDialog || !canHandlePopup()) return null;
        CounterType trigger = matchedCounter();
        if (trigger == null) return null;

        // Not cancelable, so the user has to press Rate or Later. Both go through answer and start
        // the cooldown.
        CustomAlertDialog dialog = new CustomAlertDialog(activity)
                .setTitle(copyRepository.get("store_reviews.title"))
                .setMessage(copyRepository.get("store_reviews.message"))
                .setPositiveButtonText(copyRepository.get("store_reviews.rate"))
                .setNeutralButtonText(copyRepository.get("store_reviews.later"))
                .setCancelable(false)
                .setOnPositiveClickListener(alert -> {
                    // Recorded as rated when the button is pressed, before the store is opened.
                    answer(true, trigger, screenType);
                    ActivityKt.openStore(activity);
                    alert.dismiss();
                    return Unit.INSTANCE;
                })
                .setOnNeutralClickListener(alert -> {
                    answer(false, trigger, screenType);
                    alert.dismiss();
                    return Unit.INSTANCE;
                })
                .setOnDismissListener(() -> {
                    // Clearing the flag lets the next showPopupIfNeeded call, here or in
                    // PopupHandlerRepository, consider popups again.
                    showingDialog = false;
                    return Unit.INSTANCE;
                });
        dialog.present();
        showingDialog = true;
        // Incremented before the seen event is built, so the event's counter already includes this
        // showing, for example 1 on the first dialog.
        incrementDialogShownCounter();
        trackingRepository.dispatchEvent(new RatingSeenEvent(eventData(trigger, null)), screenType);
        return dialog;
    }

    private void answer(boolean rated, CounterType trigger, ScreenType screenType) {
        // Counters restart at zero after either answer, so the next dialog needs a threshold
        // reached anew.
        resetCounters();
        // One edit writes both values. The time feeds the offset check in canHandlePopup, and
        // HAS_RATED is the flag passed to canRateAgain.
        getSharedPreferences().edit().putLong(getKey(LAST_INTERACTION), getCurrentDate()).putBoolean(getKey(HAS_RATED), rated).apply();
        trackingRepository.dispatchEvent(new RatingInteractionEvent(eventData(trigger, rated ? "Rate" : "Later")), screenType);
    }

    private HashMap<String, Object> eventData(CounterType trigger, String action) {
        HashMap<String, Object> data = new HashMap<>();
        // COUNTER is how many times the dialog has been shown, TRIGGER is the matched counter's
        // code, and ACTION is added only for interaction events.
        data.put(EventParams.COUNTER.getValue(), getDialogShownCounter());
        data.put(EventParams.TRIGGER.getValue(), trigger.getCode());
        if (action != null) data.put(EventParams.ACTION.getValue(), action);
        return data;
    }

    @Override
    public String getInteractionData() {
        long lastInteraction = getSharedPreferences().getLong(getKey(LAST_INTERACTION), 0);
        // A dash means no answer. Otherwise the answer time is formatted in the device's default
        // time zone, followed by rated or skipped.
        if (lastInteraction == 0) return "-";
        String answer = getSharedPreferences().getBoolean(getKey(HAS_RATED), false) ? "rated" : "skipped";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(lastInteraction)) + " (" + answer + ")";
    }

    /** "value / threshold" of a counter, "-" where the rule is off. */
    @Override
    public String getCounterData(CounterType counter) {
        Integer threshold = getThreshold(counter);
        // The value is never null here, so the text reads like "3 / 5", or "3 / -" when
        // getThreshold gives null.
        return getValue(counter) + " / " + (threshold == null ? "-" : threshold);
    }

    @Override
    public String getOffsetDaysData() {
        StoreReviews storeReviews = storeReviews();
        return "rated " + storeReviews.getOffsets().getHasRated() + ", skipped " + storeReviews.getOffsets().getHasSkippedRating();
    }

    @Override
    public CustomAlertDialog showRatingIfNeeded(Activity activity, ScreenType screenType) {
        // Delegates, so the RatingRepository entry point goes through the same screen, cooldown
        // and threshold checks.
        return showPopupIfNeeded(activity, screenType);
    }

    @Override
    public void resetAll() {
        // The superclass call clears the counters and the shown counter. Removing the answer time
        // and choice as well makes canHandlePopup treat the user as never asked.
        super.resetAll();
        getSharedPreferences().edit().remove(getKey(LAST_INTERACTION)).remove(getKey(HAS_RATED)).apply();
    }
}
