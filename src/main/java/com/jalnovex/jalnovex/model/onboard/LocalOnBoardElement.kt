package com.jalnovex.jalnovex.model.onboard

import androidx.annotation.StringRes
import com.jalnovex.jalnovex.model.other.LocalAction
import com.jalnovex.jalnovex.ui.onboard.OnBoardType
import java.io.Serializable

/**
 * A prompt defined by the app itself (e.g. the fare alert creation sheet): title and description
 * as string resources, its confirm button and its kind.
 */
class LocalOnBoardElement(
    @StringRes val title: Int,
    @StringRes descriptionRes: Int,
    actionOk: LocalAction? = null,
    onBoardType: OnBoardType,
) : Serializable {
    @StringRes
    val description: Int = descriptionRes
    val confirm: LocalAction? = actionOk
    val type: OnBoardType = onBoardType
}
