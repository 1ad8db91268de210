/*
 * Polls a flight search service on a background thread and turns each JSON payload into itinerary
 * results posted through LiveData. fetchFlightResults drives the loop. It calls the service and
 * hands each payload to createDataStructure, which parses it, merges child carriers into their
 * parents and builds sort and filter parameters. The parsed data then goes to mapItineraries,
 * which joins itineraries with trips, segments, places, carriers, offers and partners. Results are
 * also written to FlightResultsCache, and while the search is incomplete the seamless itineraries
 * kept there are merged in. The service, session, sid and search setters are expected to be called
 * before fetching; stop() ends polling from another thread through the shared volatile flag and
 * call.
 */
package com.jalnovex.jalnovex.repository.results.flights;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.cache.FlightResultsCache;
import com.jalnovex.jalnovex.model.error.ServiceError;
import com.jalnovex.jalnovex.model.filter.CheckboxFilter;
import com.jalnovex.jalnovex.model.filter.CheckboxType;
import com.jalnovex.jalnovex.model.filter.Filter;
import com.jalnovex.jalnovex.model.filter.FilterParameters;
import com.jalnovex.jalnovex.model.filter.SliderFilter;
import com.jalnovex.jalnovex.model.filter.SliderTimeFilter;
import com.jalnovex.jalnovex.model.filter.SortParameters;
import com.jalnovex.jalnovex.model.filter.SortingCriteria;
import com.jalnovex.jalnovex.model.results.flights.Carrier;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.results.flights.Offer;
import com.jalnovex.jalnovex.model.results.flights.Partner;
import com.jalnovex.jalnovex.model.results.flights.Place;
import com.jalnovex.jalnovex.model.results.flights.Segment;
import com.jalnovex.jalnovex.model.results.flights.Stop;
import com.jalnovex.jalnovex.model.results.flights.Trip;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder;
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper;
import com.jalnovex.jalnovex.model.stateful.results.FlightStatefulResults;
import com.jalnovex.jalnovex.service.flights.FlightService;
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils;
import com.jalnovex.jalnovex.utils.service.APIResponse;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the state of one polling run. completed, error, the last parsed data and
 * notModifiedCounter are not reset by fetchFlightResults, so a second fetch on the same instance
 * starts from whatever state the first one left.
 */
class ResultsPollingTask {

    /**
     * Current normal-mode request, kept volatile so stop() on another thread can see it and cancel
     * it while the worker is blocked in execute().
     */
    private volatile Call<APIResponse> call;

    private FlightService flightService;
    private FlightSearch flightSearch;

    private String jetSession;
    private String sid;

    /**
     * Set only by stop(). It is checked at the top of each loop iteration, so polling ends after
     * the current iteration rather than at once.
     */
    private volatile boolean error = false;
    /**
     * Last parsed payload. It is replaced on each new payload and reused when the 304 limit is
     * reached, to build the final results.
     */
    private ResultPollingTaskData resultPollingTaskData = new ResultPollingTaskData();
    /**
     * Set by createDataStructure from the payload's search.completed flag, and only for normal
     * polling. It ends the loop and switches mapping into final mode.
     */
    private volatile boolean completed;

    /**
     * Counts consecutive 304 responses starting at 1. It is the argument passed to sleepRule, and
     * any other status resets it to 1.
     */
    private int notModifiedCounter = 1;

    void setFlightService(FlightService flightService) {
        this.flightService = flightService;
    }

    void setJetSession(String jetSession) {
        this.jetSession = jetSession;
    }

    void setSid(String sid) {
        this.sid = sid;
    }

    public void setFlightSearch(FlightSearch flightSearch){
        this.flightSearch = flightSearch;
    }

