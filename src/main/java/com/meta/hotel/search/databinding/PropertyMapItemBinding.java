/*
 * Gives typed access to the property_map_item layout's main image, price text and the two property
 * info views, plus static inflate and bind helpers. Every helper passes R.layout.property_map_item
 * to ViewDataBinding's inflateInternal or bind. The overloads without a component argument use
 * DataBindingUtil's default component, and the parent-less inflate passes a null root with
 * attachToRoot false.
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

public abstract class PropertyMapItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass takes it from slot 1 of its mapped array.
   */
  @NonNull
  public final android.widget.ImageView mainImage;

  /**
   * Set once by the constructor from slot 4 of the subclass's array.
   */
  @NonNull
  public final android.widget.TextView price;

  /**
   * From slot 2; the secondary info view below comes from slot 3.
   */
  @NonNull
  public final com.meta.hotel.search.ui.view.PropertyInfoView propertyInfo;

  @NonNull
  public final com.meta.hotel.search.ui.view.PropertySecondaryInfoView propertySecondaryInfo;

  protected PropertyMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mainImage,
      android.widget.TextView price,
      com.meta.hotel.search.ui.view.PropertyInfoView propertyInfo,
      com.meta.hotel.search.ui.view.PropertySecondaryInfoView propertySecondaryInfo) {
    // The field count passed up tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
    this.price = price;
    this.propertyInfo = propertyInfo;
    this.propertySecondaryInfo = propertySecondaryInfo;
  }

  @NonNull
  public static PropertyMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyMapItemBinding>inflateInternal(inflater, R.layout.property_map_item, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the returned view is unattached, and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<PropertyMapItemBinding>inflateInternal(inflater, R.layout.property_map_item, null, false, component);
  }

  public static PropertyMapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyMapItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from property_map_item; the cast narrows the generic result.
    return (PropertyMapItemBinding)bind(component, view, R.layout.property_map_item);
  }
}
