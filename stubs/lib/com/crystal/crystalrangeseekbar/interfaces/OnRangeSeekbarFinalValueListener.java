// Stand-in for com.crystal:crystalrangeseekbar (not served on Maven Central): told the range the
// user let go at.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}
