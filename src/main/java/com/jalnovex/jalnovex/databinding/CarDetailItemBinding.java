/*
 * Defines the data-binding base class for the car_detail_item layout. It keeps references to five
 * of the layout's views and the Car that the layout shows. Every inflate and bind overload leads
 * to ViewDataBinding.inflateInternal or bind with R.layout.car_detail_item. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). A subclass implements setCar, which
 * stores the car in mCar and schedules the work that copies its values into the views.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.results.cars.Car;

public abstract class CarDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carCategory;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final LinearLayout detailItineraryContainer;

  @NonNull
  public final TextView features;

  @Bindable
  protected Car mCar;

  /**
   * The subclass calls this after it has mapped the inflated view tree, so each view argument is
   * already the matching view from the layout.
   */
  protected CarDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carCategory, ImageView carImage, TextView carName,
      LinearLayout detailItineraryContainer, TextView features) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carCategory = carCategory;
    this.carImage = carImage;
    this.carName = carName;
    this.detailItineraryContainer = detailItineraryContainer;
    this.features = features;
  }

  public abstract void setCar(@Nullable Car car);

  @Nullable
  public Car getCar() {
    return mCar;
  }

  @NonNull
  public static CarDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarDetailItemBinding>inflateInternal(inflater, R.layout.car_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarDetailItemBinding>inflateInternal(inflater, R.layout.car_detail_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of car_detail_item for the
   * layout id to match.
   */
  public static CarDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarDetailItemBinding)bind(component, view, R.layout.car_detail_item);
  }
}
