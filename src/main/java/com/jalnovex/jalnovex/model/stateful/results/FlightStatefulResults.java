package com.jalnovex.jalnovex.model.stateful.results;

import com.jalnovex.jalnovex.model.error.ServiceError;
import com.jalnovex.jalnovex.model.filter.FilterParameters;
import com.jalnovex.jalnovex.model.filter.SortParameters;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A snapshot of a flight search's results while they are polled: the itineraries in display order
 * and by id, the filters and sorts they allow, and whether the search is complete or failed.
 */
public class FlightStatefulResults {

    private String sid;
    private ArrayList<Itinerary> data;
    private LinkedHashMap<String, Itinerary> dataAsMap = new LinkedHashMap<>();
    private FilterParameters filterParameters;
    private SortParameters sortParameters;
    private boolean completed;
    private ServiceError error;
    private boolean longPrice;
    private int firstCugOfferPosition = -1;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public ArrayList<Itinerary> getData() {
        return data;
    }

    public LinkedHashMap<String, Itinerary> getDataAsMap() {
        return dataAsMap;
    }

    public void setData(LinkedHashMap<String, Itinerary> dataAsMap, ArrayList<Itinerary> data) {
        this.dataAsMap = dataAsMap != null ? dataAsMap : new LinkedHashMap<>();
        this.data = data;
    }

    public int getSize() {
        return data != null ? data.size() : 0;
    }

    public boolean isEmpty() {
        return getSize() == 0;
    }

    public FilterParameters getFilterParameters() {
        return filterParameters;
    }

    public void setFilterParameters(FilterParameters filterParameters) {
        this.filterParameters = filterParameters;
    }

    public SortParameters getSortParameters() {
        return sortParameters;
    }

    public void setSortParameters(SortParameters sortParameters) {
        this.sortParameters = sortParameters;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public ServiceError getError() {
        return error;
    }

    public void setError(ServiceError error) {
        this.error = error;
    }

    /**
     * Whether the prices are long enough to need the wide price cell.
     */
    public boolean isLongPrice() {
        return longPrice;
    }

    public void setLongPrice(boolean longPrice) {
        this.longPrice = longPrice;
    }

    /**
     * Position of the first itinerary whose best offer is a closed-user-group one; -1 for none.
     */
    public int getFirstCugOfferPosition() {
        return firstCugOfferPosition;
    }

    public void setFirstCugOfferPosition(int firstCugOfferPosition) {
        this.firstCugOfferPosition = firstCugOfferPosition;
    }

    /**
     * The same snapshot without its itineraries, to be filled with another set.
     */
    public FlightStatefulResults copyWithoutData() {
        FlightStatefulResults copy = new FlightStatefulResults();
        copy.sid = sid;
        copy.filterParameters = filterParameters;
        copy.sortParameters = sortParameters;
        copy.completed = completed;
        copy.error = error;
        copy.longPrice = longPrice;
        copy.firstCugOfferPosition = firstCugOfferPosition;
        return copy;
    }
}
