/*
 * Declares the typed view handles for the segment_detail layout and the static ways to get a
 * binding for it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload hands the layout id to ViewDataBinding, which builds the concrete binding. The
 * constructor is protected, so instances come only through those factories, and the seven final
 * view fields are set once there.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for segment_detail: the departure or arrival end of a flight segment.
 */
public abstract class SegmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView airport;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView mismatchedAirport;

  @NonNull
  public final TextView time;

  @NonNull
  public final View topLine;

  /**
   * The subclass passes in the views it found in the inflated tree. _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  protected SegmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airport, View bottomLine, TextView city, TextView date, TextView mismatchedAirport, TextView time, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airport = airport;
    this.bottomLine = bottomLine;
    this.city = city;
    this.date = date;
    this.mismatchedAirport = mismatchedAirport;
    this.time = time;
    this.topLine = topLine;
  }

  @NonNull
  public static SegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters. The cast holds because the layout id is segment_detail.
    return (SegmentDetailBinding)inflateInternal(inflater, R.layout.segment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SegmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SegmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // parent.
    return (SegmentDetailBinding)inflateInternal(inflater, R.layout.segment_detail, null, false, component);
  }

  @NonNull
  public static SegmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SegmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from segment_detail instead of inflating a
    // new one.
    return (SegmentDetailBinding)bind(component, view, R.layout.segment_detail);
  }
}
