/*
 * Gives typed access to the property_page_info layout. Static inflate methods build a new view
 * tree from a LayoutInflater, and bind methods wrap a tree that is already inflated; either way
 * the result exposes the layout's PropertyInfoView as a field. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one, and that overload passes the layout id to ViewDataBinding.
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

public abstract class PropertyPageInfoBinding extends ViewDataBinding {
  /**
   * The PropertyInfoView taken from the layout, assigned once in the constructor.
   */
  @NonNull
  public final com.meta.hotel.search.ui.view.PropertyInfoView propertyInfo;

  protected PropertyPageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meta.hotel.search.ui.view.PropertyInfoView propertyInfo) {
    // The ViewDataBinding constructor gets the component, the root view and the number of observed
    // fields before the view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyInfo = propertyInfo;
  }

  @NonNull
  public static PropertyPageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyPageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<PropertyPageInfoBinding>inflateInternal(inflater, R.layout.property_page_info, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyPageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<PropertyPageInfoBinding>inflateInternal(inflater, R.layout.property_page_info, null, false, component);
  }

  public static PropertyPageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyPageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and casts the result to this layout's
    // binding type.
    return (PropertyPageInfoBinding)bind(component, view, R.layout.property_page_info);
  }
}
