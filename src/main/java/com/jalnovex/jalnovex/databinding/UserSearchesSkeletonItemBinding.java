/*
 * Binding type for R.layout.user_searches_skeleton_item, which exposes no view fields because its
 * concrete class maps only the root. Its factories mirror the other bindings: the inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. Those twins hand the layout id to ViewDataBinding to build the concrete binding. A caller
 * reaches the layout's view only through getRoot().
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding of user_searches_skeleton_item, the placeholder card shown while the saved searches load.
 */
public abstract class UserSearchesSkeletonItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the root is the only mapped view, kept in the concrete class.
   */
  protected UserSearchesSkeletonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserSearchesSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchesSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root straight away; otherwise the caller adds
    // getRoot() itself.
    return ViewDataBinding.<UserSearchesSkeletonItemBinding>inflateInternal(inflater, R.layout.user_searches_skeleton_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserSearchesSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchesSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserSearchesSkeletonItemBinding>inflateInternal(inflater, R.layout.user_searches_skeleton_item, null, false, component);
  }

  public static UserSearchesSkeletonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSearchesSkeletonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the concrete skeleton binding for this view.
    return (UserSearchesSkeletonItemBinding)bind(component, view, R.layout.user_searches_skeleton_item);
  }
}