    /**
     * Starts polling on a new single-thread executor and returns the LiveData at once. Every
     * outcome arrives later through postValue: either results, or a StatefulWrapper holding a
     * ServiceError. Seamless mode makes one request and stops after posting. Normal mode repeats,
     * sleeping one second after each payload, until it completes, fails or is stopped.
     */
    MutableLiveData<StatefulWrapper<FlightStatefulResults>> fetchFlightResults(boolean isSeamless, FlightSearch currentFlightSearch) {
        MutableLiveData<StatefulWrapper<FlightStatefulResults>> progressLiveData = new MutableLiveData<>();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            while (!completed && !error) {
                try {
                    // A fresh results object for each iteration, so nothing from an earlier
                    // payload carries into this post.
                    FlightStatefulResults results = new FlightStatefulResults();
                    APIResponse apiResponse = null;
                    JsonNode payload = null;

                    if (isSeamless) {
                        // The seamless request is not stored in call, and its body is used
                        // directly with no status check.
                        apiResponse = flightService.fetchSeamlessItineraries(FlightSearchBuilder.INSTANCE.getSeamlessDictionary(currentFlightSearch)).execute().body();
                    } else {
                        Call<APIResponse> currentCall = flightService.fetchItineraries(jetSession, sid);
                        // Published before execute() so stop() can cancel the request while it
                        // blocks.
                        call = currentCall;
                        Logger.d(currentCall.request().url().toString());

                        Response<APIResponse> response = currentCall.execute();

                        // Any status other than 304 resets the back-off and takes the body.
                        // Retrofit gives a null body for non-2xx statuses, which leads to the
                        // null-payload error below.
                        if (response.code() != 304) {
                            notModifiedCounter = 1;

                            apiResponse = response.body();
                        } else {
                            Logger.d("[Iteration number: " + notModifiedCounter + " - sleep rule: " + CommonNumberUtils.shared().sleepRule(notModifiedCounter));

                            // Up to 35 consecutive 304s are waited out, each with the delay
                            // sleepRule returns for that count. continue skips parsing because
                            // nothing changed.
                            if (notModifiedCounter <= 35) {
                                Logger.d("304 - Not Modified");

                                SystemClock.sleep(CommonNumberUtils.shared().sleepRule(notModifiedCounter));

                                notModifiedCounter++;
                                continue;
                            } else {
                                Logger.d("Prepare UI to handle results/errors");

                                // After more than 35 unchanged polls the search is treated as
                                // finished. If the last payload had sorted itineraries, the full
                                // dataset is posted as complete; otherwise error type 2 is posted
                                // with no results.
                                if (resultPollingTaskData.getSortedItinerariesIds().size() > 0) {
                                    completed = true;

                                    // The seamless cache is cleared once the search is final.
                                    // completed is already true here, so the mapping below does
                                    // not merge cached seamless entries.
                                    FlightResultsCache.getInstance().resetSeamlessItineraries();

                                    results.setCompleted(true);
                                    results.setSid(sid);

                                    FlightStatefulResults statefulResults = results.copyWithoutData();

                                    // Mapping with parseWholeDataset true covers every itinerary
                                    // in the last payload, not only the sorted ids, and sorts each
                                    // itinerary's offers.
                                    LinkedHashMap<String, Itinerary> itineraries = mapItineraries(false, true, results, resultPollingTaskData);

                                    statefulResults.setData(itineraries, new ArrayList<>(itineraries.values()));

                                    cacheResults(statefulResults);

                                    progressLiveData.postValue(new StatefulWrapper<>(null, statefulResults));

                                    return;
                                } else {
                                    progressLiveData.postValue(new StatefulWrapper<>(new ServiceError(2), null));

                                    return;
                                }
                            }
                        }
                    }

                    // A null body and a response without a payload both end in the error branch
                    // below.
                    if (apiResponse != null) {
                        payload = apiResponse.getPayload();
                    }

                    if (payload != null) {
                        // Parsing also updates completed as a side effect, so the mapping and
                        // setCompleted calls that follow already see this payload's state.
                        resultPollingTaskData = createDataStructure(payload, isSeamless);

                        LinkedHashMap<String, Itinerary> itineraries = mapItineraries(isSeamless, false, results, resultPollingTaskData);

                        results.setSid(sid);
                        results.setData(itineraries, new ArrayList<>(itineraries.values()));
                        results.setFilterParameters(resultPollingTaskData.getFilterParameters());
                        results.setSortParameters(resultPollingTaskData.getSortParameters());
                        results.setCompleted(completed);
                        results.setError(null);
                        // The long-price flag is false when there are no filter parameters.
                        // detectPriceType reads only the first price filter.
                        results.setLongPrice(resultPollingTaskData.getFilterParameters() != null && detectPriceType(resultPollingTaskData.getFilterParameters().getPrices()));

                        if (completed) {
                            FlightResultsCache.getInstance().resetSeamlessItineraries();
                        }

                        // Only normal polling writes to the results cache. Seamless itineraries go
                        // to the seamless cache inside map instead.
                        if (!isSeamless) {
                            cacheResults(results);
                        }

                        progressLiveData.postValue(new StatefulWrapper<>(null, results));

                        if (!isSeamless) {
                            if (completed) {
                                // Once the search is complete, a second mapping over the whole
                                // dataset replaces the cached copy, while the results already
                                // posted keep the sorted-id view.
                                FlightStatefulResults statefulResults = results.copyWithoutData();

                                LinkedHashMap<String, Itinerary> completedResults = mapItineraries(false, true, results, resultPollingTaskData);

                                statefulResults.setData(completedResults, new ArrayList<>(completedResults.values()));

                                cacheResults(statefulResults);

                                // When no sorted itinerary survived mapping, the error is type 5
                                // if the whole-dataset copy reports a nonzero getSize, otherwise
                                // type 2. This error is posted right after the empty results.
                                if (itineraries.size() == 0) {
                                    int serviceErrorType = statefulResults.getSize() != 0 ? 5 : 2;
                                    ServiceError serviceError = new ServiceError();
                                    serviceError.setServiceErrorType(serviceErrorType);
                                    progressLiveData.postValue(new StatefulWrapper<>(serviceError, null));

                                    return;
                                }
                            }

                            // Fixed one-second pause between payload polls. After a completed
                            // payload, the loop condition then exits.
                            SystemClock.sleep(1000);
                        } else {
                            // Seamless mode ends after one successful post.
                            return;
                        }
                    } else {
                        // Type 4 for seamless and 0 for normal polling; both catch blocks below
                        // make the same choice.
                        ServiceError serviceError = new ServiceError(isSeamless ? 4 : 0);
                        progressLiveData.postValue(new StatefulWrapper<>(serviceError, null));

                        return;
                    }

                } catch (IOException e) {
                    // Network or read failures end polling with the same error types as a missing
                    // payload.
                    int serviceErrorType = !isSeamless ? 0 : 4;
                    ServiceError serviceError = new ServiceError(serviceErrorType);
                    progressLiveData.postValue(new StatefulWrapper<>(serviceError, null));

                    return;
                } catch (OutOfMemoryError e) {
                    // On OutOfMemoryError the request is cancelled and released, the error is
                    // reported to Crashlytics, and an error result is posted.
                    if (call != null) {
                        call.cancel();
                    }

                    call = null;

                    FirebaseCrashlytics.getInstance().recordException(e);

                    int serviceErrorType = !isSeamless ? 0 : 4;
                    ServiceError serviceError = new ServiceError(serviceErrorType);
                    progressLiveData.postValue(new StatefulWrapper<>(serviceError, null));

                    return;
                }
            }
        });
        // shutdown() does not interrupt the submitted task. It lets the loop run to its end, after
        // which the thread can terminate, so each fetch uses a thread of its own.
        executor.shutdown();

        return progressLiveData;
    }

    /**
     * Each store first records the current sid in the shared cache, then the results.
     */
    private void cacheResults(FlightStatefulResults results) {
        FlightResultsCache.getInstance().setSid(sid);
        FlightResultsCache.getInstance().storeResults(results);
    }

    /**
     * The first price filter's upper indicator is rounded up and formatted with zero decimals by
     * getFormattedCurrencyNumber. The price counts as long when that text exceeds 9 characters, so
     * a 10-character string gives true. An empty list gives false, and the first entry must be a
     * SliderFilter or the cast throws.
     */
    private boolean detectPriceType(List<Filter> pricesPosition) {
        boolean isLong = false;

        if (pricesPosition.size() > 0) {
            SliderFilter priceFilter = (SliderFilter) pricesPosition.get(0);

            String formattedPrice = CommonNumberUtils.shared().getFormattedCurrencyNumber(Math.ceil(priceFilter.getUpperIndicator().floatValue()), 0);

            isLong = formattedPrice.length() > 9;
        }

        return isLong;
    }

    /**
     * Ends polling from any thread. The flag stops the loop at its next check, and cancelling
     * aborts a normal request blocked in execute(). The seamless request is never stored in call.
     */
    public void stop() {
        error = true;

        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /******
     * DATA STRUCTURE
     */
    private ResultPollingTaskData createDataStructure(JsonNode payload, boolean isSeamless) {
        // Jackson parses the payload into a new data object, using GMT for dates. The caller then
        // replaces resultPollingTaskData with the returned object.
        ObjectMapper mapper = new ObjectMapper();
        mapper.setTimeZone(TimeZone.getTimeZone("GMT"));

        ResultPollingTaskData data = mapper.convertValue(payload, ResultPollingTaskData.class);

        // When present, search.completed sets the shared completed flag. Seamless parsing always
        // sets it to false, and a missing or null value leaves it unchanged.
        JsonNode searchPayload = payload.get("search");

        if (searchPayload != null) {
            HashMap searchPayloadParsed = mapper.convertValue(searchPayload, HashMap.class);

            if (searchPayloadParsed.get("completed") != null) {
                completed = !isSeamless && ((Boolean) searchPayloadParsed.get("completed"));
            }
        }

        // Before finish dataset creation, we need to detect if there is a carrier that has no parent and add it with
        // its other iata.

        // Check for carriers
        for (Carrier carrier : data.getRawCarriers().values()) {
            // First pass: only root carriers, those with no parent, enter the carriers map, keyed
            // by their id string. Every parent therefore exists before the second pass, whatever
            // the iteration order.
            if (carrier != null && carrier.getId() != null && carrier.getParentId() == null) {
                data.getCarriers().put(carrier.getId().toString(), carrier);
            }
        }

        // Second pass: each child carrier adds its IATA code to its parent's otherIata. For
        // example, a child with parent id 7 and IATA code XY adds XY to carrier 7's list. Children
        // whose parent is not a root carrier are skipped.
        for (Carrier carrier : data.getRawCarriers().values()) {
            if (carrier != null && carrier.getParentId() != null) {
                Carrier parent = data.getCarriers().get(carrier.getParentId().toString());

                if (parent != null && carrier.getIata() != null && carrier.getParentId() != null) {
                    parent.getOtherIata().add(carrier.getIata());

                    data.getCarriers().put(carrier.getParentId().toString(), parent);
                }
            }
        }

        // Sort parameters may be null when settings, the sort criterion or the best prices are
        // missing.
        data.setSortParameters(createSortParameters(payload));

        JsonNode filtersPayload = payload.get("filters");

        // Without a filters object, filter parameters are not set here.
        if (filtersPayload != null) {
            data.setFilterParameters(createFilterParameters(filtersPayload, data));
        }

        return data;
    }

    /************
     * MAP ITINERARIES
     */

    private LinkedHashMap<String, Itinerary> mapItineraries(boolean isSeamless, boolean parseWholeDataset, FlightStatefulResults results, ResultPollingTaskData data) {
        // Any exception during mapping yields an empty map. In the final paths that becomes an
        // empty complete result or an error post.
        try {
            return map(isSeamless, parseWholeDataset, results, data);
        } catch (Exception e) {
            return new LinkedHashMap<>();
        }
    }

    /**
     * The id list is every itinerary key in map order when seamless or parsing the whole dataset;
     * otherwise it is the server's sorted ids. Output order follows that list, and while the
     * search is incomplete, cached seamless itineraries are appended after the real ones.
     */
    private LinkedHashMap<String, Itinerary> map(boolean isSeamless, boolean parseWholeDataset, FlightStatefulResults results, ResultPollingTaskData data) {
        ArrayList<String> sortedItinerariesIds = isSeamless || parseWholeDataset ? new ArrayList<>(data.getItineraries().keySet()) : data.getSortedItinerariesIds();
        LinkedHashMap<String, Itinerary> itineraries = new LinkedHashMap<>();

        // An itinerary with a missing trip, segment or place is skipped entirely
        itineraryLoop:
        for (int i = 0; i < sortedItinerariesIds.size(); i++) {
            String itineraryId = sortedItinerariesIds.get(i);

            // Ids with no itinerary are skipped but still use up an index i.
            if (data.getItineraries().get(itineraryId) == null) {
                continue;
            }

            // Trips and offers are attached to the object returned by copy(), and the flags and
            // indices set below apply to that object.
            Itinerary itinerary = data.getItineraries().get(itineraryId).copy();

            // The absolute index is the position in the sorted ids: i itself when iterating them,
            // or indexOf in whole-dataset mode, which gives -1 for an itinerary missing from the
            // sorted list.
            if (!parseWholeDataset) {
                itinerary.setAbsoluteIndex(i);
            } else {
                itinerary.setAbsoluteIndex(data.getSortedItinerariesIds().indexOf(itineraryId));
            }

            itinerary.setVisible(true);

            handleItineraryTag(itinerary, data);

            for (String tripId : itinerary.getTripIds()) {
                if (data.getTrips().get(tripId) == null) {
                    continue itineraryLoop;
                }

                Trip trip = data.getTrips().get(tripId).copy();

                if (data.getPlaces().get(trip.getOriginPlaceId()) == null || data.getPlaces().get(trip.getDestinationPlaceId()) == null) {
                    continue itineraryLoop;
                }

                Place originPlace = data.getPlaces().get(trip.getOriginPlaceId());
                Place destinationPlace = data.getPlaces().get(trip.getDestinationPlaceId());

                trip.setOriginPlace(originPlace);
                trip.setDestinationPlace(destinationPlace);

                // Stop places are set even when the id is absent from places, so a stop can carry
                // a null departure place.
                for (Stop stop : trip.getStops()) {
                    Place place = data.getPlaces().get(stop.getDeparturePlaceId());

                    stop.setDeparturePlace(place);
                }

                for (String segmentId : trip.getSegmentIds()) {
                    if (data.getSegments().get(segmentId) == null) {
                        continue itineraryLoop;
                    }

                    // Segments are used as stored in the data, without copy(), unlike itineraries,
                    // trips and offers.
                    Segment segment = data.getSegments().get(segmentId);

                    if (data.getPlaces().get(segment.getOriginPlaceId()) == null || data.getPlaces().get(segment.getDestinationPlaceId()) == null) {
                        continue itineraryLoop;
                    }

                    Place originSegmentPlace = data.getPlaces().get(segment.getOriginPlaceId());
                    Place destinationSegmentPlace = data.getPlaces().get(segment.getDestinationPlaceId());

                    segment.setOriginPlace(originSegmentPlace);
                    segment.setDestinationPlace(destinationSegmentPlace);

                    // The carrier is looked up in rawCarriers, which include child carriers, so a
                    // segment keeps its own carrier rather than its parent. An unknown id leaves
                    // the carrier unset.
                    String marketingCarrierId = segment.getCarrierId();

                    if (marketingCarrierId != null) {
                        Carrier carrier = data.getRawCarriers().get(marketingCarrierId);

                        if (carrier != null) {
                            segment.setCarrier(carrier);
                        }
                    }

                    trip.getSegments().add(segment);
                }

                itinerary.getTrips().add(trip);
            }

            // Whole-dataset mode takes every offer id. Otherwise it takes the sorted offer ids,
            // whose order gives each offer's absolute index.
            ArrayList<String> offerIds = parseWholeDataset ? itinerary.getOfferIds() : itinerary.getSortedOffersIds();

            for (int j = 0; j < offerIds.size(); j++) {
                String offerId = offerIds.get(j);

                if (data.getOffers().get(offerId) == null) {
                    continue;
                }

                Offer offer = data.getOffers().get(offerId).copy();

                if (!parseWholeDataset) {
                    offer.setAbsoluteIndex(j);
                } else {
                    // In whole-dataset mode the index is the offer's position in sortedOffersIds,
                    // or -1 if it is not listed there.
                    offer.setAbsoluteIndex(itinerary.getSortedOffersIds().indexOf(offerId));
                }

                // A cug block on the offer gets the search's passenger count.
                if (offer.getCug() != null && flightSearch != null) {
                    offer.getCug().setTotalPassengers(flightSearch.totalPassengers());
                }

                if (data.getPartners().get(offer.getPartnerId()) != null) {
                    Partner partner = data.getPartners().get(offer.getPartnerId());

                    offer.setPartner(partner);
                } else {
                    continue; // Partner with that id is not found in the partners list
                }

                if (offer.getPriceToDisplay() == null || offer.getBasePrice() == null) {
                    continue; // Offer price is badly defined
                }

                // The unitary price comes from calculateUnitaryPrice with the display price and
                // total passengers. flightSearch must be set here, since this line does not check
                // it.
                offer.setUnitaryPriceToDisplay(CommonNumberUtils.shared().calculateUnitaryPrice(offer.getPriceToDisplay(), flightSearch.totalPassengers()));

                itinerary.getOffers().add(offer);
            }

            // loadingPrice is true for every itinerary mapped before the search completes.
            itinerary.setLoadingPrice(!completed);

            // Before completion, a real itinerary removes the seamless entry with the same id from
            // the cache, and a seamless itinerary is appended to it. The cached entries that
            // remain are merged in after the loop.
            if (!completed) {
                if (!isSeamless) {
                    updateSeamlessCache(itinerary);
                } else {
                    FlightResultsCache.getInstance().appendSeamlessItinerary(itinerary);
                }
            } else {
                // After completion, records the first index i whose best offer is cug. -1 means
                // none has been found yet, and i also counts skipped ids.
                if (results.getFirstCugOfferPosition() == -1 && itinerary.hasCugAsBestOffer()) {
                    results.setFirstCugOfferPosition(i);
                }
            }

            // Itineraries with no valid offer are dropped. Offers are sorted by natural order only
            // in whole-dataset mode; otherwise they keep the sorted-id order.
            if (itinerary.getOffers().size() > 0) {
                if (parseWholeDataset) {
                    Collections.sort(itinerary.getOffers());
                }

                itineraries.put(itinerary.getId(), itinerary);
            }
        }

        // Cached seamless itineraries are appended after the real ones. putAll keeps the position
        // of any id already in the map.
        if (!completed) {
            itineraries.putAll(getSeamlessItinerariesFromCache());
        }

        return itineraries;
    }

    /**
     * Sets faster, recommended or cheaper when the itinerary id matches the id stored under
     * duration, score or price. One itinerary may get several tags, and flags are only ever set,
     * never cleared.
     */
    private void handleItineraryTag(Itinerary itinerary, ResultPollingTaskData data) {
        // Tag properties are provided at best_offers_uuids_by_sort
        HashMap<String, String> bestOffersUuids = data.getBestOffersUuidsBySort();

        final String fasterIt = bestOffersUuids.get("duration");
        final String recommendedIt = bestOffersUuids.get("score");
        final String cheaperIt = bestOffersUuids.get("price");

        if (fasterIt != null && fasterIt.equals(itinerary.getId())) {
            itinerary.setFaster(true);
        }

        if (recommendedIt != null && recommendedIt.equals(itinerary.getId())) {
            itinerary.setRecommended(true);
        }

        if (cheaperIt != null && cheaperIt.equals(itinerary.getId())) {
            itinerary.setCheaper(true);
        }
    }

    /**
     * Removes the seamless itinerary with the same id from the map returned by
     * getSeamlessItineraries, so a real result is not listed twice. Null or unknown itineraries
     * change nothing.
     */
    private void updateSeamlessCache(Itinerary realItinerary) {
        if (realItinerary != null) {
            HashMap<String, Itinerary> itineraries = FlightResultsCache.getInstance().getSeamlessItineraries();

            Itinerary seamlessItinerary = itineraries.get(realItinerary.getId());

            if (seamlessItinerary != null) {
                itineraries.remove(seamlessItinerary.getId());
            }
        }
    }

    private LinkedHashMap<String, Itinerary> getSeamlessItinerariesFromCache() {
        return FlightResultsCache.getInstance().getSeamlessItineraries();
    }

    /**********
     * FILTER METHODS
     */

    private SortParameters createSortParameters(JsonNode requestContainer) {
        // Builds sort parameters from settings.sort_criteria and best_offers_prices_by_sort.
        // Returns null when either is missing, the criterion is unknown, or the prices fail to
        // parse.
        String appliedSortingCriteria = null;
        final SortingCriteria sortingCriteria;

        try {
            JsonNode settingsPayload = requestContainer.get("settings");

            // A missing settings or sort_criteria node throws here, and the catch turns that into
            // null.
            appliedSortingCriteria = settingsPayload.get("sort_criteria").asText();
        } catch (Exception e) {
            return null;
        }

        sortingCriteria = SortingCriteria.Companion.sortingCriteria(appliedSortingCriteria);

        if (sortingCriteria == null) {
            return null;
        }

        ObjectMapper mapper = new ObjectMapper();
        HashMap<String, Double> bestOffersPricesBySort = null;

        JsonNode bestOffersPricesPayload = requestContainer.get("best_offers_prices_by_sort");

        if (bestOffersPricesPayload != null) {
            try {
                bestOffersPricesBySort = mapper.readValue(bestOffersPricesPayload.toString(), new TypeReference<HashMap<String, Double>>() {
                });
            } catch (Error | JsonProcessingException e) {
                return null;
            }

            // Each criterion's price is the best total for its lowercase name, divided per
            // passenger and rounded up: 301.0 for 2 passengers gives ceil(150.5) = 151. A missing
            // price becomes 0. setPrice changes the objects returned by criterias(), which are
            // then passed to SortParameters.
            for (SortingCriteria criteria : SortingCriteria.Companion.criterias()) {
                Double totalPrice = bestOffersPricesBySort.get(criteria.name().toLowerCase(Locale.ROOT));

                if (totalPrice == null) {
                    totalPrice = 0.0;
                }

                criteria.setPrice(Math.ceil(totalPrice / flightSearch.totalPassengers()));
            }

            return new SortParameters(sortingCriteria, SortingCriteria.Companion.criterias());
        }

        return null;
    }

    /**
     * Turns the filters object into FilterParameters, one block per key. Any exception in any
     * block, such as a partner, payment or place id missing from the parsed data, makes the whole
     * method log and return null.
     */
    private FilterParameters createFilterParameters(JsonNode requestContainer, ResultPollingTaskData data) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.setTimeZone(TimeZone.getTimeZone("GMT"));

            HashMap filtersPayload = mapper.convertValue(requestContainer, HashMap.class);
            FilterParameters filterParameters = new FilterParameters();

            // The passenger count feeds the per-passenger price filter, and exact date is the
            // inverse of a flexible search.
            filterParameters.setPassengersForUnitaryPrice(flightSearch.totalPassengers());
            filterParameters.setExactDate(!flightSearch.isSearchFlexible());

            // Each stop key becomes a checkbox whose default state is that key's boolean value.
            HashMap stopsObject = (HashMap) filtersPayload.get("stops");

            if (stopsObject != null) {
                List<Filter> stopFilters = new ArrayList<>();
                Set keys = stopsObject.keySet();

                for (Object s : keys) {
                    CheckboxFilter filter = new CheckboxFilter();

                    filter.setId((String) s);
                    filter.setCheckboxType(CheckboxType.STOP);
                    filter.setDefaultState((Boolean) stopsObject.get(s));

                    stopFilters.add(filter);
                }

                filterParameters.setStops(stopFilters);
            }

            // The nights slider, type 3, is built only for round trips.
            if (flightSearch.getRoundTrip()) {
                HashMap nightsObject = (HashMap) filtersPayload.get("nights_number");

                if (nightsObject != null) {
                    List<Filter> nightsFilters = new ArrayList<>();

                    SliderFilter filter = new SliderFilter();

                    filter.setLowerLimit((Number) nightsObject.get("lower_limit"));
                    filter.setUpperLimit((Number) nightsObject.get("upper_limit"));
                    filter.setLowerIndicator((Number) nightsObject.get("lower_indicator"));
                    filter.setUpperIndicator((Number) nightsObject.get("upper_indicator"));
                    filter.setSliderType(3);

                    nightsFilters.add(filter);

                    filterParameters.setNightsNumber(nightsFilters);
                }
            }

            HashMap carriersObject = (HashMap) filtersPayload.get("carriers_ids");

            if (carriersObject != null) {
                List<Filter> carriersFilters = new ArrayList<>();

                // Carrier filters follow sortedCarriersIds. An id with no root carrier in the
                // merged map, or with no IATA code, is skipped, so child carriers get no filter of
                // their own and are reached through otherValues.
                for (Integer sortedId : data.getSortedCarriersIds()) {
                    String id = sortedId != null ? sortedId.toString() : "";
                    Carrier carrier = data.getCarriers().get(id);

                    if (carrier == null || carrier.getIata() == null) {
                        continue;
                    }

                    CheckboxFilter filter = new CheckboxFilter();

                    filter.setId(carrier.getIata());
                    filter.setImageUrl(carrier.getLogoUrl());
                    filter.setCheckboxType(CheckboxType.CARRIER);
                    // The default state is read by the carrier id string, while the filter id is
                    // the IATA code.
                    filter.setDefaultState((Boolean) carriersObject.get(id));
                    filter.getOtherValues().addAll(carrier.getOtherIata());

                    carriersFilters.add(filter);
                }

                filterParameters.setCarriers(carriersFilters);
            }

            HashMap partnersObject = (HashMap) filtersPayload.get("partners");

            if (partnersObject != null) {
                List<Filter> partnersFilters = new ArrayList<>();
                Set keys = partnersObject.keySet();

                for (Object s : keys) {
                    CheckboxFilter filter = new CheckboxFilter();

                    filter.setId((String) s);
                    filter.setName(data.getPartners().get((String) s).getName());
                    filter.setCheckboxType(CheckboxType.PARTNER);
                    filter.setDefaultState((Boolean) partnersObject.get(s));

                    partnersFilters.add(filter);
                }

                filterParameters.setPartners(partnersFilters);
            }

            // PMFEES
            HashMap paymentMethodsObject = (HashMap) filtersPayload.get("payment_methods");

            // An absent or empty payment_methods object disables pmfees and leaves pmFees unset.
            if (paymentMethodsObject != null && paymentMethodsObject.keySet().size() > 0) {
                List<Filter> pmFeesFilters = new ArrayList<>();
                Set keys = paymentMethodsObject.keySet();

                for (Object s : keys) {
                    CheckboxFilter filter = new CheckboxFilter();

                    filter.setId((String) s);
                    filter.setName(data.getPayments().get((String) s).getName());
                    filter.setCheckboxType(CheckboxType.PAYMENT_METHODS);
                    filter.setDefaultState((Boolean) paymentMethodsObject.get(s));

                    pmFeesFilters.add(filter);
                }

                filterParameters.setPmfeesEnabled(true);
                filterParameters.setPmFees(pmFeesFilters);
            } else {
                filterParameters.setPmfeesEnabled(false);
            }

            HashMap priceObject = (HashMap) filtersPayload.get("price");

            if (priceObject != null) {
                List<Filter> priceFilters = new ArrayList<>();

                SliderFilter filter = new SliderFilter();

                Number lowerLimit = (Number) priceObject.get("lower_limit");
                Number upperLimit = (Number) priceObject.get("upper_limit");
                Number lowerIndicator = (Number) priceObject.get("lower_indicator");
                Number upperIndicator = (Number) priceObject.get("upper_indicator");

                // Price bounds are divided per passenger, with lower values floored and upper
                // values rounded up so the range covers every unit price. Limits 301 and 899 for 2
                // passengers give 150 and 450, and missing values become 0.
                filter.setLowerLimit(Math.floor((lowerLimit == null ? 0.0 : lowerLimit.doubleValue()) / flightSearch.totalPassengers()));
                filter.setUpperLimit(Math.ceil((upperLimit == null ? 0.0 : upperLimit.doubleValue()) / flightSearch.totalPassengers()));
                filter.setLowerIndicator(Math.floor((lowerIndicator == null ? 0.0 : lowerIndicator.doubleValue()) / flightSearch.totalPassengers()));
                filter.setUpperIndicator(Math.ceil((upperIndicator == null ? 0.0 : upperIndicator.doubleValue()) / flightSearch.totalPassengers()));
                filter.setSliderType(0);

                priceFilters.add(filter);

                filterParameters.setPrices(priceFilters);
            }

            // Duration sliders are type 1. The first is titled departure and every later one
            // return.
            ArrayList<HashMap> durationObjects = mapper.convertValue(filtersPayload.get("durations"), ArrayList.class);

            if (durationObjects != null) {
                List<Filter> durationFilters = new ArrayList<>();
                int durationPosition = 0;

                for (HashMap duration : durationObjects) {
                    SliderFilter sliderFilter = new SliderFilter();

                    sliderFilter.setLowerLimit((Number) duration.get("lower_limit"));
                    sliderFilter.setUpperLimit((Number) duration.get("upper_limit"));
                    sliderFilter.setLowerIndicator((Number) duration.get("lower_indicator"));
                    sliderFilter.setUpperIndicator((Number) duration.get("upper_indicator"));

                    sliderFilter.setSliderType(1);
                    sliderFilter.setTitle(durationPosition == 0 ? R.string.flight_filter_departure : R.string.flight_filter_return);
                    durationFilters.add(sliderFilter);

                    durationPosition++;
                }

                filterParameters.setDurations(durationFilters);
            }

            // One list of day checkboxes per entry. Each key is a date string, parsed with a
            // 00:00:00 time to build the long display name.
            ArrayList<HashMap> departureDaysObjects = mapper.convertValue(filtersPayload.get("departure_days"), ArrayList.class);

            if (departureDaysObjects != null) {
                List<List<Filter>> departureDaysFilters = new ArrayList<>();

                for (HashMap departureDay : departureDaysObjects) {
                    List<Filter> dayFilters = new ArrayList<>();
                    Set keys = departureDay.keySet();

                    for (Object s : keys) {
                        CheckboxFilter filter = new CheckboxFilter();
                        DateTime date = CommonDateUtils.getDate(s + " 00:00:00");

                        filter.setId((String) s);
                        filter.setName(CommonDateUtils.getLongDate(date));
                        filter.setCheckboxType(CheckboxType.DAYS);
                        filter.setDefaultState((Boolean) departureDay.get(s));

                        dayFilters.add(filter);
                    }

                    departureDaysFilters.add(dayFilters);
                }

                filterParameters.setDepartureDays(departureDaysFilters);
            }

            // Time sliders, type 2, place each value on a fixed reference day by appending ':00',
            // then store minutes from the getMidnightFromString result. If that result is 00:00 of
            // the same day, a lower_limit of 06:30 gives 390.
            ArrayList<HashMap> timeObjects = mapper.convertValue(filtersPayload.get("times"), ArrayList.class);

            if (timeObjects != null) {
                List<Filter> timeFilters = new ArrayList<>();
                int timePosition = 0;

                for (HashMap currTimeObject : timeObjects) {
                    HashMap sliderTime = (HashMap) currTimeObject.get("departure");
                    SliderTimeFilter filter = new SliderTimeFilter();
                    DateTime midnight = CommonDateUtils.getMidnightFromString("2018-01-01 " + sliderTime.get("lower_limit") + ":00");
                    DateTime minTime = CommonDateUtils.getDate("2018-01-01 " + sliderTime.get("lower_limit") + ":00");
                    DateTime maxTime = CommonDateUtils.getDate("2018-01-01 " + sliderTime.get("upper_limit") + ":00");
                    DateTime minSliderDateTime = CommonDateUtils.getDate("2018-01-01 " + sliderTime.get("lower_indicator") + ":00");
                    DateTime maxSliderDateTime = CommonDateUtils.getDate("2018-01-01 " + sliderTime.get("upper_indicator") + ":00");

                    filter.setMidnight(midnight);
                    filter.setLowerLimit(CommonDateUtils.getMinutesBetween(midnight, minTime));
                    filter.setUpperLimit(CommonDateUtils.getMinutesBetween(midnight, maxTime));
                    filter.setLowerIndicator(CommonDateUtils.getMinutesBetween(midnight, minSliderDateTime));
                    filter.setUpperIndicator(CommonDateUtils.getMinutesBetween(midnight, maxSliderDateTime));
                    filter.setSliderType(2);
                    filter.setTitle(timePosition == 0 ? R.string.flight_filter_departure : R.string.flight_filter_return);

                    timeFilters.add(filter);

                    timePosition++;
                }

                filterParameters.setTimes(timeFilters);
            }

            ArrayList<HashMap> placesObjects = mapper.convertValue(filtersPayload.get("places"), ArrayList.class);

            // For the first leg, origins go to the departure list and destinations to the return
            // list; later legs swap this. contains() keeps out any filter equal to one already
            // added.
            if (placesObjects != null) {
                List<Filter> departurePlacesFilters = new ArrayList<>();
                List<Filter> returnPlacesFilters = new ArrayList<>();
                int placesPosition = 0;

                for (HashMap placesObject : placesObjects) {
                    if (placesObject.get("origins") != null) {
                        HashMap originObjects = (HashMap) placesObject.get("origins");
                        Set keys = originObjects.keySet();

                        for (Object s : keys) {
                            CheckboxFilter filter = new CheckboxFilter();

                            filter.setId((String) s);
                            filter.setName(data.getPlaces().get((String) s).getName());
                            filter.setCheckboxType(CheckboxType.PLACE);
                            filter.setDefaultState((Boolean) originObjects.get(s));

                            if (placesPosition == 0) {
                                if (!departurePlacesFilters.contains(filter)) {
                                    departurePlacesFilters.add(filter);
                                }
                            } else {
                                if (!returnPlacesFilters.contains(filter)) {
                                    returnPlacesFilters.add(filter);
                                }
                            }
                        }
                    }

                    if (placesObject.get("destinations") != null) {
                        HashMap destinationObjects = (HashMap) placesObject.get("destinations");
                        Set keys = destinationObjects.keySet();

                        for (Object s : keys) {
                            CheckboxFilter filter = new CheckboxFilter();

                            filter.setId((String) s);
                            filter.setName(data.getPlaces().get((String) s).getName());
                            filter.setCheckboxType(CheckboxType.PLACE);
                            filter.setDefaultState((Boolean) destinationObjects.get(s));

                            if (placesPosition == 0) {
                                if (!returnPlacesFilters.contains(filter)) {
                                    returnPlacesFilters.add(filter);
                                }
                            } else {
                                if (!departurePlacesFilters.contains(filter)) {
                                    departurePlacesFilters.add(filter);
                                }
                            }
                        }
                    }

                    placesPosition++;
                }

                List<List<Filter>> placesFilters = new ArrayList<>();
                placesFilters.add(departurePlacesFilters);
                placesFilters.add(returnPlacesFilters);

                filterParameters.setPlaces(placesFilters);

                // Round trips get a third list holding one unchecked SAME_AIRPORTS checkbox.
                if (flightSearch.getRoundTrip()) {
                    List<Filter> departureDateRangeFilter = new ArrayList<>();

                    CheckboxFilter filter = new CheckboxFilter();

                    filter.setCheckboxType(CheckboxType.SAME_AIRPORTS);
                    filter.setDefaultState(false);

                    departureDateRangeFilter.add(filter);
                    placesFilters.add(departureDateRangeFilter);
                }
            }

            HashMap carrierTypesObject = mapper.convertValue(filtersPayload.get("carriers_type"), HashMap.class);

            if (carrierTypesObject != null) {
                List<Filter> allianceFilters = new ArrayList<>();
                // Alliances count as limited when any value equals LIMITED or a NONE key is
                // present.
                boolean unSelectedAlliances = carrierTypesObject.values().contains("LIMITED") || carrierTypesObject.containsKey("NONE");

                //Populate list with available filters
                for (Object s : carrierTypesObject.keySet()) {
                    // Every transport type key becomes a checked checkbox.
                    CheckboxFilter filter = new CheckboxFilter();
                    String allianceType = (String) s;

                    filter.setId(allianceType);
                    filter.setCheckboxType(CheckboxType.TRANSPORTS);
                    filter.setDefaultState(true);

                    allianceFilters.add(filter);
                }

                // Flights only means exactly one key, flight, with a non-null value.
                boolean containsFlightsOnly = carrierTypesObject.keySet().size() == 1 && carrierTypesObject.get("flight") != null;

                filterParameters.setTransportsContainsFlightsOnly(containsFlightsOnly);

                // Transports always hold two lists. The first contains the unchecked show-more box
                // only when alliances are limited and the types are not flights only; the second
                // holds the type checkboxes.
                List<List<Filter>> allianceContainers = new ArrayList<>();
                List<Filter> directFlightFilters = new ArrayList<>();

                CheckboxFilter unCheckedAllianceFilter;

                // Add an unchecked filter when carriers are limited and transports are not only flights
                if (unSelectedAlliances && !containsFlightsOnly) {
                    unCheckedAllianceFilter = new CheckboxFilter();
                    unCheckedAllianceFilter.setCheckboxType(CheckboxType.TRANSPORTS_SHOW_MORE);
                    unCheckedAllianceFilter.setDefaultState(false);

                    directFlightFilters.add(unCheckedAllianceFilter);
                }

                allianceContainers.add(directFlightFilters);
                allianceContainers.add(allianceFilters);

                filterParameters.setTransports(allianceContainers);
            }

            return filterParameters;

        } catch (Exception e) {
            Logger.d(e.getMessage());

            return null;
        }
    }
}
