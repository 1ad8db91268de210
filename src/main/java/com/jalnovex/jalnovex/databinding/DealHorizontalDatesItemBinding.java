/*
 * Holds direct references to the date, day-count and price text views of the deal horizontal dates
 * item layout, plus the PriceTile they display. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.deal_horizontal_dates_item, and those without a
 * component use DataBindingUtil's default component. The concrete subclass implements setPriceTile
 * by storing the tile and requesting a rebind.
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
import com.jalnovex.jalnovex.model.pricenavigator.PriceTile;

public abstract class DealHorizontalDatesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dealDate;

  @NonNull
  public final TextView dealDays;

  @NonNull
  public final TextView dealPrice;

  /**
   * Written by setPriceTile and read by getPriceTile and by the subclass when it fills the three
   * views.
   */
  @Bindable
  protected PriceTile mPriceTile;

  /**
   * _localFieldCount sizes the observable-field tracking; the three views arrive already located
   * in the inflated layout.
   */
  protected DealHorizontalDatesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dealDate, TextView dealDays, TextView dealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealDate = dealDate;
    this.dealDays = dealDays;
    this.dealPrice = dealPrice;
  }

  public abstract void setPriceTile(@Nullable PriceTile priceTile);

  @Nullable
  public PriceTile getPriceTile() {
    return mPriceTile;
  }

  @NonNull
  public static DealHorizontalDatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.deal_horizontal_dates_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DealHorizontalDatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealHorizontalDatesItemBinding>inflateInternal(inflater, R.layout.deal_horizontal_dates_item, root, attachToRoot, component);
  }

  @NonNull
  public static DealHorizontalDatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and parent-derived layout parameters
    // are not applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.deal_horizontal_dates_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DealHorizontalDatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealHorizontalDatesItemBinding>inflateInternal(inflater, R.layout.deal_horizontal_dates_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static DealHorizontalDatesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DealHorizontalDatesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DealHorizontalDatesItemBinding)bind(component, view, R.layout.deal_horizontal_dates_item);
  }
}
