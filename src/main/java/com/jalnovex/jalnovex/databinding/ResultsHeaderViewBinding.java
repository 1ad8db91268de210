/*
 * Declares the typed view holder for the results_header_view layout: three public TextView fields,
 * plus static factories that either inflate the layout or attach to a view already inflated from
 * it. Every factory ends in inflateInternal or the base bind with R.layout.results_header_view and
 * casts the result to this abstract type. The concrete class for that layout must therefore extend
 * it, as ResultsHeaderViewBindingImpl does. The variants without a component argument pass
 * DataBindingUtil's default component.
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
 * Binding for results_header_view: the route, dates and passengers of the search on screen.
 */
public abstract class ResultsHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView datesLabel;

  @NonNull
  public final TextView destinationLabel;

  @NonNull
  public final TextView infoLabel;

  /**
   * Receives views the subclass has already located and keeps them in final fields.
   * _localFieldCount sizes the base class's tracking of observable fields; the concrete class
   * passes 0 because nothing here is observed.
   */
  protected ResultsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView datesLabel, TextView destinationLabel, TextView infoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesLabel = datesLabel;
    this.destinationLabel = destinationLabel;
    this.infoLabel = infoLabel;
  }

  @NonNull
  public static ResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for R.layout.results_header_view extends this
    // class; any other binding type would throw ClassCastException here.
    return (ResultsHeaderViewBinding)inflateInternal(inflater, R.layout.results_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, and its root
    // layout parameters are not resolved against any container.
    return (ResultsHeaderViewBinding)inflateInternal(inflater, R.layout.results_header_view, null, false, component);
  }

  @NonNull
  public static ResultsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ResultsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from results_header_view. The base bind looks up the binding for that
    // layout id.
    return (ResultsHeaderViewBinding)bind(component, view, R.layout.results_header_view);
  }
}
