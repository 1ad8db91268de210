/*
 * Holds the BaseFlowLayout container of the float_container_item layout as a final field. Callers
 * either inflate the layout with an inflate overload or wrap an existing root with bind. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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

public abstract class FloatContainerItemBinding extends ViewDataBinding {
  @NonNull
  public final com.meta.core.ui.BaseFlowLayout flowLayoutContainer;

  /**
   * Called by subclasses after they find the container view. The root and local field count go to
   * the base constructor first.
   */
  protected FloatContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meta.core.ui.BaseFlowLayout flowLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutContainer = flowLayoutContainer;
  }

  @NonNull
  public static FloatContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // float_container_item is attached to root only when attachToRoot is true. A null root with
    // false returns a standalone tree.
    return ViewDataBinding.<FloatContainerItemBinding>inflateInternal(inflater, R.layout.float_container_item, root, attachToRoot, component);
  }

  @NonNull
  public static FloatContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FloatContainerItemBinding>inflateInternal(inflater, R.layout.float_container_item, null, false, component);
  }

  public static FloatContainerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatContainerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a float_container_item layout. The layout id selects which binding
    // class is built.
    return (FloatContainerItemBinding)bind(component, view, R.layout.float_container_item);
  }
}
