package com.jalnovex.jalnovex.utils.extensions

import android.app.Activity
import com.meta.analytics.model.ScreenType
import com.meta.analytics.screen.ScreenResolver

/**
 * The analytics screen the activity shows now.
 */
fun Activity.getScreenType(): ScreenType = ScreenResolver.resolve(this)
