package com.jalnovex.jalnovex.utils.callback;

/**
 * Told when a range filter was moved, so the results are filtered again.
 */
public interface OnSliderChangeListener {
    void onSliderChanged();
}
