package com.jalnovex.jalnovex.cache;

import android.content.Context;
import android.content.res.Resources;

/** The app's resources for models that format their own texts (car prices per day); set once a context is at hand. */
public class CommonConfigurationCache {

    private static final CommonConfigurationCache INSTANCE = new CommonConfigurationCache();

    private Resources resources;

    public static CommonConfigurationCache getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        resources = context.getApplicationContext().getResources();
    }

    public Resources getResources() {
        return resources;
    }
}
