/*
 * Defines how flight results get price navigator data: fetch it asynchronously for a search, keyed
 * by navigator type, read one cached navigator by type, and drop the cache.
 */
package com.jalnovex.jalnovex.repository.results.flights;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.jalnovex.jalnovex.model.pricenavigator.PriceNavigator;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;

import java.util.HashMap;

public interface PriceNavigatorRepository {
    LiveData<HashMap<Integer, PriceNavigator>> fetchPriceNavigatorData(Context context, FlightSearch flightSearch, Double searchResultPrice);

    PriceNavigator getPriceNavigatorByType(int navigatorType);

    void clearCachedResults();
}
