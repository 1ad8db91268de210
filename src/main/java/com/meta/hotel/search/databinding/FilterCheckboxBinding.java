/*
 * Exposes the views of the filter_checkbox layout as final fields set once by the constructor: a
 * CheckBox with title, subtitle and details texts, framed by top and bottom Space views. Instances
 * come from the inflate overloads, which inflate R.layout.filter_checkbox, or from bind on an
 * existing view. Each overload without a component passes DataBindingUtil's default.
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

public abstract class FilterCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Space bottomSpace;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView details;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Space topSpace;

  /**
   * Parameters arrive in alphabetical order of field name, which the subclass must match slot by
   * slot; swapping title and subtitle there would still compile yet put the wrong texts in these
   * fields.
   */
  protected FilterCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Space bottomSpace,
      android.widget.CheckBox checkbox,
      android.widget.TextView details,
      android.widget.TextView subtitle,
      android.widget.TextView title,
      android.widget.Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.checkbox = checkbox;
    this.details = details;
    this.subtitle = subtitle;
    this.title = title;
    this.topSpace = topSpace;
  }

  @NonNull
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload, so both reach the same
    // inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterCheckboxBinding>inflateInternal(inflater, R.layout.filter_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FilterCheckboxBinding>inflateInternal(inflater, R.layout.filter_checkbox, null, false, component);
  }

  public static FilterCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view.
    return (FilterCheckboxBinding)bind(component, view, R.layout.filter_checkbox);
  }
}
