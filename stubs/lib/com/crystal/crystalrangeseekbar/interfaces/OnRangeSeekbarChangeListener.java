// Stand-in for com.crystal:crystalrangeseekbar (not served on Maven Central): told the range while
// the user drags a thumb.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
