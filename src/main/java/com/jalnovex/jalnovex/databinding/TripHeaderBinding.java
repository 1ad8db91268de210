/*
 * Typed holder for the two TextViews of R.layout.trip_header, the section heading and the trip
 * duration. Static factories either inflate that layout or attach to a view already inflated from
 * it. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated component-taking ones. Those pass the layout id to ViewDataBinding so it builds the
 * matching concrete binding.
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

/**
 * Binding for trip_header: the heading of a trip section of the flight detail and its duration.
 */
public abstract class TripHeaderBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1, and tripDuration from slot 2, by TripHeaderBindingImpl; the root
   * LinearLayout has no public field here.
   */
  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final TextView tripDuration;

  /**
   * The concrete class passes 0 for _localFieldCount, as the layout observes no fields.
   */
  protected TripHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleHeader, TextView tripDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleHeader = titleHeader;
    this.tripDuration = tripDuration;
  }

  @NonNull
  public static TripHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static TripHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is what picks TripHeaderBindingImpl as the created
    // type.
    return (TripHeaderBinding)inflateInternal(inflater, R.layout.trip_header, root, attachToRoot, component);
  }

  @NonNull
  public static TripHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static TripHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TripHeaderBinding)inflateInternal(inflater, R.layout.trip_header, null, false, component);
  }

  @NonNull
  public static TripHeaderBinding bind(@NonNull View view) {
    // view must be the root inflated from R.layout.trip_header; its views are mapped, not created
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static TripHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripHeaderBinding)bind(component, view, R.layout.trip_header);
  }
}
