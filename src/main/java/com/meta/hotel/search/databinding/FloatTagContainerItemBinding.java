/*
 * Exposes the BaseFlowLayout container of the float_tag_container_item layout as a final field. An
 * instance comes from inflating the layout through an inflate overload, or from wrapping an
 * existing root with bind. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that accept one.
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

public abstract class FloatTagContainerItemBinding extends ViewDataBinding {
  @NonNull
  public final com.meta.core.ui.BaseFlowLayout flowLayoutContainer;

  /**
   * Subclasses call this once the container has been located. The base constructor takes the root
   * and the local field count.
   */
  protected FloatTagContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meta.core.ui.BaseFlowLayout flowLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutContainer = flowLayoutContainer;
  }

  @NonNull
  public static FloatTagContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatTagContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds float_tag_container_item to root only when attachToRoot is true. root may be null if
    // nothing is attached.
    return ViewDataBinding.<FloatTagContainerItemBinding>inflateInternal(inflater, R.layout.float_tag_container_item, root, attachToRoot, component);
  }

  @NonNull
  public static FloatTagContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatTagContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root for the caller to place.
    return ViewDataBinding.<FloatTagContainerItemBinding>inflateInternal(inflater, R.layout.float_tag_container_item, null, false, component);
  }

  public static FloatTagContainerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatTagContainerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a float_tag_container_item layout. The layout id chooses the
    // binding class that is created.
    return (FloatTagContainerItemBinding)bind(component, view, R.layout.float_tag_container_item);
  }
}
