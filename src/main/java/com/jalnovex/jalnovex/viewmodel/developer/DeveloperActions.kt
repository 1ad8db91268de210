/*
 * The developer settings screen's action rows, each paired with the label text it shows. The view
 * model puts only these label strings into its action sections, so the labels should stay distinct
 * from one another.
 */
package com.jalnovex.jalnovex.viewmodel.developer

/**
 * value is a var, so a label can be reassigned at runtime, and because each enum constant is a
 * single instance, the new text would appear everywhere that constant is used.
 */
enum class DeveloperActions(var value: String) {
    CHANGE_JETUSER("Change JetUser"),
    SEARCH_FLIGHTS("Search flights by SID"),
    APP_CRASH("Test app crash"),
    CHANGE_AGE("Delete selected age"),
    CLEAR_ADS("Delete ads consent"),
    CLEAR_STORIES("Delete all profiles"),
    CLEAR_SEEN_STORIES("Reset seen stories"),
    ADD_TOKEN("Insert feature preview token"),
    REMOVE_TOKEN("Delete feature preview token"),
    ADD_ABTEST_TOKEN("Insert AB test token"),
    REMOVE_ABTEST_TOKEN("Delete AB test token"),
    RESTART_INSTANCE("restart_instance"),
    FORCE_DAYS_OFFSETS("Force days offsets"),
    CLEAR_ALL_RATING_DATA("Reset all rating data"),
    CLEAR_ON_BOARD_WE("Reset on-board welcome element"),
    CLEAR_STANDARD_WE("Reset standard welcome element"),
    CLEAR_ALL_WE("Reset all welcome elements"),
    SELECT_DATE_TIME("Select date")
}
