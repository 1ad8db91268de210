/*
 * Exposes the two TextViews of flight_detail_header, tripInfo and tripLabel, and the static ways
 * to obtain a binding for R.layout.flight_detail_header. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes the layout id to the data binding library, which creates the concrete subclass and hands
 * the two views to the protected constructor.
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
 * Binding for flight_detail_header: the destination and the search details heading the flight detail.
 */
public abstract class FlightDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tripInfo;

  @NonNull
  public final TextView tripLabel;

  /**
   * Assigns tripInfo, then tripLabel, by position, so a subclass that passed them in the other
   * order would swap the two labels without any error.
   */
  protected FlightDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tripInfo, TextView tripLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripInfo = tripInfo;
    this.tripLabel = tripLabel;
  }

  @NonNull
  public static FlightDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FlightDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the view is added to root. The cast is
    // needed because inflateInternal returns a generic type.
    return (FlightDetailHeaderBinding)inflateInternal(inflater, R.layout.flight_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static FlightDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FlightDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FlightDetailHeaderBinding)inflateInternal(inflater, R.layout.flight_detail_header, null, false, component);
  }

  @NonNull
  public static FlightDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FlightDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated view; the layout id tells the library which
    // binding class to create.
    return (FlightDetailHeaderBinding)bind(component, view, R.layout.flight_detail_header);
  }
}
