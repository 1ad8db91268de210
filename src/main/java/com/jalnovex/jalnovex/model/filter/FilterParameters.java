/*
 * Holds the full set of filter groups for one search: plain lists for stops, prices, durations,
 * times, payment fees, carriers, partners and nights, and lists of lists for transports, places
 * and departure days. Three flags decide which groups take part: transportsContainsFlightsOnly
 * drops transports, isExactDate drops nights and departure days, and isPmfeesEnabled brings in
 * payment fees. enableAllFilterParameters, countFiltersApplied and getAppliedFilters all apply
 * those same flags, so the reset, the count and the per-group list agree. Each group counts once
 * at most, however many of its options differ from their default.
 */
package com.jalnovex.jalnovex.model.filter;

import com.jalnovex.jalnovex.utils.types.ArrayListUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterParameters {

    /**
     * Checkbox groups must hold only CheckboxFilter and slider groups (prices, durations, times,
     * nightsNumber) only SliderFilter, since enableAllFilterParameters casts each item and throws
     * ClassCastException otherwise.
     */
    private List<Filter> stops = new ArrayList<>();
    private List<List<Filter>> transports = new ArrayList<>();
    private List<Filter> prices = new ArrayList<>();
    private List<Filter> durations = new ArrayList<>();
    private List<Filter> times = new ArrayList<>();
    private List<List<Filter>> places = new ArrayList<>();
    private List<Filter> pmFees = new ArrayList<>();
    private List<Filter> carriers = new ArrayList<>();
    private List<Filter> partners = new ArrayList<>();
    private boolean isPmfeesEnabled;

    private List<Filter> nightsNumber = new ArrayList<>();
    private List<List<Filter>> departureDays = new ArrayList<>();

    private boolean transportsContainsFlightsOnly;
    private boolean isExactDate;

    /**
     * Starts at 1 and is only stored and copied here.
     */
    private int passengersForUnitaryPrice = 1;

    public int getPassengersForUnitaryPrice() {
        return passengersForUnitaryPrice;
    }

    public void setPassengersForUnitaryPrice(int passengersForUnitaryPrice) {
        this.passengersForUnitaryPrice = passengersForUnitaryPrice;
    }

    /**
     * Checks every checkbox (the same-airport one goes unchecked) and widens every slider to its full limits. Groups left out under the
     * same flags as the counters keep their state: transports when flights only, pmFees when
     * disabled, nights and departure days for exact dates.
     */
    public void enableAllFilterParameters() {
        for (Filter f : stops) {
            ((CheckboxFilter) f).setChecked(true);
        }

        if (!transportsContainsFlightsOnly) {
            for (List<Filter> l : transports) {
                for (Filter f : l) {
                    ((CheckboxFilter) f).setChecked(true);
                }
            }
        }

        for (Filter f : prices) {
            ((SliderFilter) f).setMinSelected(((SliderFilter) f).getLowerLimit());
            ((SliderFilter) f).setMaxSelected(((SliderFilter) f).getUpperLimit());
        }

        for (Filter f : durations) {
            ((SliderFilter) f).setMinSelected(((SliderFilter) f).getLowerLimit());
            ((SliderFilter) f).setMaxSelected(((SliderFilter) f).getUpperLimit());
        }

        for (Filter f : times) {
            ((SliderFilter) f).setMinSelected(((SliderFilter) f).getLowerLimit());
            ((SliderFilter) f).setMaxSelected(((SliderFilter) f).getUpperLimit());
        }

        if (this.isPmfeesEnabled) {
            for (Filter f : pmFees) {
                ((CheckboxFilter) f).setChecked(true);
            }
        }

        for (Filter f : carriers) {
            ((CheckboxFilter) f).setChecked(true);
        }

        for (Filter f : partners) {
            ((CheckboxFilter) f).setChecked(true);
        }

        for (List<Filter> l : places) {
            for (Filter f : l) {
                // the same-airport option (type 2) narrows the results when checked, so it goes back unchecked
                ((CheckboxFilter) f).setChecked(((CheckboxFilter) f).getCheckboxType() != CheckboxType.SAME_AIRPORTS);
            }
        }

        if (!isExactDate) {
            for (Filter f : nightsNumber) {
                ((SliderFilter) f).setMinSelected(((SliderFilter) f).getLowerLimit());
                ((SliderFilter) f).setMaxSelected(((SliderFilter) f).getUpperLimit());
            }
            for (List<Filter> l : departureDays) {
                for (Filter f : l) {
                    ((CheckboxFilter) f).setChecked(true);
                }
            }
        }
    }

    /**
     * Counts groups, not options: each group adds at most 1. Example: two stop options changed and
     * one place changed in the second sublist, everything else default, gives 2.
     */
    public int countFiltersApplied() {
        int numberOfFiltersApplied = 0;

        // LOOK FOR NOT DEFAULT STATE FIELDS
        // Stops (obligatory)
        numberOfFiltersApplied = getFiltersNumberInGroup(stops, numberOfFiltersApplied);

        if (!transportsContainsFlightsOnly) {
            numberOfFiltersApplied = getFiltersNumberInGroupOfGroup(transports, numberOfFiltersApplied);
        }

        if (!isExactDate) {
            // An empty nights list would add nothing anyway; the size check mirrors
            // getAppliedFilters, where it decides whether an entry is added at all.
            if (nightsNumber.size() > 0) {
                numberOfFiltersApplied = getFiltersNumberInGroup(nightsNumber, numberOfFiltersApplied);
            }
            numberOfFiltersApplied = getFiltersNumberInGroupOfGroup(departureDays, numberOfFiltersApplied);
        }

        // Prices (obligatory)
        numberOfFiltersApplied = getFiltersNumberInGroup(prices, numberOfFiltersApplied);

        // Durations (obligatory)
        numberOfFiltersApplied = getFiltersNumberInGroup(durations, numberOfFiltersApplied);

        // Times (obligatory)
        numberOfFiltersApplied = getFiltersNumberInGroup(times, numberOfFiltersApplied);

        // Places (obligatory)
        numberOfFiltersApplied = getFiltersNumberInGroupOfGroup(places, numberOfFiltersApplied);

        // Payment Methods (optional, check if isPmfeesEnabled)
        if (isPmfeesEnabled) {
            numberOfFiltersApplied = getFiltersNumberInGroup(pmFees, numberOfFiltersApplied);
        }

        // Carriers (obligatory)
        numberOfFiltersApplied = getFiltersNumberInGroup(carriers, numberOfFiltersApplied);

        // Partners (obligatory)
        numberOfFiltersApplied = getFiltersNumberInGroup(partners, numberOfFiltersApplied);
        return numberOfFiltersApplied;
    }

    /**
     * Takes the running total and returns it plus 1 if any filter in the list is off its default,
     * stopping at the first; an empty list returns the total unchanged.
     */
    private int getFiltersNumberInGroup(List<Filter> filters, int numberOfFiltersApplied) {
        for (Filter f : filters) {
            if (!f.isDefaultState()) {
                numberOfFiltersApplied++;
                break;
            }
        }
        return numberOfFiltersApplied;
    }

    private int getFiltersNumberInGroupOfGroup(List<List<Filter>> filters, int numberOfFiltersApplied) {
        // The labeled break leaves every sublist at the first non-default filter, so the whole
        // group of groups adds at most 1, not one per sublist.
        loop:
        for (List<Filter> list : filters) {
            for (Filter f : list) {
                if (!f.isDefaultState()) {
                    numberOfFiltersApplied++;
                    break loop;
                }
            }
        }
        return numberOfFiltersApplied;
    }

    public List<Filter> getStops() {
        return stops;
    }

    public void setStops(List<Filter> stops) {
        this.stops = stops;
    }

    public List<Filter> getPmFees() {
        return pmFees;
    }

    public void setPmFees(List<Filter> pmFees) {
        this.pmFees = pmFees;
    }

    public List<Filter> getCarriers() {
        return carriers;
    }

    public void setCarriers(List<Filter> carriers) {
        this.carriers = carriers;
    }

    public List<Filter> getPartners() {
        return partners;
    }

    public void setPartners(List<Filter> partners) {
        this.partners = partners;
    }

    public List<Filter> getPrices() {
        return prices;
    }

    public void setPrices(List<Filter> prices) {
        this.prices = prices;
    }

    public List<Filter> getDurations() {
        return durations;
    }

    public void setDurations(List<Filter> durations) {
        this.durations = durations;
    }

    public List<Filter> getTimes() {
        return times;
    }

    public void setTimes(List<Filter> times) {
        this.times = times;
    }

    public List<List<Filter>> getPlaces() {
        return places;
    }

    public void setPlaces(List<List<Filter>> places) {
        this.places = places;
    }

    public boolean isPmfeesEnabled() {
        return isPmfeesEnabled;
    }

    public void setPmfeesEnabled(boolean pmfeesEnabled) {
        isPmfeesEnabled = pmfeesEnabled;
    }

    public List<Filter> getNightsNumber() {
        return nightsNumber;
    }

    public void setNightsNumber(List<Filter> nightsNumber) {
        this.nightsNumber = nightsNumber;
    }

    public List<List<Filter>> getDepartureDays() {
        return departureDays;
    }

    public void setDepartureDays(List<List<Filter>> departureDays) {
        this.departureDays = departureDays;
    }

    public List<List<Filter>> getTransports() {
        return transports;
    }
    /**
     * Needs to be set before enableAllFilterParameters, countFiltersApplied or getAppliedFilters
     * run for them to skip transports.
     */
    public void setTransportsContainsFlightsOnly(boolean containsFlightsOnly) {
        this.transportsContainsFlightsOnly = containsFlightsOnly;
    }
    public boolean transportsContainsFlightsOnly() {
        return transportsContainsFlightsOnly;
    }

    public void setTransports(List<List<Filter>> transports) {
        this.transports = transports;
    }

    /**
     * Each group is cloned through the ArrayListUtils helper for its kind, with times going
     * through its own slider-time helper; the three flags and the passenger count are copied as
     * values.
     */
    public FilterParameters copy() {
        FilterParameters filtersCopy = new FilterParameters();
        filtersCopy.stops = ArrayListUtils.cloneCheckboxList(this.stops);
        filtersCopy.transports = ArrayListUtils.cloneCheckboxGroup(this.transports);
        filtersCopy.transportsContainsFlightsOnly = this.transportsContainsFlightsOnly;
        filtersCopy.prices = ArrayListUtils.cloneSliderList(this.prices);
        filtersCopy.durations = ArrayListUtils.cloneSliderList(this.durations);
        filtersCopy.times = ArrayListUtils.cloneSliderTimeList(this.times);
        filtersCopy.places = ArrayListUtils.cloneCheckboxGroup(this.places);
        filtersCopy.pmFees = ArrayListUtils.cloneCheckboxList(this.pmFees);
        filtersCopy.carriers = ArrayListUtils.cloneCheckboxList(this.carriers);
        filtersCopy.partners = ArrayListUtils.cloneCheckboxList(this.partners);
        filtersCopy.isPmfeesEnabled = this.isPmfeesEnabled;
        filtersCopy.nightsNumber = ArrayListUtils.cloneSliderList(this.nightsNumber);
        filtersCopy.departureDays = ArrayListUtils.cloneCheckboxGroup(this.departureDays);
        filtersCopy.isExactDate = this.isExactDate;
        filtersCopy.passengersForUnitaryPrice = this.passengersForUnitaryPrice;
        return filtersCopy;
    }

    /**
     * Returns one Boolean per included group in a fixed order: stops, transports, nights,
     * departure days, prices, durations, times, places, payment fees, carriers, partners. Skipped
     * groups leave no entry, so the size runs from 7 to 11 and an index means a different group
     * depending on the flags; e.g. with flights only, exact dates and fees off, index 1 is prices.
     */
    public List<Boolean> getAppliedFilters() {
        List<Boolean> appliedFilters = new ArrayList<>();
        appliedFilters.add(areFiltersApplied(stops));

        if (!transportsContainsFlightsOnly) {
            appliedFilters.add(areFiltersAppliedInGroup(transports));
        }

        if (!isExactDate) {
            // Nights get an entry only when the list is non-empty, unlike departure days, which
            // get one whenever dates are not exact.
            if (nightsNumber.size() > 0) {
                appliedFilters.add(areFiltersApplied(nightsNumber));
            }
            appliedFilters.add(areFiltersAppliedInGroup(departureDays));
        }

        appliedFilters.add(areFiltersApplied(prices));
        appliedFilters.add(areFiltersApplied(durations));
        appliedFilters.add(areFiltersApplied(times));
        appliedFilters.add(areFiltersAppliedInGroup(places));

        if (isPmfeesEnabled)
            appliedFilters.add(areFiltersApplied(pmFees));

        appliedFilters.add(areFiltersApplied(carriers));
        appliedFilters.add(areFiltersApplied(partners));
        return appliedFilters;
    }

    /**
     * True as soon as one filter is off its default; false for an empty list.
     */
    private Boolean areFiltersApplied(List<Filter> filters) {
        for (Filter f : filters) {
            if (!f.isDefaultState()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test across every sublist; false when all sublists are empty or there are none.
     */
    private Boolean areFiltersAppliedInGroup(List<List<Filter>> filters) {
        for (List<Filter> list : filters) {
            for (Filter f : list) {
                if (!f.isDefaultState()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isExactDate() {
        return isExactDate;
    }

    public void setExactDate(boolean isExactDate) {
        this.isExactDate = isExactDate;
    }

    @Override
    public String toString() {
        return "FilterParameters{" +
                "stops=" + stops +
                ", transports=" + transports +
                ", prices=" + prices +
                ", durations=" + durations +
                ", times=" + times +
                ", places=" + places +
                ", pmFees=" + pmFees +
                ", carriers=" + carriers +
                ", partners=" + partners +
                ", isPmfeesEnabled=" + isPmfeesEnabled +
                ", nightsNumber=" + nightsNumber +
                ", departureDays=" + departureDays +
                ", isExactDate=" + isExactDate +
                ", passengersForUnitaryPrice=" + passengersForUnitaryPrice +
                '}';
    }
}
