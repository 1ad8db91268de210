package com.jalnovex.jalnovex.model.other

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * A button of an app-defined prompt, labelled by a string resource.
 */
class LocalAction(@StringRes val title: Int) : Serializable
