package com.jalnovex.jalnovex.repository.notification

/** The "type" of a pushed payload; any other type is a default notification. */
enum class NotificationType(val value: String) {
    TRAVEL_STORIES("travel_stories"),
    FARE_ALERT("fare_alert"),
    COMMAND("cmd")
}
