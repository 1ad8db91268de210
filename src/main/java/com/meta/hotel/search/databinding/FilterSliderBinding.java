/*
 * Holds the filter_slider layout's views, all final and set by the constructor: a title, a
 * FilterSlider, lower and upper TextViews and a plain View spacer. The inflate overloads and bind
 * reach ViewDataBinding with R.layout.filter_slider, substituting DataBindingUtil's default
 * component where none is given.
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

public abstract class FilterSliderBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so any view class under bottom_spacer in the layout fits this field.
   */
  @NonNull
  public final android.view.View bottomSpacer;

  @NonNull
  public final android.widget.TextView lower;

  @NonNull
  public final com.meta.hotel.search.ui.filters.view.FilterSlider slider;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView upper;

  /**
   * Parameter order is alphabetical by field name; the subclass must pass its casts in the same
   * order, because lower, title and upper are all TextViews and a swap would still compile.
   */
  protected FilterSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomSpacer,
      android.widget.TextView lower,
      com.meta.hotel.search.ui.filters.view.FilterSlider slider,
      android.widget.TextView title,
      android.widget.TextView upper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.lower = lower;
    this.slider = slider;
    this.title = title;
    this.upper = upper;
  }

  @NonNull
  public static FilterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<FilterSliderBinding>inflateInternal(inflater, R.layout.filter_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is not attached anywhere.
    return ViewDataBinding.<FilterSliderBinding>inflateInternal(inflater, R.layout.filter_slider, null, false, component);
  }

  public static FilterSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to select the binding class built for view.
    return (FilterSliderBinding)bind(component, view, R.layout.filter_slider);
  }
}
