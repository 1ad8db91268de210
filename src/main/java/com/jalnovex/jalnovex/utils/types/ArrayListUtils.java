/*
 * Static helpers that build new lists from filter, car offer, trip, flight offer and segment
 * lists. Except for segments, each element is copied with copy(), so the result can be edited
 * apart from the source. The checkbox, slider and slider-time helpers cast each element to that
 * filter type, and the group helper reuses the checkbox helper for each inner list.
 */
package com.jalnovex.jalnovex.utils.types;

import com.jalnovex.jalnovex.model.filter.CheckboxFilter;
import com.jalnovex.jalnovex.model.filter.Filter;
import com.jalnovex.jalnovex.model.filter.SliderFilter;
import com.jalnovex.jalnovex.model.filter.SliderTimeFilter;
import com.jalnovex.jalnovex.model.results.flights.Offer;
import com.jalnovex.jalnovex.model.results.flights.Segment;
import com.jalnovex.jalnovex.model.results.flights.Trip;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies of the filter and result lists: each element is copied, so editing the copy leaves the
 * original untouched. A null list gives an empty copy, except for the trips.
 */
public final class ArrayListUtils {

    private ArrayListUtils() {
    }

    /**
     * Every element must be a CheckboxFilter, or the cast throws a ClassCastException.
     */
    public static List<Filter> cloneCheckboxList(List<Filter> list) {
        List<Filter> copy = new ArrayList<>();
        if (list == null) return copy;
        // A null element in the list throws when copy() is called on it.
        for (Filter filter : list) {
            copy.add(((CheckboxFilter) filter).copy());
        }
        return copy;
    }

    /**
     * Two levels are built: a new outer list and, for each group, a new inner list of copied
     * checkboxes. A null inner group becomes an empty list.
     */
    public static List<List<Filter>> cloneCheckboxGroup(List<List<Filter>> groups) {
        List<List<Filter>> copy = new ArrayList<>();
        if (groups == null) return copy;
        for (List<Filter> group : groups) {
            copy.add(cloneCheckboxList(group));
        }
        return copy;
    }

    /**
     * Every element must be a SliderFilter, or the cast throws.
     */
    public static List<Filter> cloneSliderList(List<Filter> list) {
        List<Filter> copy = new ArrayList<>();
        if (list == null) return copy;
        for (Filter filter : list) {
            copy.add(((SliderFilter) filter).copy());
        }
        return copy;
    }

    /**
     * Every element must be a SliderTimeFilter, or the cast throws.
     */
    public static List<Filter> cloneSliderTimeList(List<Filter> list) {
        List<Filter> copy = new ArrayList<>();
        if (list == null) return copy;
        for (Filter filter : list) {
            copy.add(((SliderTimeFilter) filter).copy());
        }
        return copy;
    }

    /**
     * This takes the car Offer, not the flight Offer imported above, so the type is written out in
     * full.
     */
    public static List<com.jalnovex.jalnovex.model.results.cars.Offer> cloneCarsOffersList(List<com.jalnovex.jalnovex.model.results.cars.Offer> list) {
        List<com.jalnovex.jalnovex.model.results.cars.Offer> copy = new ArrayList<>();
        if (list == null) return copy;
        for (com.jalnovex.jalnovex.model.results.cars.Offer offer : list) {
            copy.add(offer.copy());
        }
        return copy;
    }

    public static ArrayList<Trip> cloneTripsList(ArrayList<Trip> list) {
        // Unlike the other helpers, a null source comes back as null, so callers must check the
        // result.
        if (list == null) return null;
        ArrayList<Trip> copy = new ArrayList<>();
        for (Trip trip : list) {
            copy.add(trip.copy());
        }
        return copy;
    }

    public static ArrayList<Offer> cloneOffersList(ArrayList<Offer> list) {
        ArrayList<Offer> copy = new ArrayList<>();
        if (list == null) return copy;
        for (Offer offer : list) {
            copy.add(offer.copy());
        }
        return copy;
    }

    /**
     * Segments have no copy of their own, so the list is new and the segments are shared.
     */
    public static ArrayList<Segment> cloneSegmentsList(ArrayList<Segment> list) {
        // A change made to a segment through the copy is also seen in the source list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
