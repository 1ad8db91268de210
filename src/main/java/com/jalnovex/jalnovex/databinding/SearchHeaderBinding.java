/*
 * Wraps the search_header layout and exposes its two text views as fields, which are set once and
 * are non-null after construction. The binding is created either by inflating the layout, with or
 * without a parent, or by calling bind on an existing root view. The non-deprecated entry points
 * supply DataBindingUtil's default component and delegate to the overloads that take one
 * explicitly.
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
 * Binding for search_header: the route and dates heading a saved element.
 */
public abstract class SearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchDateInterval;

  @NonNull
  public final TextView searchIataInterval;

  /**
   * Receives the views already located by the subclass; the two TextView arguments are stored in
   * the order given, so passing them swapped would compile but cross the fields.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchDateInterval, TextView searchIataInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchDateInterval = searchDateInterval;
    this.searchIataInterval = searchIataInterval;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.search_header and returns the matching binding; the cast
    // relies on that layout id being the one this class covers.
    return (SearchHeaderBinding)inflateInternal(inflater, R.layout.search_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent: the view stays detached and gets no layout parameters from
    // a container.
    return (SearchHeaderBinding)inflateInternal(inflater, R.layout.search_header, null, false, component);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a search_header tree for the lookup by layout id to yield this
    // binding type.
    return (SearchHeaderBinding)bind(component, view, R.layout.search_header);
  }
}
