package com.meta.hotel.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.meta.hotel.base";

  public static final String APP_ID = "com.meta.hotelscan.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "partnerflavor";

  public static final String VERSION_NAME = "2.1.18";

  public static final String BASE_URL = "https://apps.stayfinder.example/";

  public static final String TRACKING_URL = "https://tracking.stayfinder.example/";

  public static final String BASE_URL_PLAIN = "apps.stayfinder.example";

  public static final String WEB_BASE_URL = "https://stayfinder.example/";

  public static final String USERNAME = "";

  public static final String PASSWORD = "";

  public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";
}
