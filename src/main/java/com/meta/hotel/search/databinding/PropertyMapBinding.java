/*
 * Gives typed access to the property_map layout's address text, map view and map container, plus
 * static inflate and bind helpers. Every helper passes R.layout.property_map to ViewDataBinding's
 * inflateInternal or bind. The shorter overloads fill in DataBindingUtil's default component, and
 * the parent-less inflate passes a null root and attachToRoot false.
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

public abstract class PropertyMapBinding extends ViewDataBinding {
  /**
   * Final view references, set only by the constructor from the array the subclass maps.
   */
  @NonNull
  public final android.widget.TextView mapsAddress;

  /**
   * A Google Maps MapView reached directly through the binding.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView propertyMapView;

  @NonNull
  public final android.widget.FrameLayout propertyMapViewContainer;

  protected PropertyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mapsAddress,
      com.google.android.gms.maps.MapView propertyMapView,
      android.widget.FrameLayout propertyMapViewContainer) {
    // The count passed up is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapsAddress = mapsAddress;
    this.propertyMapView = propertyMapView;
    this.propertyMapViewContainer = propertyMapViewContainer;
  }

  @NonNull
  public static PropertyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyMapBinding>inflateInternal(inflater, R.layout.property_map, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned unattached and must be added to a parent by the caller.
    return ViewDataBinding.<PropertyMapBinding>inflateInternal(inflater, R.layout.property_map, null, false, component);
  }

  public static PropertyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from property_map and narrows the result to this type.
    return (PropertyMapBinding)bind(component, view, R.layout.property_map);
  }
}
