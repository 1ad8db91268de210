package com.meta.hotel.localisation.navigator

/** What the app does when the user picks a language of the hotel module. */
interface LocalisationNavigator {
    fun onLanguageSelected(identifier: String)
}
