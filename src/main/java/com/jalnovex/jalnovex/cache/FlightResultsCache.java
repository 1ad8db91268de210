/*
 * Holds one process-wide flight search in a singleton: its id, its latest FlightStatefulResults,
 * the seamless itineraries keyed by id in arrival order, and the bookmark ids. The writers are
 * synchronized, but the getters are not, and they hand out the live map and list.
 * getFilteredItineraries keeps each itinerary that passes and sorts the survivors. passes checks
 * stops, carriers, transports, offers, price, per-trip duration, time and day, places and nights
 * through the selected, inRange and hasOffer helpers.
 */
package com.jalnovex.jalnovex.cache;

import com.jalnovex.jalnovex.model.filter.CheckboxFilter;
import com.jalnovex.jalnovex.model.filter.Filter;
import com.jalnovex.jalnovex.model.filter.FilterParameters;
import com.jalnovex.jalnovex.model.filter.SliderFilter;
import com.jalnovex.jalnovex.model.filter.SortingCriteria;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.results.flights.Offer;
import com.jalnovex.jalnovex.model.results.flights.Segment;
import com.jalnovex.jalnovex.model.results.flights.Trip;
import com.jalnovex.jalnovex.model.stateful.results.FlightStatefulResults;

import org.joda.time.Days;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The flight search in memory: the last complete results of the search (sid), the seamless itineraries shown
 * while it runs, and the results left by the user's filters, in the order of the search's sort criterion.
 */
public class FlightResultsCache {

    private static final FlightResultsCache INSTANCE = new FlightResultsCache();

    /**
     * clear resets sid, results and the seamless map but leaves bookmarkIds as they are.
     */
    private String sid;
    private FlightStatefulResults results;
    /**
     * The LinkedHashMap keeps itineraries in the order they first arrived; putting the same id
     * again replaces the value but keeps its original position.
     */
    private final LinkedHashMap<String, Itinerary> seamlessItineraries = new LinkedHashMap<>();
    private List<String> bookmarkIds = new ArrayList<>();

    public static FlightResultsCache getInstance() {
        return INSTANCE;
    }

    public synchronized void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public synchronized void storeResults(FlightStatefulResults results) {
        this.results = results;
    }

    public FlightStatefulResults getResults() {
        return results;
    }

    public FilterParameters getFilterParameters() {
        return results == null ? null : results.getFilterParameters();
    }

    public synchronized void clear() {
        sid = null;
        results = null;
        seamlessItineraries.clear();
    }

    public LinkedHashMap<String, Itinerary> getSeamlessItineraries() {
        return seamlessItineraries;
    }

    public synchronized void appendSeamlessItinerary(Itinerary itinerary) {
        seamlessItineraries.put(itinerary.getId(), itinerary);
    }

    public synchronized void resetSeamlessItineraries() {
        seamlessItineraries.clear();
    }

    public List<String> getBookmarkIds() {
        return bookmarkIds;
    }

    public void setBookmarkIds(List<String> bookmarkIds) {
        // A null list becomes an empty one, so getBookmarkIds never returns null.
        this.bookmarkIds = bookmarkIds == null ? new ArrayList<>() : bookmarkIds;
    }

    /** The cached itineraries that pass every filter, sorted by the search's criterion (price when it has none). */
    public ArrayList<Itinerary> getFilteredItineraries() {
        ArrayList<Itinerary> filtered = new ArrayList<>();
        // Reading results into a local once keeps the whole call on one result set, even if
        // storeResults replaces it meanwhile.
        FlightStatefulResults current = results;
        if (current == null) return filtered;
        FilterParameters parameters = current.getFilterParameters();
        for (Itinerary itinerary : current.getData()) {
            // Without filter parameters every itinerary is kept.
            if (parameters == null || passes(itinerary, parameters)) filtered.add(itinerary);
        }
        // With sort parameters present, getDefaultCriteria(true) picks the criterion; with none,
        // PRICE is used.
        SortingCriteria criteria = current.getSortParameters() == null ? SortingCriteria.PRICE : current.getSortParameters().getDefaultCriteria(true);
        // List.sort is stable, so itineraries that compareTo ranks equal keep their order from
        // getData.
        filtered.sort((a, b) -> a.compareTo(b, criteria));
        return filtered;
    }

