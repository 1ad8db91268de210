/*
 * Retrofit interface that redeclares the inherited fetchData call so it targets the
 * nearby-airports best-prices path instead of the nearby-dates one.
 */
package com.jalnovex.jalnovex.service.intercards;

import com.jalnovex.jalnovex.utils.service.APIResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NearbySmartAirportsService extends NearbySmartService {
    /**
     * The parameters match the parent exactly, so callers build the same min_price value and
     * option map for either endpoint.
     */
    @Override
    @GET("api/flights/best-prices-nearby-airports")
    Call<APIResponse> fetchData(@Query("min_price") Double minPrice,
                                @QueryMap(encoded = true) Map<String, String> queryOptions);
}
