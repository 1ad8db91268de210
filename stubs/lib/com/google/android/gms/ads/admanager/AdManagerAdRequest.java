// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads 20+), whose API is not served here
// (ad services are not rebuilt, only stood in for): ads load at once, on the main thread, and show nothing.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.Map;

public class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest(Map<Class<?>, Bundle> networkExtras, Map<String, String> customTargeting) {
        super(networkExtras, customTargeting);
    }

    public static class Builder extends AdRequest.Builder {
        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        @Override
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            super.addNetworkExtrasBundle(adapter, extras);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(networkExtras, customTargeting);
        }
    }
}
