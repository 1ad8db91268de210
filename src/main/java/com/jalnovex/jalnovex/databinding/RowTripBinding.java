/*
 * Declares the typed holder for the row_trip layout: an airline logo ImageView, five TextViews and
 * two bindable inputs, a Trip and a Boolean isExactDate. The abstract setters let the concrete
 * class record which input changed, so a rebind refreshes only the views that depend on it. The
 * getters return the last stored value, which may be null. Static factories inflate or bind with
 * R.layout.row_trip, using the default component unless one is given.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalnovex.jalnovex.model.results.flights.Trip;
import java.lang.Boolean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for row_trip: one trip of an itinerary row (airline, times, day shift, airports, stops, duration).
 */
public abstract class RowTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airlineLogoImage;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView iataIntervalText;

  @NonNull
  public final TextView stopsNumberText;

  @NonNull
  public final TextView timeIntervalText;

  /**
   * Last trip set; the concrete class reads it for the logo and the time, airport, stop, delay and
   * duration texts.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Boxed so it can be null. The shown implementation unboxes null as false, which hides
   * delayText.
   */
  @Bindable
  protected Boolean mIsExactDate;

  /**
   * Receives the six located views; the concrete class passes 0 observed fields.
   */
  protected RowTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView airlineLogoImage, TextView delayText, TextView durationText, TextView iataIntervalText, TextView stopsNumberText, TextView timeIntervalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineLogoImage = airlineLogoImage;
    this.delayText = delayText;
    this.durationText = durationText;
    this.iataIntervalText = iataIntervalText;
    this.stopsNumberText = stopsNumberText;
    this.timeIntervalText = timeIntervalText;
  }

  /**
   * Implemented to store the trip, set its dirty bit and schedule a rebind; null clears the trip
   * views.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Implemented to store the flag and schedule a rebind that updates only delayText's visibility.
   */
  public abstract void setIsExactDate(@Nullable Boolean isExactDate);

  @Nullable
  public Boolean getIsExactDate() {
    return mIsExactDate;
  }

  @NonNull
  public static RowTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RowTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_trip through the typed inflateInternal and returns the binding
    // registered for it.
    return ViewDataBinding.<RowTripBinding>inflateInternal(inflater, R.layout.row_trip, root, attachToRoot, component);
  }

  @NonNull
  public static RowTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static RowTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_trip, or the cast fails.
    return (RowTripBinding)bind(component, view, R.layout.row_trip);
  }
}
