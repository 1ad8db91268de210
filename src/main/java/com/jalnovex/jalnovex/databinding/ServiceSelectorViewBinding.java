/*
 * Declares typed handles for the service_selector_view layout, a Button and a View named
 * dotIndicator. It also provides factories that inflate the layout or attach to one already
 * inflated. Overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.service_selector_view to ViewDataBinding.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for service_selector_view.
 */
public abstract class ServiceSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final View dotIndicator;

  /**
   * Only subclasses create instances, passing in the two views found in the inflated tree.
   */
  protected ServiceSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      View dotIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.dotIndicator = dotIndicator;
  }

  @NonNull
  public static ServiceSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this type without a cast.
    // root receives the view only when attachToRoot is true.
    return ViewDataBinding.<ServiceSelectorViewBinding>inflateInternal(inflater, R.layout.service_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ServiceSelectorViewBinding>inflateInternal(inflater, R.layout.service_selector_view, null, false, component);
  }

  @NonNull
  public static ServiceSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceSelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from service_selector_view and casts the base
    // result.
    return (ServiceSelectorViewBinding)bind(component, view, R.layout.service_selector_view);
  }
}
