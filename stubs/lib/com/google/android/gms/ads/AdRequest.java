// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads 20+), whose API is not served here
// (ad services get a plain stand-in): ads load at once, on the main thread, and show nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** An ad request: the extras per ad network adapter and the custom targeting. */
public class AdRequest {

    protected final Map<Class<?>, Bundle> networkExtras;
    protected final Map<String, String> customTargeting;

    protected AdRequest(Map<Class<?>, Bundle> networkExtras, Map<String, String> customTargeting) {
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
    }

    public static class Builder {
        protected final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        protected final Map<String, String> customTargeting = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras, customTargeting);
        }
    }
}
