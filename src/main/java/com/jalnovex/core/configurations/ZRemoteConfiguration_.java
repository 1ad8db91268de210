/*
 * Lazily creates the shared ZRemoteConfiguration_ from the application context. After
 * construction, init_ injects the statusURL resource and the ZConfiguration_ singleton as
 * mConfiguration.
 */
package com.jalnovex.core.configurations;

import android.content.Context;

import com.jalnovex.jalnovex.R;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZRemoteConfiguration_ extends ZRemoteConfiguration {
  private Context context_;

  private static ZRemoteConfiguration_ instance_;

  private void init_() {
    statusURL = context_.getResources().getString(R.string.statusURL);
    mConfiguration = ZConfiguration_.getInstance_(context_);
  }

  private ZRemoteConfiguration_(Context context) {
    context_ = context;
  }

  public static ZRemoteConfiguration_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current notifier is set aside while the bean is built and restored afterwards, so the
      // caller's notifier is unchanged.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new ZRemoteConfiguration_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

}
