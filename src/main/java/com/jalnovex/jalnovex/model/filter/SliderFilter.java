/*
 * Models a range slider over results in three layers: fixed limits, indicators that default to the
 * limits, and a selection that defaults to the indicators. formatValue turns a value into text by
 * slider type, and getFilterTypeName names the type. isDefaultState checks the selection against
 * the limits. copy duplicates every field through copyInto, which subclasses reuse.
 */
package com.jalnovex.jalnovex.model.filter;

import com.jalnovex.jalnovex.utils.dates.CommonDateUtils;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;

import java.util.Locale;

/**
 * A range filter of the results. Slider types: 0 price per passenger, 1 duration in minutes,
 * 2 departure time in minutes after midnight (with day segments), 3 number of nights. The
 * indicators are the range the results came with; the selection starts there.
 */
public class SliderFilter extends Filter {

    private int sliderType;
    private int title;
    /**
     * The limits never hold null because the setters turn null into 0, so the fallback chains
     * below always end in a number.
     */
    private Number lowerLimit = 0;
    private Number upperLimit = 0;
    private Number lowerIndicator;
    private Number upperIndicator;
    private Number minSelected;
    private Number maxSelected;

    public int getSliderType() {
        return sliderType;
    }

    public void setSliderType(int sliderType) {
        this.sliderType = sliderType;
    }

    /**
     * String resource naming the leg the range belongs to (departure or return).
     */
    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public Number getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(Number lowerLimit) {
        this.lowerLimit = lowerLimit == null ? 0 : lowerLimit;
    }

    public Number getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(Number upperLimit) {
        this.upperLimit = upperLimit == null ? 0 : upperLimit;
    }

    public Number getLowerIndicator() {
        // An unset indicator falls back to the limit, so limits 100-500 with no indicators read as
        // 100-500.
        return lowerIndicator != null ? lowerIndicator : lowerLimit;
    }

    public void setLowerIndicator(Number lowerIndicator) {
        this.lowerIndicator = lowerIndicator;
    }

    public Number getUpperIndicator() {
        return upperIndicator != null ? upperIndicator : upperLimit;
    }

    public void setUpperIndicator(Number upperIndicator) {
        this.upperIndicator = upperIndicator;
    }

    public Number getMinSelected() {
        // The chain is selection, then indicator, then limit: with min unset and lower indicator
        // 120, this returns 120.
        return minSelected != null ? minSelected : getLowerIndicator();
    }

    public void setMinSelected(Number minSelected) {
        this.minSelected = minSelected;
    }

    public Number getMaxSelected() {
        return maxSelected != null ? maxSelected : getUpperIndicator();
    }

    public void setMaxSelected(Number maxSelected) {
        this.maxSelected = maxSelected;
    }

    public String getSelectedInterval() {
        return formatIntervalByValues(getMinSelected(), getMaxSelected());
    }

    /**
     * The range as the slider shows it, e.g. "€150 - €450", "2h 05m - 10h 00m", "06:00 - 12:30"
     * or "3 - 7".
     */
    public String formatIntervalByValues(Number min, Number max) {
        return formatValue(min) + " - " + formatValue(max);
    }

    protected String formatValue(Number value) {
        switch (sliderType) {
            case 0:
                return CommonNumberUtils.shared().getFormattedCurrencyNumber(value, 0);
            case 1:
                // Duration is rounded to whole minutes before formatting, so 125.4 becomes 125.
                return CommonDateUtils.getFormattedDuration(Math.round(value.floatValue()));
            case 2:
                // For a time of day, 1470 minutes gives (1470/60)%24 = 0 hours and 1470%60 = 30
                // minutes, which is "00:30", so values past midnight wrap. Locale.US keeps the
                // digits ASCII.
                int minutes = Math.round(value.floatValue());
                return String.format(Locale.US, "%02d:%02d", (minutes / 60) % 24, minutes % 60);
            default:
                // Nights, and any unknown type, show as the rounded number in plain text.
                return String.valueOf(Math.round(value.floatValue()));
        }
    }

    @Override
    public String getFilterTypeName() {
        // Any type other than 0-2 is named "nights".
        switch (sliderType) {
            case 0:
                return "price";
            case 1:
                return "duration";
            case 2:
                return "time";
            default:
                return "nights";
        }
    }

    /**
     * Untouched while the selection is the whole range.
     */
    @Override
    public boolean isDefaultState() {
        // This compares against the limits, not the indicators. With limits 0-500, indicators
        // 100-400 and nothing selected, the selection reads 100-400, so the filter is not in its
        // default state.
        return getMinSelected().doubleValue() <= lowerLimit.doubleValue()
                && getMaxSelected().doubleValue() >= upperLimit.doubleValue();
    }

    /**
     * Raw fields are copied with their nulls, so the copy falls back exactly as the source does;
     * the Number objects are shared.
     */
    protected void copyInto(SliderFilter filter) {
        filter.sliderType = sliderType;
        filter.title = title;
        filter.lowerLimit = lowerLimit;
        filter.upperLimit = upperLimit;
        filter.lowerIndicator = lowerIndicator;
        filter.upperIndicator = upperIndicator;
        filter.minSelected = minSelected;
        filter.maxSelected = maxSelected;
    }

    public SliderFilter copy() {
        SliderFilter filter = new SliderFilter();
        copyInto(filter);
        return filter;
    }
}
