package com.jalnovex.jalnovex.model.onboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalnovex.jalnovex.model.other.Action
import com.jalnovex.jalnovex.ui.onboard.OnBoardType
import java.io.Serializable

/**
 * One onboarding page or prompt. Pages built from remote copy carry their title and HTML message
 * as text and their image as a URL or a drawable; the app's own prompts carry string resources
 * (titleRes, subtitle, descriptionRes) and a drawable.
 */
class OnBoardElement(
    val id: Int = -1,
    text: String?,
    val image: Serializable?,
    messageHtml: String?,
    onBoardType: OnBoardType,
) : Serializable {
    val title: String? = text
    val description: String? = messageHtml
    val type: OnBoardType = onBoardType
    var confirm: Action? = null
    var cancel: Action? = null
    var showReason: ShowReason = ShowReason.NONE

    @StringRes
    var titleRes: Int = 0
    @StringRes
    var subtitle: Int? = null
    @StringRes
    var descriptionRes: Int = 0

    constructor(
        @StringRes title: Int,
        @DrawableRes image: Int?,
        @StringRes subtitle: Int?,
        @StringRes description: Int,
        cancel: Action?,
        confirm: Action?,
        type: OnBoardType,
    ) : this(text = null, image = image, messageHtml = null, onBoardType = type) {
        this.titleRes = title
        this.subtitle = subtitle
        this.descriptionRes = description
        this.cancel = cancel
        this.confirm = confirm
    }
}
