/*
 * Gives typed access to the filter_rating_box layout, whose one bound view is a FilterRatingBox
 * from the app's filters package. The inflate overloads and bind funnel into ViewDataBinding with
 * R.layout.filter_rating_box, using DataBindingUtil's default component when none is passed.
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

public abstract class FilterRatingBoxBinding extends ViewDataBinding {
  /**
   * The field is typed as the custom FilterRatingBox, so the view under filter_rating_box in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final com.meta.hotel.search.ui.filters.view.FilterRatingBox filterRatingBox;

  protected FilterRatingBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meta.hotel.search.ui.filters.view.FilterRatingBox filterRatingBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRatingBox = filterRatingBox;
  }

  @NonNull
  public static FilterRatingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterRatingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated root, cast to this type.
    return ViewDataBinding.<FilterRatingBoxBinding>inflateInternal(inflater, R.layout.filter_rating_box, root, attachToRoot, component);
  }

  @NonNull
  public static FilterRatingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterRatingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates a detached tree: no parent is given and nothing is attached.
    return ViewDataBinding.<FilterRatingBoxBinding>inflateInternal(inflater, R.layout.filter_rating_box, null, false, component);
  }

  public static FilterRatingBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterRatingBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds for view.
    return (FilterRatingBoxBinding)bind(component, view, R.layout.filter_rating_box);
  }
}
