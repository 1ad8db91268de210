/*
 * Gives typed access to the review user layout, either by inflating it or by attaching to a view
 * already inflated from it. All factories end in inflateInternal or bind with
 * R.layout.review_user, so the result is always this binding type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ReviewUserBinding extends ViewDataBinding {
  /**
   * Takes 0 local fields from the implementation, so no observable object is tracked.
   */
  protected ReviewUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, behaving like the four-argument overload with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.review_user into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ReviewUserBinding>inflateInternal(inflater, R.layout.review_user, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached.
    return ViewDataBinding.<ReviewUserBinding>inflateInternal(inflater, R.layout.review_user, null, false, component);
  }

  public static ReviewUserBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.review_user, since bind
    // resolves the layout by that id.
    return (ReviewUserBinding)bind(component, view, R.layout.review_user);
  }
}
