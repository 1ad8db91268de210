/*
 * Gives typed handles to the segment_amenities layout: seven amenity ImageViews, a chevron
 * ImageView, a separator View, two LinearLayouts and eight child bindings of type
 * AmenityRowElementBinding. Callers obtain it by inflating segment_amenities or by binding an
 * existing root. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated ones, which cast the result of the ViewDataBinding helpers.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for segment_amenities: the compact amenity icons of a segment, and the expanded rows shown on tap.
 */
public abstract class SegmentAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amBeverage;

  /**
   * amContainer and amExpandedContainer are both LinearLayouts; only the second holds the child
   * bindings, as the concrete binding sets up its includes.
   */
  @NonNull
  public final LinearLayout amContainer;

  @NonNull
  public final ImageView amEntertainment;

  /**
   * First of eight fields typed AmenityRowElementBinding; each wraps its own copy of one row
   * layout and is a binding, so its views are reached through its own fields.
   */
  @NonNull
  public final AmenityRowElementBinding amExpAircraft;

  @NonNull
  public final AmenityRowElementBinding amExpBeverage;

  @NonNull
  public final AmenityRowElementBinding amExpEntertainment;

  @NonNull
  public final AmenityRowElementBinding amExpFood;

  @NonNull
  public final AmenityRowElementBinding amExpLayout;

  @NonNull
  public final AmenityRowElementBinding amExpPower;

  @NonNull
  public final AmenityRowElementBinding amExpSeats;

  @NonNull
  public final AmenityRowElementBinding amExpWifi;

  @NonNull
  public final LinearLayout amExpandedContainer;

  @NonNull
  public final ImageView amFood;

  @NonNull
  public final ImageView amLayout;

  @NonNull
  public final ImageView amPower;

  @NonNull
  public final ImageView amSeats;

  @NonNull
  public final ImageView amWifi;

  @NonNull
  public final ImageView chevron;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Parameters are stored in the order given; with eight ImageView and eight
   * AmenityRowElementBinding parameters of the same type, swapping two would compile and silently
   * cross the fields.
   */
  protected SegmentAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView amBeverage, LinearLayout amContainer, ImageView amEntertainment, AmenityRowElementBinding amExpAircraft, AmenityRowElementBinding amExpBeverage, AmenityRowElementBinding amExpEntertainment, AmenityRowElementBinding amExpFood, AmenityRowElementBinding amExpLayout, AmenityRowElementBinding amExpPower, AmenityRowElementBinding amExpSeats, AmenityRowElementBinding amExpWifi, LinearLayout amExpandedContainer, ImageView amFood, ImageView amLayout, ImageView amPower, ImageView amSeats, ImageView amWifi, ImageView chevron, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amBeverage = amBeverage;
    this.amContainer = amContainer;
    this.amEntertainment = amEntertainment;
    this.amExpAircraft = amExpAircraft;
    this.amExpBeverage = amExpBeverage;
    this.amExpEntertainment = amExpEntertainment;
    this.amExpFood = amExpFood;
    this.amExpLayout = amExpLayout;
    this.amExpPower = amExpPower;
    this.amExpSeats = amExpSeats;
    this.amExpWifi = amExpWifi;
    this.amExpandedContainer = amExpandedContainer;
    this.amFood = amFood;
    this.amLayout = amLayout;
    this.amPower = amPower;
    this.amSeats = amSeats;
    this.amWifi = amWifi;
    this.chevron = chevron;
    this.separator = separator;
  }

  @NonNull
  public static SegmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, if attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SegmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SegmentAmenitiesBinding)inflateInternal(inflater, R.layout.segment_amenities, root, attachToRoot, component);
  }

  @NonNull
  public static SegmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SegmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SegmentAmenitiesBinding)inflateInternal(inflater, R.layout.segment_amenities, null, false, component);
  }

  @NonNull
  public static SegmentAmenitiesBinding bind(@NonNull View view) {
    // view must be the root of a segment_amenities tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SegmentAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (SegmentAmenitiesBinding)bind(component, view, R.layout.segment_amenities);
  }
}
