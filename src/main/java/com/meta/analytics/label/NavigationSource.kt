/*
 * Where a navigation started, header or footer, as a ga4 string.
 */
package com.meta.analytics.label

enum class NavigationSource(val ga4: String) {
    HEADER("header"),
    FOOTER("footer")
}
