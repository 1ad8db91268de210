/*
 * Keeps the car filter parameters of the filter repository for the filter screen, grouped by five
 * fixed map keys and shown under their string resource titles. getTitlesList and getTreeDataSource
 * walk GROUPS and TITLES side by side and skip the same groups, so the titles and the map keys
 * agree. getAppliedFilters and countFiltersApplied are built on both. The constructor takes the
 * snapshot that updateFilterParameters writes back, while resetFilterParameters and the results
 * call go straight to the repositories.
 */
package com.jalnovex.jalnovex.viewmodel.results.cars;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.filter.CheckboxFilter;
import com.jalnovex.jalnovex.model.filter.Filter;
import com.jalnovex.jalnovex.model.filter.SliderFilter;
import com.jalnovex.jalnovex.model.results.cars.Rental;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository;
import com.jalnovex.jalnovex.repository.results.cars.CarRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Car filters for the filter screen and the header checkboxes: the filter groups by title, which
 * groups differ from their defaults, and the rentals the filters leave. The parameters are
 * snapshotted at construction so that leaving the filter screen without applying restores them.
 */
public class CarFilterViewModel extends ViewModel {

    /**
     * Map keys of the filter groups, matched by index with TITLES, so both arrays must keep the
     * same length and order; index 4 pairs "price" with car_filter_price.
     */
    private static final String[] GROUPS = {"macrocategories", "features", "capacity", "providers", "price"};
    private static final int[] TITLES = {R.string.car_filter_categories, R.string.car_filter_features,
            R.string.car_filter_capacity, R.string.car_filter_providers, R.string.car_filter_price};

    private final FilterSearchRepository filterSearchRepository;
    private final CarRepository carRepository;
    private final ConfigurationRepository configurationRepository;
    /**
     * Stays null when the repository had no parameters at construction, and then
     * updateFilterParameters does nothing.
     */
    private LinkedHashMap<String, List<Filter>> filterParametersCopy;

    @Inject
    CarFilterViewModel(FilterSearchRepository filterSearchRepository, CarRepository carRepository,
                       ConfigurationRepository configurationRepository) {
        this.filterSearchRepository = filterSearchRepository;
        this.carRepository = carRepository;
        this.configurationRepository = configurationRepository;
        LinkedHashMap<String, List<Filter>> filterParameters = filterSearchRepository.getFilterParameters();
        if (filterParameters != null) {
            filterParametersCopy = new LinkedHashMap<>();
            for (Map.Entry<String, List<Filter>> entry : filterParameters.entrySet()) {
                List<Filter> filters = new ArrayList<>();
                // Each group gets a new list, so adding or removing filters in the repository's
                // lists does not change the snapshot's lists.
                for (Filter filter : entry.getValue()) filters.add(copy(filter));
                filterParametersCopy.put(entry.getKey(), filters);
            }
        }
    }

    /**
     * Only checkbox and slider filters go through their own copy(); any other filter kind is
     * returned as is, so the snapshot and the repository share that object.
     */
    private static Filter copy(Filter filter) {
        if (filter instanceof CheckboxFilter) return ((CheckboxFilter) filter).copy();
        if (filter instanceof SliderFilter) return ((SliderFilter) filter).copy();
        return filter;
    }

    /**
     * Reads the repository on each call, not the snapshot.
     */
    public boolean areFiltersNull() {
        return filterSearchRepository.getFilterParameters() == null;
    }

    /** Titles of the groups that have options, in display order. */
    public List<Integer> getTitlesList() {
        List<Integer> titles = new ArrayList<>();
        LinkedHashMap<String, List<Filter>> filterParameters = filterSearchRepository.getFilterParameters();
        if (filterParameters == null) return titles;
        // A group that is missing or empty gets no title, so the list can be shorter than GROUPS;
        // with only "features" and "price" filled it holds car_filter_features, then
        // car_filter_price.
        for (int i = 0; i < GROUPS.length; i++) {
            List<Filter> filters = filterParameters.get(GROUPS[i]);
            if (filters != null && !filters.isEmpty()) titles.add(TITLES[i]);
        }
        return titles;
    }

    /**
     * Keyed by the title of each non-empty group, with the same skips as getTitlesList; a HashMap
     * keeps no order, so callers take the order from that list.
     */
    public HashMap<Integer, List<?>> getTreeDataSource() {
        HashMap<Integer, List<?>> treeDataSource = new HashMap<>();
        LinkedHashMap<String, List<Filter>> filterParameters = filterSearchRepository.getFilterParameters();
        if (filterParameters == null) return treeDataSource;
        for (int i = 0; i < GROUPS.length; i++) {
            List<Filter> filters = filterParameters.get(GROUPS[i]);
            if (filters != null && !filters.isEmpty()) treeDataSource.put(TITLES[i], filters);
        }
        return treeDataSource;
    }

    /** One entry per title: whether any filter of the group differs from its default. */
    public List<Boolean> getAppliedFilters() {
        List<Boolean> appliedFilters = new ArrayList<>();
        HashMap<Integer, List<?>> treeDataSource = getTreeDataSource();
        for (Integer title : getTitlesList()) {
            boolean applied = false;
            // Each title from getTitlesList has a list here, since both methods skip the same
            // groups.
            for (Object filter : treeDataSource.get(title)) {
                // The first filter off its default marks the group and ends the scan.
                if (!((Filter) filter).isDefaultState()) {
                    applied = true;
                    break;
                }
            }
            appliedFilters.add(applied);
        }
        return appliedFilters;
    }

    /** The number of groups with a filter applied. */
    public int countFiltersApplied() {
        int count = 0;
        // Counts groups, not filters: [true, false, true] gives 2.
        for (Boolean applied : getAppliedFilters()) if (applied) count++;
        return count;
    }

    public LiveData<List<Rental>> getResultsFilteredAndOrdered() {
        // Each call makes a new LiveData holding the repository's filtered results at that moment;
        // it is not updated afterwards.
        return new MutableLiveData<>(carRepository.getFilteredResults());
    }

    public void resetFilterParameters() {
        filterSearchRepository.resetFilterParameters();
    }

    /** Puts back the filters as they were when this view model was made. */
    public void updateFilterParameters() {
        if (filterParametersCopy != null) filterSearchRepository.updateFilterParameters(filterParametersCopy);
    }
}
