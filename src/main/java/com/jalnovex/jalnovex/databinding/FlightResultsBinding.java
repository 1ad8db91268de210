/*
 * Holds typed handles to the flight results views and static factories for
 * R.layout.flight_results. Every inflate overload ends in inflateInternal and every bind overload
 * ends in the three-argument bind. When the caller gives no component, DataBindingUtil's default
 * component is supplied. The nine view fields are final, none of them is a nested binding, and
 * each is assigned once in the constructor.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnovex.jalnovex.ui.results.flights.view.SearchActionsView;
import com.jalnovex.jalnovex.ui.results.flights.view.SearchHeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for flight_results: the toolbar with the search header, the actions bar, the results list and the stateful block shown for errors and empty results.
 */
public abstract class FlightResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flightResultsRecyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SearchActionsView searchActionsView;

  @NonNull
  public final SearchHeaderView searchHeaderView;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final ScrollView statefulLayout;

  @NonNull
  public final TextView statefulMessage;

  @NonNull
  public final TextView statefulTitle;

  @NonNull
  public final View topSeparator;

  /**
   * The views arrive in alphabetical field order, from flightResultsRecyclerView to topSeparator.
   * The subclass casts array slots into exactly this order, so adding a field means changing both
   * classes.
   */
  protected FlightResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flightResultsRecyclerView, Button retryButton, SearchActionsView searchActionsView, SearchHeaderView searchHeaderView, Toolbar searchToolbar, ScrollView statefulLayout, TextView statefulMessage, TextView statefulTitle, View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightResultsRecyclerView = flightResultsRecyclerView;
    this.retryButton = retryButton;
    this.searchActionsView = searchActionsView;
    this.searchHeaderView = searchHeaderView;
    this.searchToolbar = searchToolbar;
    this.statefulLayout = statefulLayout;
    this.statefulMessage = statefulMessage;
    this.statefulTitle = statefulTitle;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static FlightResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FlightResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the inflated view is not
    // added to it.
    return (FlightResultsBinding)inflateInternal(inflater, R.layout.flight_results, root, attachToRoot, component);
  }

  @NonNull
  public static FlightResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FlightResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root view gets no parent layout params.
    return (FlightResultsBinding)inflateInternal(inflater, R.layout.flight_results, null, false, component);
  }

  @NonNull
  public static FlightResultsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from flight_results, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FlightResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up from the layout id, which is what makes the cast to this type
    // hold.
    return (FlightResultsBinding)bind(component, view, R.layout.flight_results);
  }
}
