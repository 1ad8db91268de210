/*
 * Declares the typed binding for the flight_recycler_fallback_item layout. It exposes the three
 * included row bindings (price fallback, departure trip, return trip) and holds four bindable
 * variables whose setters a subclass implements by recording the change and scheduling a rebind.
 * The static inflate and bind methods build or attach an instance for that layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is passed.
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
import com.jalnovex.jalnovex.model.results.flights.Itinerary;

public abstract class FlightRecyclerFallbackItemBinding extends ViewDataBinding {
  @NonNull
  public final RowPriceFallbackBinding rowPriceFallbackContainer;

  @NonNull
  public final RowTripBinding rowTripDeparture;

  @NonNull
  public final RowTripBinding rowTripReturn;

  /**
   * The subclass reads this to choose the results label: a count of exactly 1 picks the singular
   * string, and any other value, 0 included, is formatted into the plural one.
   */
  @Bindable
  protected int mCounter;

  @Bindable
  protected Itinerary mItinerary;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes this straight to a view's setVisibility, so it must hold View.VISIBLE,
   * View.INVISIBLE or View.GONE rather than a flag or a count.
   */
  @Bindable
  protected int mHasBrandedAsBestOffer;

  protected FlightRecyclerFallbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowPriceFallbackBinding rowPriceFallbackContainer, RowTripBinding rowTripDeparture,
      RowTripBinding rowTripReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPriceFallbackContainer = rowPriceFallbackContainer;
    this.rowTripDeparture = rowTripDeparture;
    this.rowTripReturn = rowTripReturn;
  }

  public abstract void setCounter(int counter);

  public int getCounter() {
    return mCounter;
  }

  public abstract void setItinerary(Itinerary itinerary);

  public Itinerary getItinerary() {
    return mItinerary;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setHasBrandedAsBestOffer(int hasBrandedAsBestOffer);

  public int getHasBrandedAsBestOffer() {
    return mHasBrandedAsBestOffer;
  }

  @NonNull
  public static FlightRecyclerFallbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightRecyclerFallbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightRecyclerFallbackItemBinding>inflateInternal(inflater, R.layout.flight_recycler_fallback_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlightRecyclerFallbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightRecyclerFallbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightRecyclerFallbackItemBinding>inflateInternal(inflater, R.layout.flight_recycler_fallback_item, null, false, component);
  }

  /**
   * The view must come from the flight_recycler_fallback_item layout, because the layout id passed
   * on is fixed.
   */
  public static FlightRecyclerFallbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightRecyclerFallbackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlightRecyclerFallbackItemBinding)bind(component, view, R.layout.flight_recycler_fallback_item);
  }
}
