/*
 * Abstract binding for offer_twoline_layout that exposes no view fields and only offers static
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component pass DataBindingUtil's default component, and the deprecated overloads take one
 * explicitly.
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

/**
 * Binding of offer_twoline_layout; the layout has no views with ids.
 */
public abstract class OfferTwolineLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the concrete
   * binding watches.
   */
  protected OfferTwolineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OfferTwolineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferTwolineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false root only supplies
    // layout params.
    return ViewDataBinding.<OfferTwolineLayoutBinding>inflateInternal(inflater, R.layout.offer_twoline_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfferTwolineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferTwolineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false means the view is inflated with no parent, so no parent layout params
    // apply.
    return ViewDataBinding.<OfferTwolineLayoutBinding>inflateInternal(inflater, R.layout.offer_twoline_layout, null, false, component);
  }

  public static OfferTwolineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferTwolineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an offer_twoline_layout inflation, since the layout
    // id picks the binding class that the result is cast to.
    return (OfferTwolineLayoutBinding)bind(component, view, R.layout.offer_twoline_layout);
  }
}
