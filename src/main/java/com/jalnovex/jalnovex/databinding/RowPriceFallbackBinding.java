/*
 * Declares the typed holder for the row_price_fallback layout. It matches the row_price holder
 * except that its price view is named priceButtonFallback. It exposes partnerText and
 * priceButtonFallback plus a bindable Itinerary. setItinerary is abstract; the concrete class
 * implements it by recording the change and scheduling a rebind, and getItinerary returns the
 * stored field. Static factories inflate or bind with R.layout.row_price_fallback.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for row_price_fallback: the price of an itinerary row and its best partner.
 */
public abstract class RowPriceFallbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView partnerText;

  @NonNull
  public final TextView priceButtonFallback;

  @Bindable
  protected Itinerary mItinerary;

  /**
   * _localFieldCount is 0 from the concrete class because no observable fields are tracked.
   */
  protected RowPriceFallbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView partnerText, TextView priceButtonFallback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerText = partnerText;
    this.priceButtonFallback = priceButtonFallback;
  }

  /**
   * The shown implementation stores the value, sets its dirty bit and schedules a rebind. null is
   * accepted and results in empty partner text.
   */
  public abstract void setItinerary(@Nullable Itinerary itinerary);

  @Nullable
  public Itinerary getItinerary() {
    // Returns null until an itinerary is set.
    return mItinerary;
  }

  @NonNull
  public static RowPriceFallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RowPriceFallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_price_fallback through the typed generic inflateInternal. The result
    // is whatever binding that layout id is registered to.
    return ViewDataBinding.<RowPriceFallbackBinding>inflateInternal(inflater, R.layout.row_price_fallback, root, attachToRoot, component);
  }

  @NonNull
  public static RowPriceFallbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static RowPriceFallbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_price_fallback, or the cast fails.
    return (RowPriceFallbackBinding)bind(component, view, R.layout.row_price_fallback);
  }
}