    static boolean passes(Itinerary itinerary, FilterParameters parameters) {
        // A null trip list is treated as empty, so the per-trip checks pass and only the
        // itinerary-level filters apply.
        ArrayList<Trip> trips = itinerary.getTrips() == null ? new ArrayList<>() : itinerary.getTrips();
        if (!selected(parameters.getStops(), itinerary.getStopCategory())) return false;
        for (Trip trip : trips) {
            for (Segment segment : trip.getSegments()) {
                // A segment whose carrier has no IATA code is not checked. Every other segment's
                // carrier must be selected, so one unselected carrier on any leg drops the whole
                // itinerary.
                if (segment.getCarrier().getIata() != null && !selected(parameters.getCarriers(), segment.getCarrier().getIata())) return false;
            }
            for (String type : trip.getCarrierTypes() == null ? new ArrayList<String>() : trip.getCarrierTypes()) {
                // Only index 1 of getTransports is checked, and only when the transports are not
                // flights-only and hold more than one list. Each carrier type of each trip must
                // then be selected there.
                if (!parameters.transportsContainsFlightsOnly() && parameters.getTransports().size() > 1 && !selected(parameters.getTransports().get(1), type)) return false;
            }
        }
        if (!hasOffer(itinerary, parameters)) return false;
        // Price uses slider 0 against the best price per passenger; for example, a slider set to
        // 100..300 drops an itinerary priced at 320.
        if (!inRange(parameters.getPrices(), 0, itinerary.getUnitaryBestPriceValue())) return false;
        for (int i = 0; i < trips.size(); i++) {
            Trip trip = trips.get(i);
            // Durations and times are per trip: the slider at index i applies to trip i, and a
            // trip with no slider at its index passes.
            if (!inRange(parameters.getDurations(), i, trip.getDuration())) return false;
            if (!inRange(parameters.getTimes(), i, trip.getDepartureFromMidnight())) return false;
            // Departure days are compared as yyyy-MM-dd strings against the checkbox list at index
            // i.
            if (trip.getDeparture() != null && parameters.getDepartureDays().size() > i
                    && !selected(parameters.getDepartureDays().get(i), trip.getDeparture().toString("yyyy-MM-dd"))) return false;
        }
        // Places list 0 is checked against origins and list 1 against destinations, and the last
        // trip is checked reversed. For Paris to Rome and back, Rome is checked against list 1
        // both times.
        if (!trips.isEmpty() && parameters.getPlaces().size() > 1) {
            Trip first = trips.get(0), last = trips.get(trips.size() - 1);
            if (!selected(parameters.getPlaces().get(0), first.getOriginPlace().getIata())) return false;
            if (!selected(parameters.getPlaces().get(1), first.getDestinationPlace().getIata())) return false;
            if (trips.size() > 1 && !selected(parameters.getPlaces().get(1), last.getOriginPlace().getIata())) return false;
            if (trips.size() > 1 && !selected(parameters.getPlaces().get(0), last.getDestinationPlace().getIata())) return false;
        }
        // Nights count the calendar days between the starts of the first two departure days;
        // leaving at 23:00 on day 1 and returning at 01:00 on day 4 counts 3 nights.
        if (trips.size() > 1 && trips.get(0).getDeparture() != null && trips.get(1).getDeparture() != null) {
            int nights = Days.daysBetween(trips.get(0).getDeparture().withTimeAtStartOfDay(), trips.get(1).getDeparture().withTimeAtStartOfDay()).getDays();
            if (!inRange(parameters.getNightsNumber(), 0, nights)) return false;
        }
        return true;
    }

    /** An option the filters do not list passes; a listed one passes when it is selected. */
    private static boolean selected(List<Filter> filters, String id) {
        // A null list or null id passes, and so does an id that no CheckboxFilter lists. The first
        // option that matches by id or in getOtherValues decides the result.
        if (filters == null || id == null) return true;
        for (Filter filter : filters) {
            if (!(filter instanceof CheckboxFilter)) continue;
            CheckboxFilter option = (CheckboxFilter) filter;
            if (id.equals(option.getId()) || option.getOtherValues().contains(id)) return option.isOptionSelected();
        }
        return true;
    }

    private static boolean inRange(List<Filter> sliders, int index, double value) {
        // A missing list, a list too short for the index, a non-slider at the index, or an unset
        // min or max all pass; both bounds are inclusive.
        if (sliders == null || sliders.size() <= index || !(sliders.get(index) instanceof SliderFilter)) return true;
        SliderFilter slider = (SliderFilter) sliders.get(index);
        if (slider.getMinSelected() == null || slider.getMaxSelected() == null) return true;
        return value >= slider.getMinSelected().doubleValue() && value <= slider.getMaxSelected().doubleValue();
    }

    /** Some offer comes from a selected partner and, where payment methods are filtered, a selected one. */
    private static boolean hasOffer(Itinerary itinerary, FilterParameters parameters) {
        // Offers whose partner is not selected are skipped, and so are offers whose applied pm
        // code is not selected when isPmfeesEnabled is on; the first remaining offer keeps the
        // itinerary.
        for (Offer offer : itinerary.getOffers()) {
            if (!selected(parameters.getPartners(), offer.getPartnerId())) continue;
            if (parameters.isPmfeesEnabled() && !selected(parameters.getPmFees(), offer.getAppliedPmCode())) continue;
            return true;
        }
        // This is reached only when no offer passed, so an itinerary with no offers at all passes,
        // and one whose offers were all filtered out fails.
        return itinerary.getOffers().isEmpty();
    }
}
