package com.jalnovex.jalnovex.model.stateful.results;

import com.jalnovex.jalnovex.model.filter.FilterParameters;
import com.jalnovex.jalnovex.model.filter.SortParameters;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;

/** A snapshot of a flight search, with the filters and sorting the server offers for it. */
public class FlightStatefulResults extends StatefulResults<Itinerary> {

    private FilterParameters filterParameters;
    private SortParameters sortParameters;
    private boolean longPrice;
    private int firstCugOfferPosition = -1;

    public FilterParameters getFilterParameters() { return filterParameters; }

    public void setFilterParameters(FilterParameters filterParameters) { this.filterParameters = filterParameters; }

    public SortParameters getSortParameters() { return sortParameters; }

    public void setSortParameters(SortParameters sortParameters) { this.sortParameters = sortParameters; }

    public boolean isLongPrice() { return longPrice; }

    public void setLongPrice(boolean longPrice) { this.longPrice = longPrice; }

    public int getFirstCugOfferPosition() { return firstCugOfferPosition; }

    public void setFirstCugOfferPosition(int firstCugOfferPosition) { this.firstCugOfferPosition = firstCugOfferPosition; }

    /** The same search state (sid, completion, error, filters, sorting) with no itineraries. */
    public FlightStatefulResults copyWithoutData() {
        FlightStatefulResults copy = new FlightStatefulResults();
        copy.setSid(getSid());
        copy.setCompleted(isCompleted());
        copy.setError(getError());
        copy.filterParameters = filterParameters;
        copy.sortParameters = sortParameters;
        copy.longPrice = longPrice;
        copy.firstCugOfferPosition = firstCugOfferPosition;
        return copy;
    }
}
