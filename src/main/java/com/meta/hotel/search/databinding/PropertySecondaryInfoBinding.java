/*
 * Wraps the property_secondary_info layout and exposes its two TextViews, one for reviews and one
 * for the score. Instances come either from the inflate methods, which create a fresh tree, or
 * from the bind methods, which attach to a tree that already exists. Each short overload supplies
 * DataBindingUtil's default component and delegates to the variant that passes this layout's id to
 * ViewDataBinding.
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

public abstract class PropertySecondaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView reviewsLabel;

  @NonNull
  public final android.widget.TextView scoreLabel;

  /**
   * The two TextViews are received in alphabetical field order, reviewsLabel first.
   */
  protected PropertySecondaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView reviewsLabel,
      android.widget.TextView scoreLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewsLabel = reviewsLabel;
    this.scoreLabel = scoreLabel;
  }

  @NonNull
  public static PropertySecondaryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySecondaryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; it is only attached to when attachToRoot is true.
    return ViewDataBinding.<PropertySecondaryInfoBinding>inflateInternal(inflater, R.layout.property_secondary_info, root, attachToRoot, component);
  }

  @NonNull
  public static PropertySecondaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySecondaryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<PropertySecondaryInfoBinding>inflateInternal(inflater, R.layout.property_secondary_info, null, false, component);
  }

  public static PropertySecondaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertySecondaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated elsewhere; the layout id selects this binding type before the cast.
    return (PropertySecondaryInfoBinding)bind(component, view, R.layout.property_secondary_info);
  }
}
