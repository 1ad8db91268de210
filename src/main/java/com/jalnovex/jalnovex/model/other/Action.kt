package com.jalnovex.jalnovex.model.other

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * A button of an onboarding page or prompt, labelled by copy (title) or, for the app's own
 * prompts, by a string resource (titleRes; its title is then empty).
 */
class Action(val title: String, @StringRes val titleRes: Int = 0) : Serializable {
    constructor(@StringRes titleRes: Int) : this("", titleRes)
}
