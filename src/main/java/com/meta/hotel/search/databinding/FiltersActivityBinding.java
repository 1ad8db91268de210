/*
 * Exposes the apply button, recycler view, toolbar and toolbar title of the filters_activity
 * layout as final fields. Each field is set once in the constructor. An instance comes from
 * inflating the layout through an inflate overload, or from wrapping an existing root with bind.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that accept one.
 */
package com.meta.hotel.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.search.R;

public abstract class FiltersActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button applyButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filtersRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar filtersToolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Subclasses pass the four views in this parameter order once they have found them. Each view
   * must have the declared type, or the subclass cast throws ClassCastException.
   */
  protected FiltersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button applyButton,
      androidx.recyclerview.widget.RecyclerView filtersRecyclerView,
      androidx.appcompat.widget.Toolbar filtersToolbar,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.filtersRecyclerView = filtersRecyclerView;
    this.filtersToolbar = filtersToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FiltersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // filters_activity is added to root only when attachToRoot is true. root may be null when
    // nothing is attached.
    return ViewDataBinding.<FiltersActivityBinding>inflateInternal(inflater, R.layout.filters_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FiltersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree unattached for the caller to
    // place.
    return ViewDataBinding.<FiltersActivityBinding>inflateInternal(inflater, R.layout.filters_activity, null, false, component);
  }

  public static FiltersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiltersActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a filters_activity layout. The layout id picks the binding
    // class that is created.
    return (FiltersActivityBinding)bind(component, view, R.layout.filters_activity);
  }
}
