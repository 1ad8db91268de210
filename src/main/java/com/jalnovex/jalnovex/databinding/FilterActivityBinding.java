/*
 * Declares the typed view fields for filter_activity and the static factories that produce a
 * binding for R.layout.filter_activity. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which hand the layout id to
 * the data binding library. The library builds the concrete subclass, such as
 * FilterActivityBindingImpl, whose constructor passes the mapped views in here.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for filter_activity: the toolbar, the expandable filter tree, its loading indicator and the apply button.
 */
public abstract class FilterActivityBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView activityIndicatorView;

  @NonNull
  public final Button applyFilterButton;

  @NonNull
  public final ExpandableListView expandableFilterTree;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters arrive in the fields' declaration order, not the layout's slot order.
   * FilterActivityBindingImpl passes slot 4 first as activityIndicatorView and slot 1 fourth as
   * toolbar.
   */
  protected FilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView activityIndicatorView, Button applyFilterButton, ExpandableListView expandableFilterTree, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndicatorView = activityIndicatorView;
    this.applyFilterButton = applyFilterButton;
    this.expandableFilterTree = expandableFilterTree;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a generic binding, so this cast relies on the layout id mapping to a
    // subclass of this type.
    return (FilterActivityBinding)inflateInternal(inflater, R.layout.filter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root's layout parameters from the XML are not applied
    // until the caller adds the view to a parent.
    return (FilterActivityBinding)inflateInternal(inflater, R.layout.filter_activity, null, false, component);
  }

  @NonNull
  public static FilterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FilterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterActivityBinding)bind(component, view, R.layout.filter_activity);
  }
}
