/*
 * Fetches "best price" navigator cards for a flight search, one asynchronous request per
 * nearby-price service, and keeps the results in a map keyed by navigator type. A fetch returns a
 * LiveData at once; each successful, non-empty, config-enabled response is added to the shared
 * map, and the whole map is posted again. A non-empty map is served straight from cache.
 * clearCachedResults swaps in a new map, so responses still arriving from an older search are
 * dropped. Every response, whether successful or not, dispatches a tracking event.
 */
package com.jalnovex.jalnovex.repository.results.flights;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnovex.jalnovex.model.pricenavigator.PriceNavigator;
import com.jalnovex.jalnovex.model.pricenavigator.PriceNavigatorType;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.intercards.NearbySmartAirportsService;
import com.jalnovex.jalnovex.service.intercards.NearbySmartService;
import com.jalnovex.jalnovex.tracking.TrackingRepository;
import com.jalnovex.jalnovex.tracking.event.google.all.IntercardsEvent;
import com.jalnovex.jalnovex.tracking.model.ScreenType;
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils;
import com.jalnovex.jalnovex.utils.service.APIResponse;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DefaultPriceNavigatorRepository implements PriceNavigatorRepository{

    private final ArrayList<NearbySmartService> smartServices;
    private final CountryRepository countryRepository;
    private final ConfigurationRepository configurationRepository;

    private final TrackingRepository trackingRepository;

    /**
     * Keyed by PriceNavigatorType (AIRPORTS or DATES), with at most one navigator per type.
     */
    private HashMap<Integer, PriceNavigator> priceNavigatorHashMap = new HashMap<>();

    public DefaultPriceNavigatorRepository(ArrayList<NearbySmartService> smartServices,
                                           CountryRepository countryRepository,
                                           ConfigurationRepository configurationRepository,
                                           TrackingRepository trackingRepository) {
        this.smartServices = smartServices;
        this.countryRepository = countryRepository;
        this.configurationRepository = configurationRepository;
        this.trackingRepository = trackingRepository;
    }

    /**
     * The context argument is not used. When the cache is empty, the returned LiveData gets a
     * value only after a response is added, and gets none if every request fails or is filtered
     * out.
     */
    @Override
    public LiveData<HashMap<Integer, PriceNavigator>> fetchPriceNavigatorData(Context context, FlightSearch flightSearch, Double searchResultPrice) {
        MutableLiveData<HashMap<Integer, PriceNavigator>> flightsLiveDataResult = new MutableLiveData<>();
        if (priceNavigatorHashMap != null && priceNavigatorHashMap.size() > 0) {
            flightsLiveDataResult.postValue(priceNavigatorHashMap);
            return flightsLiveDataResult;
        }

        String dateSeparator = countryRepository.getCountry().getDateFormat();
        // Records which map this fetch writes to, so callbacks can check that clearCachedResults
        // has not replaced it in the meantime.
        final HashMap<Integer, PriceNavigator> requestCache = priceNavigatorHashMap;

        for (NearbySmartService smartService : smartServices) {
            // Catching per service means an error while building one request still lets the
            // remaining services be queried.
            try {
                smartService.fetchData(searchResultPrice, FlightSearchBuilder.INSTANCE.getBaseParamsDictionary(flightSearch, true))
                        .enqueue(new Callback<APIResponse>() {
                            @Override
                            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {

                                // Track the intercards request: 1 for nearby airports, 0 for nearby dates
                                int nearbyServiceType = smartService instanceof NearbySmartAirportsService ? PriceNavigatorType.AIRPORTS : PriceNavigatorType.DATES;
                                // Sent on every response, including unsuccessful ones, but not
                                // from onFailure.
                                IntercardsEvent requestEvent = IntercardsEvent.Companion.request(nearbyServiceType, flightSearch, null);
                                trackingRepository.dispatchEvent(requestEvent, ScreenType.APP_FLIGHTS_RESULTS);
                                if (response.isSuccessful()) {
                                    APIResponse apiResponse = response.body();
                                    if (apiResponse != null) {
                                        // The last argument is true whenever the search has at
                                        // least one infant.
                                        PriceNavigator priceNavigator = new PriceNavigator(apiResponse.getPayload(), dateSeparator, flightSearch.getInfants() > 0);
                                        // Keep the current search's dates and airports
                                        priceNavigator.updateWithCurrentSearch(
                                                CommonDateUtils.getShortStringFrom(flightSearch.getDateFrom()),
                                                CommonDateUtils.getShortStringFrom(flightSearch.getDateTo()),
                                                flightSearch.getLocationFrom(),
                                                flightSearch.getLocationTo());

                                        priceNavigator.setType(nearbyServiceType);

                                        // A response is kept only if the cache is still the one
                                        // this fetch started with, its type is switched on in
                                        // configuration and it has at least one tile. For example,
                                        // a dates response that arrives after clearCachedResults
                                        // fails the identity check and is dropped.
                                        if (priceNavigatorHashMap != null
                                                && priceNavigatorHashMap == requestCache
                                                && DefaultPriceNavigatorRepository.this.isPriceNavigatorEnabled(nearbyServiceType)
                                                && priceNavigator.getAllTiles().size() > 0) {
                                            // Add price navigator
                                            priceNavigatorHashMap.put(nearbyServiceType, priceNavigator);
                                            // The same map instance is posted after each addition,
                                            // so an observer may first see one entry and then two.
                                            flightsLiveDataResult.postValue(priceNavigatorHashMap);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<APIResponse> call, Throwable t) {
                                // Failures are only logged; nothing is posted, and the other
                                // services' results are unaffected.
                                Logger.d(call.request().url());
                                Logger.e(t.getMessage());
                            }
                        });
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
        }
        return flightsLiveDataResult;
    }

    @Override
    public PriceNavigator getPriceNavigatorByType(int navigatorType) {
        // Returns null when that type was not fetched, was filtered out or the cache was cleared.
        return priceNavigatorHashMap.get(navigatorType);
    }

    /**
     * Any type other than DATES or AIRPORTS is never enabled.
     */
    private boolean isPriceNavigatorEnabled(int priceNavigatorType) {
        return (priceNavigatorType == PriceNavigatorType.DATES && configurationRepository.isBestPricesForNearbyDatesEnabled())
                || (priceNavigatorType == PriceNavigatorType.AIRPORTS && configurationRepository.isBestPricesForNearbyAirportsEnabled());
    }

    @Override
    public void clearCachedResults() {
        if (priceNavigatorHashMap != null) {
            // Clearing the old map also empties any map already posted to observers of earlier
            // fetches, since they hold the same instance.
            priceNavigatorHashMap.clear();
        }
        // A new instance makes in-flight callbacks fail the requestCache identity check.
        priceNavigatorHashMap = new HashMap<>();
    }
}
