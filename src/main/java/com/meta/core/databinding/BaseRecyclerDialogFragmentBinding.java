/*
 * Holds the close button and the list view of base_recycler_dialog_fragment and offers the usual
 * ways to obtain the binding. The inflate overloads create the views from the layout, and bind
 * wraps views already inflated. Each non-deprecated overload only fills in DataBindingUtil's
 * default component and calls the deprecated one, which passes this layout's id to
 * ViewDataBinding.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.meta.core.R;

/**
 * Binding for base_recycler_dialog_fragment: a RecyclerView above a close button.
 */
public abstract class BaseRecyclerDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  /**
   * Both views are final and set once here; a subclass must pass the button first and the list
   * second.
   */
  protected BaseRecyclerDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, RecyclerView dialogRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogRecyclerView = dialogRecyclerView;
  }

  @NonNull
  public static BaseRecyclerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRecyclerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseRecyclerDialogFragmentBinding>inflateInternal(inflater, R.layout.base_recycler_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Creates the views without a parent and without attaching, leaving the caller to add the root.
   */
  @NonNull
  public static BaseRecyclerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRecyclerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseRecyclerDialogFragmentBinding>inflateInternal(inflater, R.layout.base_recycler_dialog_fragment, null, false, component);
  }

  /**
   * The view must carry the tag "layout/base_recycler_dialog_fragment_0" that DataBinderMapperImpl
   * checks for this layout, or binding throws.
   */
  public static BaseRecyclerDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRecyclerDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseRecyclerDialogFragmentBinding)bind(component, view, R.layout.base_recycler_dialog_fragment);
  }
}
