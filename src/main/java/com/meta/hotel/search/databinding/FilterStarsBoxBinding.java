/*
 * Holds a typed reference to the single FilterStarsBox view in the filter_stars_box layout.
 * Callers get an instance by inflating the layout with one of the inflate overloads, or by
 * wrapping an already inflated root with bind. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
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

public abstract class FilterStarsBoxBinding extends ViewDataBinding {
  @NonNull
  public final com.meta.hotel.search.ui.filters.view.FilterStarsBox filterStarsBox;

  /**
   * Subclasses call this after they have located the view. The base constructor receives the root
   * and the local field count before the reference is stored.
   */
  protected FilterStarsBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meta.hotel.search.ui.filters.view.FilterStarsBox filterStarsBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterStarsBox = filterStarsBox;
  }

  @NonNull
  public static FilterStarsBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterStarsBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true. Otherwise it is returned
    // on its own.
    return ViewDataBinding.<FilterStarsBoxBinding>inflateInternal(inflater, R.layout.filter_stars_box, root, attachToRoot, component);
  }

  @NonNull
  public static FilterStarsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterStarsBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached root to place.
    return ViewDataBinding.<FilterStarsBoxBinding>inflateInternal(inflater, R.layout.filter_stars_box, null, false, component);
  }

  public static FilterStarsBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterStarsBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a filter_stars_box layout. The layout id decides which binding
    // class is built around it.
    return (FilterStarsBoxBinding)bind(component, view, R.layout.filter_stars_box);
  }
}
