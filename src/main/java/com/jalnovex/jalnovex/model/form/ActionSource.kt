/*
 * Enumerates where a search or form was launched from, each constant carrying its string
 * identifier in value.
 */
package com.jalnovex.jalnovex.model.form

/**
 * FormInfo checks these to decide auto-search and automatic fare-alert creation.
 */
enum class ActionSource(val value: String) {
    SEARCH_FORM("search-form"),
    BOOKMARKS("bookmarks"),
    INTERCARDS("intercards"),
    HOME_LAST_SEARCHES_CARD("home-last-search-card"),
    HOME_LAST_SEARCHES_BELL("home-last-search-bell"),
    LAST_SEARCHES_CARD("last-search-card"),
    LAST_SEARCHES_BELL("last-search-bell"),
    FA_NOTIFICATION("fare-alert-notification"),
    W2A_FA("w2a-fare-alert"),
    W2A_CUG("w2a-cug"),
    NPN_NOTIFICATION("npn-landing-form"),
    NPN_NOTIFICATION_AUTOSEARCH("npn-notification"),
    DEVELOPER_SEARCH("developer-search");
}
