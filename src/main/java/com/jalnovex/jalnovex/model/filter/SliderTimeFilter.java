/*
 * Extends the time slider with day segments. Each segment's fixed span is intersected with the
 * rounded limits and returned with a flag that says whether any span is left. copy adds the
 * midnight reference and the segment choice on top of the base copy.
 */
package com.jalnovex.jalnovex.model.filter;

import androidx.core.util.Pair;

import org.joda.time.DateTime;

/**
 * A departure-time range (minutes after midnight) with three day segments: morning 00:00-12:00,
 * afternoon 12:00-18:00 and evening 18:00-24:00, each cut to the filter's limits. A segment is
 * enabled only when it overlaps the limits.
 */
public class SliderTimeFilter extends SliderFilter {

    private static final int NOON = 12 * 60;
    private static final int SIX_PM = 18 * 60;
    private static final int MIDNIGHT = 24 * 60;

    private DateTime midnight;
    private Integer segmentedSelected;

    /**
     * Sets type 2 so values format as clock times and the filter is named "time".
     */
    public SliderTimeFilter() {
        setSliderType(2);
    }

    public DateTime getMidnight() {
        return midnight;
    }

    public void setMidnight(DateTime midnight) {
        this.midnight = midnight;
    }

    public Integer getSegmentedSelected() {
        return segmentedSelected;
    }

    public void setSegmentedSelected(int segmentedSelected) {
        this.segmentedSelected = segmentedSelected;
    }

    public Pair<Pair<Integer, Integer>, Boolean> getMorningInterval() {
        return interval(0, NOON);
    }

    public Pair<Pair<Integer, Integer>, Boolean> getAfternoonInterval() {
        return interval(NOON, SIX_PM);
    }

    public Pair<Pair<Integer, Integer>, Boolean> getEveningInterval() {
        return interval(SIX_PM, MIDNIGHT);
    }

    private Pair<Pair<Integer, Integer>, Boolean> interval(int from, int to) {
        // With limits 360-1320, morning is 360-720 and enabled, and evening is 1080-1320. With
        // limits 800-1000, morning gives 800-720, so it is disabled.
        int lower = Math.max(from, Math.round(getLowerLimit().floatValue()));
        int upper = Math.min(to, Math.round(getUpperLimit().floatValue()));
        return new Pair<>(new Pair<>(lower, upper), lower < upper);
    }

    @Override
    public SliderTimeFilter copy() {
        SliderTimeFilter filter = new SliderTimeFilter();
        copyInto(filter);
        filter.midnight = midnight;
        filter.segmentedSelected = segmentedSelected;
        return filter;
    }
}
