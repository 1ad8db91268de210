/*
 * Holds the typed handles for the property_form layout: a date button, a guests button and a
 * bottom spacer. Its static helpers inflate that layout or bind an already-inflated root. Each
 * helper without a component argument fetches DataBindingUtil's default component and forwards to
 * the variant that takes one.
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

public abstract class PropertyFormBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomSpacer;

  @NonNull
  public final android.widget.Button dateButton;

  @NonNull
  public final android.widget.Button guestsButton;

  /**
   * Stores views already found and cast by the subclass; the local field count is passed through
   * unchanged.
   */
  protected PropertyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomSpacer,
      android.widget.Button dateButton,
      android.widget.Button guestsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.dateButton = dateButton;
    this.guestsButton = guestsButton;
  }

  @NonNull
  public static PropertyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, and forwards the parent and attach choice
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<PropertyFormBinding>inflateInternal(inflater, R.layout.property_form, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes have no container to apply to.
    return ViewDataBinding.<PropertyFormBinding>inflateInternal(inflater, R.layout.property_form, null, false, component);
  }

  public static PropertyFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a property_form layout.
    return (PropertyFormBinding)bind(component, view, R.layout.property_form);
  }
}
