/*
 * Declares typed handles for the segment_item layout, including three nested bindings: two
 * SegmentDetailBinding instances for departure and arrival, and a StopItemBinding for stop. These
 * sit next to plain views and an AmenitiesView. Callers reach the inner views through the nested
 * bindings, for example departure.airport. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.segment_item to ViewDataBinding, which builds the concrete binding for that layout.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import com.jalnovex.jalnovex.ui.details.flights.AmenitiesView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for segment_item: a flight segment of the detail, with its airline, both ends, amenities and the stop after it.
 */
public abstract class SegmentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout airlineContainer;

  @NonNull
  public final ImageView airlineLogo;

  @NonNull
  public final TextView airlineName;

  @NonNull
  public final AmenitiesView amenities;

  /**
   * Nested binding of the included segment_detail for the arrival end. Its views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final SegmentDetailBinding arrival;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final SegmentDetailBinding departure;

  @NonNull
  public final TextView nightFlight;

  @NonNull
  public final TextView segmentDuration;

  /**
   * Nested binding of the included stop_item layout.
   */
  @NonNull
  public final StopItemBinding stop;

  /**
   * Parameters follow the field names alphabetically, so departure comes after arrival and
   * bottomSpacer. The subclass must pass every argument in exactly this order.
   */
  protected SegmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout airlineContainer, ImageView airlineLogo, TextView airlineName, AmenitiesView amenities, SegmentDetailBinding arrival, Space bottomSpacer, SegmentDetailBinding departure, TextView nightFlight, TextView segmentDuration, StopItemBinding stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineContainer = airlineContainer;
    this.airlineLogo = airlineLogo;
    this.airlineName = airlineName;
    this.amenities = amenities;
    this.arrival = arrival;
    this.bottomSpacer = bottomSpacer;
    this.departure = departure;
    this.nightFlight = nightFlight;
    this.segmentDuration = segmentDuration;
    this.stop = stop;
  }

  @NonNull
  public static SegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is segment_item. root receives the new view only when
    // attachToRoot is true.
    return (SegmentItemBinding)inflateInternal(inflater, R.layout.segment_item, root, attachToRoot, component);
  }

  @NonNull
  public static SegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SegmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return (SegmentItemBinding)inflateInternal(inflater, R.layout.segment_item, null, false, component);
  }

  @NonNull
  public static SegmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SegmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from segment_item.
    return (SegmentItemBinding)bind(component, view, R.layout.segment_item);
  }
}
