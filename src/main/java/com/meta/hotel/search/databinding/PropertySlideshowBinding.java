/*
 * Gives typed access to the property_slideshow layout, whose one named view is a RecyclerView for
 * the slideshow. A static inflate method creates a fresh tree; a bind method attaches to an
 * existing tree. Each overload without a component fetches DataBindingUtil's default component and
 * passes it, with R.layout.property_slideshow, to ViewDataBinding.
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

public abstract class PropertySlideshowBinding extends ViewDataBinding {
  /**
   * The RecyclerView found by id in the layout, set once in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView slideshowRecyclerView;

  protected PropertySlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView slideshowRecyclerView) {
    // Observed-field count and component go to ViewDataBinding before the RecyclerView field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.slideshowRecyclerView = slideshowRecyclerView;
  }

  @NonNull
  public static PropertySlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null default component is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is attached to only when attachToRoot is true.
    return ViewDataBinding.<PropertySlideshowBinding>inflateInternal(inflater, R.layout.property_slideshow, root, attachToRoot, component);
  }

  @NonNull
  public static PropertySlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back without a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<PropertySlideshowBinding>inflateInternal(inflater, R.layout.property_slideshow, null, false, component);
  }

  public static PropertySlideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertySlideshowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree; the cast relies on the layout id.
    return (PropertySlideshowBinding)bind(component, view, R.layout.property_slideshow);
  }
}
