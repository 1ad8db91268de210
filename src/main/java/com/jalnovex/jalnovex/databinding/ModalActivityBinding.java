/*
 * Holds typed references for the modal activity layout: a fragment container, an app bar layout,
 * and the toolbar as a nested ToolbarBinding. All inflate and bind overloads use
 * R.layout.modal_activity through ViewDataBinding. The short forms pass DataBindingUtil's default
 * component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.jalnovex.jalnovex.R;

public abstract class ModalActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A child binding rather than a view, so toolbar views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarContainerLayout;

  /**
   * The subclass supplies the three references already cast from its mapped binding array.
   */
  protected ModalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ToolbarBinding toolbar, AppBarLayout toolbarContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.toolbarContainerLayout = toolbarContainerLayout;
  }

  @NonNull
  public static ModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once.
    return ViewDataBinding.<ModalActivityBinding>inflateInternal(inflater, R.layout.modal_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ModalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller places the returned root itself.
    return ViewDataBinding.<ModalActivityBinding>inflateInternal(inflater, R.layout.modal_activity, null, false, component);
  }

  public static ModalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes it was built from modal_activity.
    return (ModalActivityBinding)bind(component, view, R.layout.modal_activity);
  }
}
