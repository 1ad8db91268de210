package com.jalnovex.jalnovex.dagger;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every service request to the base URL set last (the selected country's site in the
 * developer environment), so that the services, built once, follow a change of country or
 * environment. Until a base URL is set, requests keep the URL they were built with.
 */
public class CustomInterceptor implements Interceptor {

    private volatile HttpUrl baseUrl;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl == null ? null : HttpUrl.parse(baseUrl);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = baseUrl;
        if (target != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
