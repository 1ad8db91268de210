/*
 * Defines the data-binding base class for the car_feature_items layout. It exposes no views and
 * only holds the Car that the layout shows. A subclass implements setCar and turns the car's
 * values into texts, visibility and dimming. The inflate and bind overloads resolve
 * R.layout.car_feature_items through ViewDataBinding, and the ones without a component use the
 * default component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.results.cars.Car;

public abstract class CarFeatureItemsBinding extends ViewDataBinding {
  /**
   * Holds the car last passed to setCar. It is null until then, and getCar returns it unchanged.
   */
  @Bindable
  protected Car mCar;

  /**
   * Takes no view arguments because this layout names no views for outside use.
   */
  protected CarFeatureItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the car and schedules a rebind. The views change only when that pass runs.
   */
  public abstract void setCar(@Nullable Car car);

  @Nullable
  public Car getCar() {
    return mCar;
  }

  @NonNull
  public static CarFeatureItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFeatureItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view to a parent.
    return ViewDataBinding.<CarFeatureItemsBinding>inflateInternal(inflater, R.layout.car_feature_items, root, attachToRoot, component);
  }

  @NonNull
  public static CarFeatureItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFeatureItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarFeatureItemsBinding>inflateInternal(inflater, R.layout.car_feature_items, null, false, component);
  }

  public static CarFeatureItemsBinding bind(@NonNull View view) {
    // The view passed in must be the root of car_feature_items.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarFeatureItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarFeatureItemsBinding)bind(component, view, R.layout.car_feature_items);
  }
}
