package com.jalnovex.jalnovex.utils.callback;

/**
 * Told when a checkbox filter changed, so the results are filtered again.
 */
public interface OnCheckboxChangeListener {
    void onCheckboxChanged();
}
