/*
 * Gives typed access to the reviews classification layout and exposes its flow layout container as
 * a field. Instances are built by inflating R.layout.reviews_classification_item or by binding a
 * view already inflated from it. Every path ends in inflateInternal or bind with that layout id,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ReviewsClassificationItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the implementation's mapped slot, so it is final and expected
   * non-null.
   */
  @NonNull
  public final com.meta.core.ui.BaseFlowLayout flowLayoutContainer;

  /**
   * The implementation passes 0 local fields and the already-cast flow layout view from its slot
   * array.
   */
  protected ReviewsClassificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meta.core.ui.BaseFlowLayout flowLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutContainer = flowLayoutContainer;
  }

  @NonNull
  public static ReviewsClassificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsClassificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.reviews_classification_item into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ReviewsClassificationItemBinding>inflateInternal(inflater, R.layout.reviews_classification_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewsClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsClassificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the root view comes back unattached.
    return ViewDataBinding.<ReviewsClassificationItemBinding>inflateInternal(inflater, R.layout.reviews_classification_item, null, false, component);
  }

  public static ReviewsClassificationItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewsClassificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.reviews_classification_item,
    // the id bind uses to find the binding type.
    return (ReviewsClassificationItemBinding)bind(component, view, R.layout.reviews_classification_item);
  }
}
