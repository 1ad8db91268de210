/*
 * Holds the views of one amenity row, a LinearLayout container with an ImageView and a TextView,
 * with no bindable variables. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads build the
 * binding for amenity_row_element through ViewDataBinding and cast the result to this type.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for amenity_row_element: one amenity of a segment, with its icon and text.
 */
public abstract class AmenityRowElementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * The subclass has already found the views, and they are kept in final fields, so they stay the
   * same for the life of the binding.
   */
  protected AmenityRowElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.label = label;
  }

  @NonNull
  public static AmenityRowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static AmenityRowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated row is added to root as well as
    // returned inside the binding.
    return (AmenityRowElementBinding)inflateInternal(inflater, R.layout.amenity_row_element, root, attachToRoot, component);
  }

  @NonNull
  public static AmenityRowElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static AmenityRowElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AmenityRowElementBinding)inflateInternal(inflater, R.layout.amenity_row_element, null, false, component);
  }

  @NonNull
  public static AmenityRowElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static AmenityRowElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from amenity_row_element; the layout id picks which binding
    // class is made.
    return (AmenityRowElementBinding)bind(component, view, R.layout.amenity_row_element);
  }
}
