/*
 * Binds the startup_activity layout without exposing any child views; callers reach the hierarchy
 * only through the root held by the base class. The layout id is hard-wired into each factory. The
 * overloads without a component forward with DataBindingUtil's default component. Whichever
 * overload inflates the view, the data binding library decides which implementation it returns.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for startup_activity.
 */
public abstract class StartupActivityBinding extends ViewDataBinding {

  /**
   * There are no view fields to assign, so this only forwards the component, root and local field
   * count.
   */
  protected StartupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StartupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout params without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartupActivityBinding>inflateInternal(inflater, R.layout.startup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StartupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StartupActivityBinding>inflateInternal(inflater, R.layout.startup_activity, null, false, component);
  }

  @NonNull
  public static StartupActivityBinding bind(@NonNull View view) {
    // Casts the result to this type, so the view must be the root of startup_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (StartupActivityBinding)bind(component, view, R.layout.startup_activity);
  }
}
