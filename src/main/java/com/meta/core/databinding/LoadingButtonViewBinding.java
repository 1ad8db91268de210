/*
 * Exposes the label TextView and the ProgressBar of the loading_button_view layout as final
 * fields, and offers static factories that inflate or bind that layout into a concrete binding.
 * The inflate overloads go through inflateInternal and the bind overloads through the inherited
 * bind, each using the layout id. The resulting subclass sets both fields once in the protected
 * constructor. Deprecated overloads accept a component chosen by the caller, while the others use
 * DataBindingUtil's default.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.core.R;

/**
 * Binding for loading_button_view: a label and the progress bar that replaces it while loading.
 */
public abstract class LoadingButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Parameters come in field order, label then progress bar, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LoadingButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ProgressBar loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * With a null root the view takes no layout parameters from a parent and is never attached,
   * whatever attachToRoot says.
   */
  @NonNull
  public static LoadingButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingButtonViewBinding>inflateInternal(inflater, R.layout.loading_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingButtonViewBinding>inflateInternal(inflater, R.layout.loading_button_view, null, false, component);
  }

  public static LoadingButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingButtonViewBinding)bind(component, view, R.layout.loading_button_view);
  }
}
