/*
 * Gives typed access to the two BlinkingView rows of the property_loading_item layout, plus static
 * ways to inflate or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, always with R.layout.property_loading_item. The
 * overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class PropertyLoadingItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from slot 1 of the array mapped by the subclass.
   */
  @NonNull
  public final com.meta.hotel.search.ui.view.BlinkingView loadingFirstRow;

  /**
   * Assigned once by the constructor from slot 2 of the same array.
   */
  @NonNull
  public final com.meta.hotel.search.ui.view.BlinkingView loadingSecondRow;

  protected PropertyLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meta.hotel.search.ui.view.BlinkingView loadingFirstRow,
      com.meta.hotel.search.ui.view.BlinkingView loadingSecondRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingFirstRow = loadingFirstRow;
    this.loadingSecondRow = loadingSecondRow;
  }

  @NonNull
  public static PropertyLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyLoadingItemBinding>inflateInternal(inflater, R.layout.property_loading_item, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add getRoot() to a parent.
    return ViewDataBinding.<PropertyLoadingItemBinding>inflateInternal(inflater, R.layout.property_loading_item, null, false, component);
  }

  public static PropertyLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from property_loading_item; the cast narrows
    // the generic result to this type.
    return (PropertyLoadingItemBinding)bind(component, view, R.layout.property_loading_item);
  }
}
