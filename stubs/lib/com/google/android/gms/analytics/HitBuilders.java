// Stand-in for Google Analytics v3's hit builders (com.google.android.gms.analytics.HitBuilders): build the hit's
// parameters as a map.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {
        protected final Map<String, String> hit = new HashMap<>();

        /** The utm_* parameters of the URL as the hit's campaign fields. */
        @SuppressWarnings("unchecked")
        public T setCampaignParamsFromUrl(String url) {
            Uri uri = Uri.parse(url);
            put("&cs", uri.getQueryParameter("utm_source"));
            put("&cm", uri.getQueryParameter("utm_medium"));
            put("&cn", uri.getQueryParameter("utm_campaign"));
            put("&cc", uri.getQueryParameter("utm_content"));
            put("&ck", uri.getQueryParameter("utm_term"));
            return (T) this;
        }

        protected void put(String key, String value) {
            if (value != null) hit.put(key, value);
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            hit.put("&t", "event");
        }

        public EventBuilder setCategory(String category) { put("&ec", category); return this; }
        public EventBuilder setAction(String action) { put("&ea", action); return this; }
        public EventBuilder setLabel(String label) { put("&el", label); return this; }
        public EventBuilder setValue(long value) { put("&ev", Long.toString(value)); return this; }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            hit.put("&t", "screenview");
        }
    }
}
