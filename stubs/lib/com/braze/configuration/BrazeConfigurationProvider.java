// Stand-in for the Braze Android SDK's runtime configuration store (com.braze.configuration.BrazeConfigurationProvider).
package com.braze.configuration;

import android.content.Context;

import com.braze.Braze;

public class BrazeConfigurationProvider {

    private final Context context;

    public BrazeConfigurationProvider(Context context) {
        this.context = context;
    }

    /** Drops the configuration set at runtime. */
    public void clear() {
        Braze.configure(context, null);
    }
}
