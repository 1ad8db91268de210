/*
 * Declares the typed holder for the search_actions_view layout, exposing two LoadingButton fields
 * and a ProgressBar so callers can reach them directly. The layout binds no variables, so the
 * class only carries views. Each of the six static factories ends in inflateInternal or the base
 * bind with R.layout.search_actions_view and casts the result to this abstract type. The variants
 * without a component pass DataBindingUtil's default component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.meta.core.ui.LoadingButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for search_actions_view: the sort and filter buttons of the results and the progress bar beside them.
 */
public abstract class SearchActionsViewBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton filterButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LoadingButton sortButton;

  /**
   * Stores the views the subclass located. The subclass passes 0 local fields because nothing
   * observable is bound.
   */
  protected SearchActionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton filterButton, ProgressBar progressBar, LoadingButton sortButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.progressBar = progressBar;
    this.sortButton = sortButton;
  }

  @NonNull
  public static SearchActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SearchActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding registered for search_actions_view extends this class;
    // otherwise ClassCastException is thrown.
    return (SearchActionsViewBinding)inflateInternal(inflater, R.layout.search_actions_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SearchActionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the view unattached, with its root layout
    // parameters not resolved against any container.
    return (SearchActionsViewBinding)inflateInternal(inflater, R.layout.search_actions_view, null, false, component);
  }

  @NonNull
  public static SearchActionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SearchActionsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from search_actions_view. The base bind finds the binding registered
    // for that layout id.
    return (SearchActionsViewBinding)bind(component, view, R.layout.search_actions_view);
  }
}
