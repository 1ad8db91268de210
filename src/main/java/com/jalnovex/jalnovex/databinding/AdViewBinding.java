/*
 * Gives typed access to the ad_view layout and its LinearLayout container. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with R.layout.ad_view, using
 * DataBindingUtil's default component when none is given.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Holds the ad container of ad_view.
 */
public abstract class AdViewBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the layout must supply a LinearLayout for it.
   */
  @NonNull
  public final LinearLayout container;

  protected AdViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return AdViewBinding without a cast.
    return ViewDataBinding.<AdViewBinding>inflateInternal(inflater, R.layout.ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<AdViewBinding>inflateInternal(inflater, R.layout.ad_view, null, false, component);
  }

  public static AdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate paths, this one casts the result of bind to AdViewBinding.
    return (AdViewBinding)bind(component, view, R.layout.ad_view);
  }
}
