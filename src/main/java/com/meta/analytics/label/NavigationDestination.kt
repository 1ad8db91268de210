/*
 * Navigation targets, each mapped to the single ga4 string sent for it; there is no ga3 label.
 */
package com.meta.analytics.label

enum class NavigationDestination(val ga4: String) {
    FLIGHTS("flights"),
    HOTEL("hotels"),
    CARS("cars"),
    HOME("home"),
    WATCHED_ELEMENTS("watched-elements"),
    BOOKMARKS("boomark"),
    SETTINGS("app-settings")
}
