/*
 * Exposes no child views for the property_gallery layout, only static helpers to inflate it or
 * bind an existing root. The helpers without a component argument fall back to DataBindingUtil's
 * default component before calling into ViewDataBinding.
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

public abstract class PropertyGalleryBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout maps no ids; the local field count goes to the
   * base class.
   */
  protected PropertyGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PropertyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null; parent and attach choice pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root; false uses root only for layout params.
    return ViewDataBinding.<PropertyGalleryBinding>inflateInternal(inflater, R.layout.property_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<PropertyGalleryBinding>inflateInternal(inflater, R.layout.property_gallery, null, false, component);
  }

  public static PropertyGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a property_gallery layout.
    return (PropertyGalleryBinding)bind(component, view, R.layout.property_gallery);
  }
}
