/*
 * Declares typed, final references to the seven views of the custom_dialog_fragment layout, plus
 * static factories that build a concrete binding for it. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in the inherited bind. The
 * subclass chosen for the layout then looks up the views and fills these fields through the
 * protected constructor. The non-deprecated overloads pass DataBindingUtil's default component,
 * while the deprecated ones let the caller supply one.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.core.R;

/**
 * Binding for custom_dialog_fragment: an optional title bar (title, subtitle, close button, separator) above the child fragment container.
 */
public abstract class CustomDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final FrameLayout customDialogContainer;

  @NonNull
  public final ImageView dialogCloseButton;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View hiddenCloseButton;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Only subclasses call this, once per inflation. The arguments must follow this parameter order,
   * and _localFieldCount tells the base class how many observable fields to track.
   */
  protected CustomDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, FrameLayout customDialogContainer, ImageView dialogCloseButton, TextView dialogSubtitle, TextView dialogTitle, View hiddenCloseButton, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.customDialogContainer = customDialogContainer;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.hiddenCloseButton = hiddenCloseButton;
    this.titleContainer = titleContainer;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * parameters from it.
   */
  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogFragmentBinding>inflateInternal(inflater, R.layout.custom_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the returned root view has no parent yet.
   */
  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogFragmentBinding>inflateInternal(inflater, R.layout.custom_dialog_fragment, null, false, component);
  }

  /**
   * Binds to a view inflated from custom_dialog_fragment. The cast assumes the layout id resolves
   * to this binding type.
   */
  public static CustomDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDialogFragmentBinding)bind(component, view, R.layout.custom_dialog_fragment);
  }
}
