/*
 * A Jackson-bound holder of one flight poll. Each field is read under its JSON property name, and
 * unknown properties are ignored both here and in Payment. Every collection starts empty, so a
 * section the payload lacks reads as empty, not null. The fields marked JsonIgnore are never read
 * from JSON and are filled later through their getter or setters. Getters hand out the fields
 * themselves, so a caller that changes a returned collection changes this object.
 */
package com.jalnovex.jalnovex.repository.results.flights;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnovex.jalnovex.model.filter.FilterParameters;
import com.jalnovex.jalnovex.model.filter.SortParameters;
import com.jalnovex.jalnovex.model.results.flights.Carrier;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.results.flights.Offer;
import com.jalnovex.jalnovex.model.results.flights.Partner;
import com.jalnovex.jalnovex.model.results.flights.Place;
import com.jalnovex.jalnovex.model.results.flights.Segment;
import com.jalnovex.jalnovex.model.results.flights.Trip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One poll's payload: the itineraries and the pieces they refer to by id, as the server sends them. */
@JsonIgnoreProperties(ignoreUnknown = true)
class ResultPollingTaskData {

    /**
     * Only the name of a payment is read, and the rest of its JSON is ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class Payment {
        @JsonProperty("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A LinkedHashMap, so the itineraries keep the order they have in the payload.
     */
    @JsonProperty("itineraries")
    private LinkedHashMap<String, Itinerary> itineraries = new LinkedHashMap<>();
    @JsonProperty("trips")
    private Map<String, Trip> trips = new HashMap<>();
    @JsonProperty("segments")
    private Map<String, Segment> segments = new HashMap<>();
    @JsonProperty("places")
    private Map<String, Place> places = new HashMap<>();
    @JsonProperty("offers")
    private Map<String, Offer> offers = new HashMap<>();
    @JsonProperty("partners")
    private Map<String, Partner> partners = new HashMap<>();
    @JsonProperty("payments")
    private Map<String, Payment> payments = new HashMap<>();
    /**
     * The carriers exactly as sent. The grouped view is kept in carriers.
     */
    @JsonProperty("carriers")
    private Map<String, Carrier> rawCarriers = new HashMap<>();
    /**
     * Gives the server's order of itineraries by their ids.
     */
    @JsonProperty("sorted_itineraries_ids")
    private ArrayList<String> sortedItinerariesIds = new ArrayList<>();
    /**
     * Carrier ids here are Integers while the carrier maps use String keys, so a lookup needs the
     * number converted first.
     */
    @JsonProperty("sorted_carriers_ids")
    private List<Integer> sortedCarriersIds = new ArrayList<>();
    @JsonProperty("best_offers_uuids_by_sort")
    private HashMap<String, String> bestOffersUuidsBySort = new HashMap<>();

    /**
     * Final and never replaced. It is filled after parsing through the map getCarriers returns.
     */
    @JsonIgnore
    private final Map<String, Carrier> carriers = new HashMap<>();
    /**
     * Null until setFilterParameters is called.
     */
    @JsonIgnore
    private FilterParameters filterParameters;
    /**
     * Null until setSortParameters is called.
     */
    @JsonIgnore
    private SortParameters sortParameters;

    public Map<String, Itinerary> getItineraries() { return itineraries; }

    public Map<String, Trip> getTrips() { return trips; }

    public Map<String, Segment> getSegments() { return segments; }

    public Map<String, Place> getPlaces() { return places; }

    public Map<String, Offer> getOffers() { return offers; }

    public Map<String, Partner> getPartners() { return partners; }

    public Map<String, Payment> getPayments() { return payments; }

    public Map<String, Carrier> getRawCarriers() { return rawCarriers; }

    /** The parent carriers by id, each with its children's codes (filled after parsing). */
    public Map<String, Carrier> getCarriers() { return carriers; }

    public ArrayList<String> getSortedItinerariesIds() { return sortedItinerariesIds; }

    public List<Integer> getSortedCarriersIds() { return sortedCarriersIds; }

    public HashMap<String, String> getBestOffersUuidsBySort() { return bestOffersUuidsBySort; }

    public FilterParameters getFilterParameters() { return filterParameters; }

    public void setFilterParameters(FilterParameters filterParameters) { this.filterParameters = filterParameters; }

    public SortParameters getSortParameters() { return sortParameters; }

    public void setSortParameters(SortParameters sortParameters) { this.sortParameters = sortParameters; }
}
