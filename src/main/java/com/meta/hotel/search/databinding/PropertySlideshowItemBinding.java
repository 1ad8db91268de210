/*
 * Binding for the property_slideshow_item layout, holding an ImageView and a spacer View. The
 * static inflate methods build the tree, and the bind methods attach to a tree that already
 * exists. Each short overload adds DataBindingUtil's default component and forwards to the
 * overload that passes R.layout.property_slideshow_item to ViewDataBinding.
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

public abstract class PropertySlideshowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View spacer;

  /**
   * The two views are taken in alphabetical field order, image before spacer.
   */
  protected PropertySlideshowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      android.view.View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.spacer = spacer;
  }

  @NonNull
  public static PropertySlideshowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the registered default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySlideshowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<PropertySlideshowItemBinding>inflateInternal(inflater, R.layout.property_slideshow_item, root, attachToRoot, component);
  }

  @NonNull
  public static PropertySlideshowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySlideshowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<PropertySlideshowItemBinding>inflateInternal(inflater, R.layout.property_slideshow_item, null, false, component);
  }

  public static PropertySlideshowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertySlideshowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast assumes it came from property_slideshow_item.
    return (PropertySlideshowItemBinding)bind(component, view, R.layout.property_slideshow_item);
  }
}
