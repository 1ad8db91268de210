/*
 * Lazily creates one shared ZConfiguration_ per process; ZConfiguration's constructor does all the
 * setup, so init_ is empty.
 */
package com.jalnovex.core.configurations;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZConfiguration_ extends ZConfiguration {
  private Context context_;

  private static ZConfiguration_ instance_;

  private void init_() {
  }

  private ZConfiguration_(Context context) {
    super(context);
    context_ = context;
  }

  public static ZConfiguration_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is passed, so the singleton keeps no reference to the caller's
      // context.
      instance_ = new ZConfiguration_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

}
