/*
 * Binds the horizontal_selector layout and exposes its two segment buttons as final fields, which
 * the constructor fills from views the data binding library has already found. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout. When the caller gives no component, DataBindingUtil's default component is used.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalnovex.jalnovex.R;

public abstract class HorizontalSelectorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstSegmentButton;

  @NonNull
  public final MaterialButton secondSegmentButton;

  protected HorizontalSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstSegmentButton, MaterialButton secondSegmentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSegmentButton = firstSegmentButton;
    this.secondSegmentButton = secondSegmentButton;
  }

  @NonNull
  public static HorizontalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing the app-wide default, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalSelectorBinding>inflateInternal(inflater, R.layout.horizontal_selector, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload below passes a null parent and attachToRoot false,
    // so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalSelectorBinding>inflateInternal(inflater, R.layout.horizontal_selector, null, false, component);
  }

  public static HorizontalSelectorBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, and the cast in the overload below assumes the view
    // came from horizontal_selector.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (HorizontalSelectorBinding)bind(component, view, R.layout.horizontal_selector);
  }
}
