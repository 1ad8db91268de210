/*
 * Binding for the property_skeleton_item layout, which exposes no views besides the root. The
 * inflate methods create a new tree from a LayoutInflater, and the bind methods wrap a tree
 * inflated elsewhere. Each overload without a component forwards DataBindingUtil's default
 * component to the overload that passes R.layout.property_skeleton_item to ViewDataBinding.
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

public abstract class PropertySkeletonItemBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, since the class declares no view fields.
   */
  protected PropertySkeletonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PropertySkeletonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless an app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySkeletonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned tree is not yet in root's hierarchy.
    return ViewDataBinding.<PropertySkeletonItemBinding>inflateInternal(inflater, R.layout.property_skeleton_item, root, attachToRoot, component);
  }

  @NonNull
  public static PropertySkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySkeletonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so parent layout parameters are not applied.
    return ViewDataBinding.<PropertySkeletonItemBinding>inflateInternal(inflater, R.layout.property_skeleton_item, null, false, component);
  }

  public static PropertySkeletonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertySkeletonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated; the cast depends on the layout id mapping to this
    // binding class.
    return (PropertySkeletonItemBinding)bind(component, view, R.layout.property_skeleton_item);
  }
}
