package com.jalnovex.jalnovex.service;

import com.jalnovex.jalnovex.model.session.Session;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SessionService {

    @GET("/session/v1?")
    Call<Session> fetchSessionData(@Query("jet_user") String token,
                                   @Query("jet_session") String language,
                                   @Query("cc") String coo,
                                   @Query("lc") String currency,
                                   @Query("access_token") String accessToken,
                                   @Query("ga_client_id") String appName);
}
