/*
 * Holds the typed handles for the property_info layout: name, stars, location and tax labels plus
 * a favorite button. It also has static helpers to inflate that layout or bind an existing root.
 * The helpers without a component argument use DataBindingUtil's default component and forward to
 * the variants that call ViewDataBinding.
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

public abstract class PropertyInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton favoriteButton;

  @NonNull
  public final android.widget.TextView locationLabel;

  @NonNull
  public final android.widget.TextView nameLabel;

  @NonNull
  public final android.widget.TextView starsLabel;

  @NonNull
  public final android.widget.TextView taxInfoLabel;

  /**
   * Only stores the five views the subclass has already cast; the parameter order is alphabetical
   * by field, not by layout position.
   */
  protected PropertyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton favoriteButton,
      android.widget.TextView locationLabel,
      android.widget.TextView nameLabel,
      android.widget.TextView starsLabel,
      android.widget.TextView taxInfoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favoriteButton;
    this.locationLabel = locationLabel;
    this.nameLabel = nameLabel;
    this.starsLabel = starsLabel;
    this.taxInfoLabel = taxInfoLabel;
  }

  @NonNull
  public static PropertyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null; the parent and attach choice pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the root to root; false uses root only for layout params.
    return ViewDataBinding.<PropertyInfoBinding>inflateInternal(inflater, R.layout.property_info, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no container to apply to.
    return ViewDataBinding.<PropertyInfoBinding>inflateInternal(inflater, R.layout.property_info, null, false, component);
  }

  public static PropertyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a property_info layout.
    return (PropertyInfoBinding)bind(component, view, R.layout.property_info);
  }
}
