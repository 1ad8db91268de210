package com.jalnovex.jalnovex.model.deeplink

/** How the app was opened on a link: an app link of a country's site, or a Firebase dynamic link. */
enum class DeeplinkType {
    APPLINK,
    DYNAMIC_LINK
}
