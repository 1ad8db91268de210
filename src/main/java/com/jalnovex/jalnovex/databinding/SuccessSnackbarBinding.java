/*
 * Exposes the close button of the success_snackbar layout to callers. The static factories either
 * inflate the layout by its id or bind an existing root view. Both paths go through
 * ViewDataBinding, so the concrete class is chosen by the data binding library. The overloads
 * without a component supply DataBindingUtil's default component before forwarding.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Holds the close button of success_snackbar.
 */
public abstract class SuccessSnackbarBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped for close_button.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes zero.
   */
  protected SuccessSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuccessSnackbarBinding>inflateInternal(inflater, R.layout.success_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuccessSnackbarBinding>inflateInternal(inflater, R.layout.success_snackbar, null, false, component);
  }

  /**
   * The view must be the root inflated from success_snackbar, because the result is cast to this
   * type.
   */
  public static SuccessSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuccessSnackbarBinding)bind(component, view, R.layout.success_snackbar);
  }
}
