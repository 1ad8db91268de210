/*
 * Retrofit interface declaring a single GET call for best prices on nearby dates.
 */
package com.jalnovex.jalnovex.service.intercards;

import com.jalnovex.jalnovex.utils.service.APIResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NearbySmartService {

    /**
     * Retrofit omits min_price when it is null, and sends the map entries without encoding them
     * again.
     */
    @GET("api/flights/best-prices-nearby-dates")
    Call<APIResponse> fetchData(@Query("min_price") Double minPrice,
                                @QueryMap(encoded = true) Map<String, String> queryOptions);
}
