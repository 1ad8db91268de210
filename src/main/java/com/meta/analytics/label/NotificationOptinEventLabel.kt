/*
 * Two opt-in prompt labels, with ga3 capitalized and ga4 all lowercase.
 */
package com.meta.analytics.label

enum class NotificationOptinEventLabel(val ga3: String, val ga4: String) {
    CUSTOM_PROMPT("Custom prompt", "custom prompt"),
    CUSTOM_PUSH_PRIMER("Custom push primer", "custom push primer")
}
