/*
 * Decides whether to prompt for an app rating from usage counters kept in SharedPreferences.
 * loadData reads the counters and the remind flag, each increase method bumps one counter and
 * saves it, and shouldBeDisplayed combines them with two in-memory flags. loadData must run first,
 * because it sets the preference keys and the Boolean fields that other methods rely on.
 */
package com.jalnovex.jalnovex.repository.other;

import android.content.SharedPreferences;

import com.orhanobut.logger.Logger;

public class RaterRepository {

    private final SharedPreferences preferences;
    /**
     * Stays null until loadData runs, and shouldBeDisplayed treats null as "do not show".
     */
    private Boolean remindRating;
    private int appActivationCount;
    private int detailPagesCount;
    private int bookmarkAddedCount;
    private int recentSearchClickCount;
    private int bookmarkClickCount;
    /**
     * Only in memory; loadData sets it to false, so each load starts a fresh session.
     */
    private Boolean shownInSession;
    /**
     * Never saved, so once set it blocks the prompt for the life of this instance.
     */
    private boolean locationToShowLoaded = false;

    public RaterRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Sets the keys before reading them, so the increase, reset and set methods write under null
     * keys if called before this.
     */
    public void loadData() {
        dontRemindRatingKey = "dontRemindRating4.6.4";
        appActivationCountKey = "appActivationCount4.6.4";
        detailPagesCountKey = "detailPagesCount4.6.4";
        bookmarkAddedCountKey = "bookmarkAddedCount4.6.4";
        recentSearchClickCountKey = "recentSearchClickCount4.6.4";
        bookmarkClickCountKey = "bookmarkClickCount4.6.4";

        appActivationCount = preferences.getInt(appActivationCountKey,0);
        // The stored value is the remind flag itself, so a missing entry defaults to true and the
        // prompt stays allowed.
        remindRating = preferences.getBoolean(dontRemindRatingKey, true);
        detailPagesCount = preferences.getInt(detailPagesCountKey, 0);
        bookmarkAddedCount = preferences.getInt(bookmarkAddedCountKey, 0);
        recentSearchClickCount = preferences.getInt(recentSearchClickCountKey, 0);
        bookmarkClickCount = preferences.getInt(bookmarkClickCountKey, 0);
        Logger.d("Detail page: " + detailPagesCount +" Bookmarks added: " + bookmarkAddedCount +
                " Search click: " + recentSearchClickCount + " Bookmark click: " + bookmarkClickCount);
        shownInSession = false;
    }


    private String dontRemindRatingKey;
    private String appActivationCountKey;
    private String detailPagesCountKey;
    private String bookmarkAddedCountKey;
    private String recentSearchClickCountKey;
    private String bookmarkClickCountKey;

    public void increaseAppActivationCounter() {
        Logger.d("Current activation counter " + appActivationCount);
        appActivationCount++;
        preferences.edit().putInt(appActivationCountKey, appActivationCount).apply();
        Logger.d("Current activation counter " + appActivationCount);
    }

    public void increaseDetailPageCounter() {
        Logger.d("Current detail pages counter " + detailPagesCount);
        detailPagesCount++;
        preferences.edit().putInt(detailPagesCountKey, detailPagesCount).apply();
        Logger.d("Current detail pages counter " + detailPagesCount);
    }

    public void increaseBookmarkAddedCounter() {
        Logger.d("Current bookmarks added counter " + bookmarkAddedCount);
        bookmarkAddedCount++;
        preferences.edit().putInt(bookmarkAddedCountKey, bookmarkAddedCount).apply();
        Logger.d("Current bookmarks added counter " + bookmarkAddedCount);
    }

    public void increaseRecentSearchClickCounter() {
        Logger.d("Current search click counter " + recentSearchClickCount);
        recentSearchClickCount++;
        preferences.edit().putInt(recentSearchClickCountKey, recentSearchClickCount).apply();
        Logger.d("Current search click counter " + recentSearchClickCount);
    }

    public void increaseBookmarkClickCounter() {
        Logger.d("Current bookmark click counter " + bookmarkClickCount);
        bookmarkClickCount++;
        preferences.edit().putInt(bookmarkClickCountKey, bookmarkClickCount).apply();
        Logger.d("Current bookmark click counter " + bookmarkClickCount);
    }

    /**
     * Shows only when not yet shown this session, reminding is on and no location was loaded, plus
     * any one threshold. For example, 3 detail pages, or 1 bookmark added, or 2 bookmark clicks,
     * or 5 activations is enough, while 2 detail pages and 1 bookmark click is not.
     */
    public boolean shouldBeDisplayed() {
        Logger.d("Shown in session: " + shownInSession +" remindRating: " + remindRating);
        // Both fields are null until loadData, so a call made earlier returns false instead of
        // unboxing null.
        if (shownInSession != null && remindRating != null) {
            Logger.d("Detail page: " + detailPagesCount +" Bookmarks added: " + bookmarkAddedCount +
                    " Search click: " + recentSearchClickCount + " Bookmark click: " + bookmarkClickCount);
            return !shownInSession && remindRating && !locationToShowLoaded
                    && (detailPagesCount > 2 ||
                    bookmarkAddedCount > 0 ||
                    recentSearchClickCount > 0 ||
                    bookmarkClickCount > 1 ||
                    appActivationCount > 4);
        } else {
            return false;
        }
    }

    /**
     * Zeros all five counters and saves them, but leaves the remind flag and both session flags as
     * they are.
     */
    public void resetStatistics() {
        appActivationCount =0 ;
        preferences.edit().putInt(appActivationCountKey, appActivationCount).apply();
        resetSessionsStatistics();
    }

    /**
     * Each counter is saved through its own asynchronous apply rather than one shared edit.
     */
    private void resetSessionsStatistics() {
        detailPagesCount = 0;
        bookmarkAddedCount = 0;
        recentSearchClickCount = 0;
        bookmarkClickCount = 0;
        preferences.edit().putInt(detailPagesCountKey, detailPagesCount).apply();
        preferences.edit().putInt(bookmarkAddedCountKey, bookmarkAddedCount).apply();
        preferences.edit().putInt(recentSearchClickCountKey, recentSearchClickCount).apply();
        preferences.edit().putInt(bookmarkClickCountKey, bookmarkClickCount).apply();
    }

    /**
     * Kept only in memory, so a later loadData allows the prompt again.
     */
    public void setShowedInSession() {
        shownInSession = true;
    }

    public void setDontRemindAgain() {
        // Saved, so declining lasts across restarts until resetStatistics, which does not touch
        // this flag.
        remindRating = false;
        preferences.edit().putBoolean(dontRemindRatingKey, remindRating).apply();
    }

    public void setLocationToShowLoaded() {
        locationToShowLoaded = true;
    }
}
