/*
 * Holds the clickout_activity layout's single bound view, a FrameLayout container, and offers
 * inflate and bind entry points that end in ViewDataBinding with R.layout.clickout_activity. The
 * overloads without a component fill in DataBindingUtil's default one.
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

public abstract class ClickoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clickoutContainer;

  /**
   * The subclass supplies the container already found by id, so the field stays fixed for the
   * binding's lifetime.
   */
  protected ClickoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clickoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickoutContainer = clickoutContainer;
  }

  @NonNull
  public static ClickoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only contributes layout parameters to the inflated root.
    return ViewDataBinding.<ClickoutActivityBinding>inflateInternal(inflater, R.layout.clickout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ClickoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ClickoutActivityBinding>inflateInternal(inflater, R.layout.clickout_activity, null, false, component);
  }

  public static ClickoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from clickout_activity, since the layout id selects the
    // binding class that is built.
    return (ClickoutActivityBinding)bind(component, view, R.layout.clickout_activity);
  }
}
