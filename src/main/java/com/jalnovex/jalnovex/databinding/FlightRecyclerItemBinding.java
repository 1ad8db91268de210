/*
 * Declares the typed binding for the flight_recycler_item layout, which has a RowPriceBinding
 * where the fallback item has its price fallback row. It holds the included departure and return
 * trip rows and four bindable variables (counter, itinerary, title, hasBrandedAsBestOffer) whose
 * abstract setters a subclass implements. The static inflate and bind methods create or attach an
 * instance for this layout and fall back to DataBindingUtil's default component.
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

public abstract class FlightRecyclerItemBinding extends ViewDataBinding {
  /**
   * The constructor sets this once from the view bindings that a subclass maps; callers can reach
   * the included price row's views through it.
   */
  @NonNull
  public final RowPriceBinding rowPriceContainer;

  @NonNull
  public final RowTripBinding rowTripDeparture;

  @NonNull
  public final RowTripBinding rowTripReturn;

  @Bindable
  protected int mCounter;

  @Bindable
  protected Itinerary mItinerary;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mHasBrandedAsBestOffer;

  protected FlightRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowPriceBinding rowPriceContainer, RowTripBinding rowTripDeparture,
      RowTripBinding rowTripReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPriceContainer = rowPriceContainer;
    this.rowTripDeparture = rowTripDeparture;
    this.rowTripReturn = rowTripReturn;
  }

  /**
   * The setters are abstract and the getters only return the last value a subclass stored, so a
   * value reaches the views only when that subclass rebinds.
   */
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
  public static FlightRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightRecyclerItemBinding>inflateInternal(inflater, R.layout.flight_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlightRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<FlightRecyclerItemBinding>inflateInternal(inflater, R.layout.flight_recycler_item, null, false, component);
  }

  public static FlightRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightRecyclerItemBinding)bind(component, view, R.layout.flight_recycler_item);
  }
}
