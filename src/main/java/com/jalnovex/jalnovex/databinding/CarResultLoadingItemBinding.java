/*
 * Typed handle for the loading-row layout of the car results. The layout exposes no named views
 * and declares no variables, so the binding holds nothing beyond what ViewDataBinding provides.
 * Its static factories either inflate R.layout.car_result_loading_item or attach to a view already
 * inflated from it.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnovex.jalnovex.R;

public abstract class CarResultLoadingItemBinding extends ViewDataBinding {
  /**
   * No view fields to store; the constructor only forwards to ViewDataBinding.
   */
  protected CarResultLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CarResultLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarResultLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarResultLoadingItemBinding>inflateInternal(inflater, R.layout.car_result_loading_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarResultLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarResultLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarResultLoadingItemBinding>inflateInternal(inflater, R.layout.car_result_loading_item, null, false, component);
  }

  public static CarResultLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarResultLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from car_result_loading_item.
    return (CarResultLoadingItemBinding)bind(component, view, R.layout.car_result_loading_item);
  }
}
