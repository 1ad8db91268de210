/*
 * Drives the flight filter screen from a FilterParameters object, read from FilterRepository at
 * construction, with a copy kept alongside it. getTitlesList gives the ordered section titles, and
 * getTreeDataSource maps each of those titles to the items listed under it. Both apply the same
 * conditions on transports, exact dates, night counts, payment-fee support and whether the
 * configuration disables partner filtering. Reset and update calls go back to the repository, and
 * filtered, ordered itineraries come from ResultsRepository.
 */
package com.jalnovex.jalnovex.viewmodel.results.flights;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.filter.FilterParameters;
import com.jalnovex.jalnovex.model.filter.HeaderSelector;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.filter.FilterRepository;
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FlightFilterViewModel extends ViewModel {

    private final FilterRepository filterRepository;
    private final ResultsRepository resultsRepository;
    /**
     * Null when the repository had no parameters; every method that reads it checks for null,
     * except countFiltersApplied.
     */
    private FilterParameters filterParameters;
    /**
     * A snapshot taken once in the constructor; resetFilterParameters does not renew it, and
     * updateFilterParameters sends this copy back to the repository.
     */
    private FilterParameters filterParametersCopy;
    private final ConfigurationRepository configurationRepository;

    @Inject FlightFilterViewModel(
            FilterRepository filterRepository,
            ResultsRepository resultsRepository,
            ConfigurationRepository configurationRepository) {
        this.filterRepository = filterRepository;
        this.resultsRepository = resultsRepository;
        this.filterParameters = filterRepository.getFilterParameters();
        if (this.filterParameters != null) {
            // copy() runs only when parameters exist, so the copy is null exactly when
            // filterParameters is null.
            this.filterParametersCopy = this.filterParameters.copy();
        }
        this.configurationRepository = configurationRepository;
    }

    /**
     * Keys are the same string resource ids that getTitlesList returns, so every title in that
     * list has an entry here, and the two methods must be changed together. With no parameters the
     * map is empty.
     */
    public HashMap<Integer, List<?>> getTreeDataSource() {
        HashMap<Integer, List<?>> treeDataSource = new HashMap<>();
        if (filterParameters != null) {
            treeDataSource.put(R.string.flight_filter_directornot, filterParameters.getStops());
            if (!filterParameters.transportsContainsFlightsOnly())
                treeDataSource.put(R.string.flight_filter_transports, filterParameters.getTransports());
            // Night counts and departure days appear only for flexible dates, and night counts
            // only when there is at least one.
            if (!filterParameters.isExactDate()) {
                if (filterParameters.getNightsNumber().size() > 0)
                    treeDataSource.put(R.string.flight_filter_nights_number, filterParameters.getNightsNumber());
                treeDataSource.put(R.string.flight_filter_departure_days, filterParameters.getDepartureDays());
            }
            treeDataSource.put(R.string.flight_filter_pricestep, filterParameters.getPrices());
            treeDataSource.put(R.string.flight_filter_js_dureetitle, filterParameters.getDurations());
            treeDataSource.put(R.string.flight_filter_hourfilter, filterParameters.getTimes());
            if (filterParameters.transportsContainsFlightsOnly())
                treeDataSource.put(R.string.flight_filter_airportchoice, filterParameters.getPlaces());
            else
                treeDataSource.put(R.string.flight_filter_airports_and_others, filterParameters.getPlaces());
            if (filterParameters.isPmfeesEnabled()) {
                // Copying into a new list lets the header go first without changing the list held
                // by filterParameters.
                List<Object> pmfeesElement = new ArrayList<>(filterParameters.getPmFees());
                pmfeesElement.add(0, new HeaderSelector("ccfees"));
                treeDataSource.put(R.string.flight_filter_payment_methods, pmfeesElement);
            }
            // Carriers [X, Y] become [HeaderSelector("carriers"), X, Y]; only the header is new,
            // and X and Y are the same objects.
            List<Object> carriersElement = new ArrayList<>(filterParameters.getCarriers());
            carriersElement.add(0, new HeaderSelector("carriers"));
            treeDataSource.put(R.string.flight_filter_airlineslist, carriersElement);
            // Partners are shown unless the configuration lists "partners" among the disabled
            // flight filters.
            if (!this.configurationRepository.getFlightsDisabledFilters().contains("partners")) {
                List<Object> partnersElement = new ArrayList<>(filterParameters.getPartners());
                partnersElement.add(0, new HeaderSelector("providers"));
                treeDataSource.put(R.string.flight_filter_partnerslist, partnersElement);
            }
        }
        return treeDataSource;
    }

    /**
     * This order is the display order of the sections, built by the same tests as
     * getTreeDataSource.
     */
    public List<Integer> getTitlesList() {
        List<Integer> mTitlesList = new ArrayList<>();
        if (filterParameters != null) {
            mTitlesList.add(R.string.flight_filter_directornot);
            if (!filterParameters.transportsContainsFlightsOnly())
                mTitlesList.add(R.string.flight_filter_transports);
            if (!filterParameters.isExactDate()) {
                if (filterParameters.getNightsNumber().size() > 0)
                    mTitlesList.add(R.string.flight_filter_nights_number);
                mTitlesList.add(R.string.flight_filter_departure_days);
            }
            mTitlesList.add(R.string.flight_filter_pricestep);
            mTitlesList.add(R.string.flight_filter_js_dureetitle);
            mTitlesList.add(R.string.flight_filter_hourfilter);
            if (filterParameters.transportsContainsFlightsOnly())
                mTitlesList.add(R.string.flight_filter_airportchoice);
            else
                mTitlesList.add(R.string.flight_filter_airports_and_others);
            if (filterParameters.isPmfeesEnabled())
                mTitlesList.add(R.string.flight_filter_payment_methods);
            mTitlesList.add(R.string.flight_filter_airlineslist);
            if (!this.configurationRepository.getFlightsDisabledFilters().contains("partners")) {
                mTitlesList.add(R.string.flight_filter_partnerslist);
            }
        }
        return mTitlesList;
    }

    public boolean areFiltersNull() {
        return filterParameters == null;
    }

    /**
     * A new empty list is returned when there are no parameters, so callers never get null here.
     */
    public List<Boolean> getAppliedFilters() {
        List<Boolean> emptyList = new ArrayList<>();
        if (filterParameters != null) return filterParameters.getAppliedFilters();
        return emptyList;
    }

    /**
     * filterParameters is used here without a null check, so callers should test areFiltersNull
     * first.
     */
    public int countFiltersApplied() {
        return filterParameters.countFiltersApplied();
    }

    public LiveData<ArrayList<Itinerary>> getResultsFilteredAndOrdered() {
        return resultsRepository.getResultsFilteredAndOrdered();
    }

    /**
     * After the repository resets, the field is read again so later getters reflect the reset
     * values; with no parameters nothing happens.
     */
    public void resetFilterParameters() {
        if (filterParameters != null) {
            filterRepository.resetFilterParameters();
            filterParameters = filterRepository.getFilterParameters();
        }
    }

    public void updateFilterParameters() {
        // Sends the copy taken at construction to the repository, not the current
        // filterParameters.
        if (filterParameters != null) filterRepository.updateFilterParameters(filterParametersCopy);
    }
}
