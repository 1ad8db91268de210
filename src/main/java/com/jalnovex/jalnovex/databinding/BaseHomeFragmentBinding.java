/*
 * Exposes the main_home_container FrameLayout inside base_home_fragment, along with the usual ways
 * to create the binding. Each inflate and bind overload without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one. That overload inflates or
 * binds base_home_fragment through ViewDataBinding.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for base_home_fragment.
 */
public abstract class BaseHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainHomeContainer;

  protected BaseHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainHomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainHomeContainer = mainHomeContainer;
  }

  @NonNull
  public static BaseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is also added to root. root may be null, in
    // which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseHomeFragmentBinding>inflateInternal(inflater, R.layout.base_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout's root gets no parent layout parameters.
    return ViewDataBinding.<BaseHomeFragmentBinding>inflateInternal(inflater, R.layout.base_home_fragment, null, false, component);
  }

  @NonNull
  public static BaseHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on view coming from base_home_fragment.
    return (BaseHomeFragmentBinding)bind(component, view, R.layout.base_home_fragment);
  }
}
