/*
 * Declares the binding type for the layout holding three service selector views, exposing each as
 * a non-null field, and offers static factories. The inflate overloads load home_service_selectors
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component.
 * Concrete subclasses supply the mapped views through the protected constructor.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalnovex.jalnovex.ui.home.view.ServiceSelectorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for home_service_selectors.
 */
public abstract class HomeServiceSelectorsBinding extends ViewDataBinding {
  @NonNull
  public final ServiceSelectorView carSelector;

  @NonNull
  public final ServiceSelectorView flightSelector;

  @NonNull
  public final ServiceSelectorView hotelSelector;

  /**
   * _localFieldCount goes straight to the parent; the three views arrive already cast from the
   * subclass's slot array.
   */
  protected HomeServiceSelectorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServiceSelectorView carSelector,
      ServiceSelectorView flightSelector,
      ServiceSelectorView hotelSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carSelector = carSelector;
    this.flightSelector = flightSelector;
    this.hotelSelector = hotelSelector;
  }

  @NonNull
  public static HomeServiceSelectorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeServiceSelectorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view comes
    // back detached.
    return ViewDataBinding.<HomeServiceSelectorsBinding>inflateInternal(inflater, R.layout.home_service_selectors, root, attachToRoot, component);
  }

  @NonNull
  public static HomeServiceSelectorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeServiceSelectorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent layout parameters.
    return ViewDataBinding.<HomeServiceSelectorsBinding>inflateInternal(inflater, R.layout.home_service_selectors, null, false, component);
  }

  @NonNull
  public static HomeServiceSelectorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeServiceSelectorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_service_selectors; the layout id
    // tells the parent which binding to create.
    return (HomeServiceSelectorsBinding)bind(component, view, R.layout.home_service_selectors);
  }
}
