/*
 * Typed handle for one car rental result row. It has five text views, for name, category, partner,
 * total price and price per day, plus a bindable Rental that supplies their text. The setter is
 * abstract so the concrete binding can flag itself dirty and schedule a rebind. The getter returns
 * the last stored rental, null before any call. Static inflate and bind overloads all use the
 * car_result_item layout id.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.results.cars.Rental;

public abstract class CarResultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carCategory;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPartner;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView carPricePerDay;

  /**
   * Set by the subclass setter and read once per binding pass; it may be null, in which case every
   * text is bound as null.
   */
  @Bindable
  protected Rental mRental;

  protected CarResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carCategory,
      TextView carName,
      TextView carPartner,
      TextView carPrice,
      TextView carPricePerDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carCategory = carCategory;
    this.carName = carName;
    this.carPartner = carPartner;
    this.carPrice = carPrice;
    this.carPricePerDay = carPricePerDay;
  }

  /**
   * Implementations store the rental before requesting a rebind, since the pass reads this field.
   */
  public abstract void setRental(@Nullable Rental rental);

  @Nullable
  public Rental getRental() {
    return mRental;
  }

  @NonNull
  public static CarResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is sized from root's layout parameters but not added, which
    // suits a list holder that adds rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarResultItemBinding>inflateInternal(inflater, R.layout.car_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's XML layout parameters are not applied to any
    // container.
    return ViewDataBinding.<CarResultItemBinding>inflateInternal(inflater, R.layout.car_result_item, null, false, component);
  }

  public static CarResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from car_result_item; the layout id selects this
    // binding type.
    return (CarResultItemBinding)bind(component, view, R.layout.car_result_item);
  }
}
