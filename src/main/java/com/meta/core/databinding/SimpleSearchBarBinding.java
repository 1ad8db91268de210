/*
 * Binds the simple_search_bar layout and exposes its clear button, loading ProgressBar and search
 * EditText as fields. Callers inflate it with one of the inflate overloads or attach it to an
 * existing view with bind. The component-free variants look up DataBindingUtil's default component
 * and forward to the deprecated variants that take one. ViewDataBinding then does the inflating or
 * wrapping for the simple_search_bar resource id and returns the binding for it.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.core.R;

public abstract class SimpleSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearEditTextButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final EditText searchEditText;

  /**
   * Assigns the three view fields after the base class records the component, root view and
   * observed local field count.
   */
  protected SimpleSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearEditTextButton, ProgressBar loadingIndicator, EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEditTextButton = clearEditTextButton;
    this.loadingIndicator = loadingIndicator;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static SimpleSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the returned
    // binding's root is left unattached.
    return ViewDataBinding.<SimpleSearchBarBinding>inflateInternal(inflater, R.layout.simple_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without any parent, so no parent layout parameters are applied.
    return ViewDataBinding.<SimpleSearchBarBinding>inflateInternal(inflater, R.layout.simple_search_bar, null, false, component);
  }

  public static SimpleSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class chooses the binding from the simple_search_bar id, so passing a view from
    // another layout makes the cast fail.
    return (SimpleSearchBarBinding)bind(component, view, R.layout.simple_search_bar);
  }
}
