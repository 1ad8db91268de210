/*
 * Binds the intercards_dates_item layout and keeps its date, days, price and header text views as
 * final fields, copied by the constructor from views the data binding library has already located.
 * Every inflate and bind factory here ends in ViewDataBinding with R.layout.intercards_dates_item.
 * The shorter overloads fill in DataBindingUtil's default component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public abstract class IntercardsDatesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dealDate;

  @NonNull
  public final TextView dealDays;

  @NonNull
  public final TextView dealPrice;

  @NonNull
  public final TextView tileHeader;

  protected IntercardsDatesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dealDate, TextView dealDays, TextView dealPrice, TextView tileHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealDate = dealDate;
    this.dealDays = dealDays;
    this.dealPrice = dealPrice;
    this.tileHeader = tileHeader;
  }

  @NonNull
  public static IntercardsDatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same path as the deprecated overload below but supplies the default component, so
    // passing a custom component remains a deprecated option.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercardsDatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntercardsDatesItemBinding>inflateInternal(inflater, R.layout.intercards_dates_item, root, attachToRoot, component);
  }

  @NonNull
  public static IntercardsDatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view, and
    // it gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercardsDatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntercardsDatesItemBinding>inflateInternal(inflater, R.layout.intercards_dates_item, null, false, component);
  }

  public static IntercardsDatesItemBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one, and the overload below casts the
    // generic result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercardsDatesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntercardsDatesItemBinding)bind(component, view, R.layout.intercards_dates_item);
  }
}
