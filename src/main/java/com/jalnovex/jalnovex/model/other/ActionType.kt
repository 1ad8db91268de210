package com.jalnovex.jalnovex.model.other

/**
 * Which button of a prompt the user chose; only confirming is reported, cancelling just closes.
 */
enum class ActionType {
    CONFIRM
}
