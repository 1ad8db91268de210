/*
 * Retrofit endpoints that open the session. Both paths start with a slash, so they resolve against
 * the root of the base URL's host.
 */
package com.jalnovex.jalnovex.service;

import com.jalnovex.jalnovex.model.session.Session;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StartupService {

    /**
     * Sends its arguments, in order, as jet_user, jet_session, cc, lc, access_token and
     * ga_client_id; Retrofit leaves out any that is null.
     */
    @GET("/session/v1?")
    Call<Session> fetchSessionData(@Query("jet_user") String token,
                                   @Query("jet_session") String language,
                                   @Query("cc") String coo,
                                   @Query("lc") String currency,
                                   @Query("access_token") String accessToken,
                                   @Query("ga_client_id") String appName);

    /**
     * Opens or renews the session; the fields (jet_user, jet_session, cc, lc, app_jet_user, ...)
     * go as query parameters.
     */
    @GET("/session/v1")
    Call<Session> fetchSession(@QueryMap Map<String, String> fields);
}
