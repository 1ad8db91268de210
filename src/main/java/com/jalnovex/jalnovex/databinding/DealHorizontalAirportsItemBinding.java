/*
 * Holds direct references to the five text views of the deal horizontal airports item layout, plus
 * the PriceTile they display. It also offers static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.deal_horizontal_airports_item,
 * and overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass supplies setPriceTile, which stores the tile and requests a rebind.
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

public abstract class DealHorizontalAirportsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dealPrice;

  @NonNull
  public final TextView fromLocationCode;

  @NonNull
  public final TextView fromLocationName;

  @NonNull
  public final TextView toLocationCode;

  @NonNull
  public final TextView toLocationName;

  /**
   * Written by setPriceTile and read by getPriceTile and by the subclass when it refreshes the
   * views.
   */
  @Bindable
  protected PriceTile mPriceTile;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the five views arrive
   * already located in the inflated layout.
   */
  protected DealHorizontalAirportsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dealPrice, TextView fromLocationCode,
      TextView fromLocationName, TextView toLocationCode, TextView toLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealPrice = dealPrice;
    this.fromLocationCode = fromLocationCode;
    this.fromLocationName = fromLocationName;
    this.toLocationCode = toLocationCode;
    this.toLocationName = toLocationName;
  }

  public abstract void setPriceTile(@Nullable PriceTile priceTile);

  @Nullable
  public PriceTile getPriceTile() {
    return mPriceTile;
  }

  @NonNull
  public static DealHorizontalAirportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result follows whatever component DataBindingUtil
    // currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.deal_horizontal_airports_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DealHorizontalAirportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealHorizontalAirportsItemBinding>inflateInternal(inflater, R.layout.deal_horizontal_airports_item, root, attachToRoot, component);
  }

  @NonNull
  public static DealHorizontalAirportsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and parent-derived layout parameters
    // are not applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.deal_horizontal_airports_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DealHorizontalAirportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealHorizontalAirportsItemBinding>inflateInternal(inflater, R.layout.deal_horizontal_airports_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static DealHorizontalAirportsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DealHorizontalAirportsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DealHorizontalAirportsItemBinding)bind(component, view, R.layout.deal_horizontal_airports_item);
  }
}
