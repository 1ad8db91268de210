/*
 * Holds typed references to the icon, title and subtitle views of the rooms_preset_item layout, so
 * callers can reach them without looking them up. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or the base bind(component, view, layoutId) with
 * R.layout.rooms_preset_item. The shorter forms only add DataBindingUtil.getDefaultComponent().
 * The one-argument inflate also passes a null parent with attachToRoot false.
 */
package com.meta.hotel.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.form.R;

public abstract class RoomsPresetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Each view field is final and is assigned only here, so the subclass decides which inflated
   * view becomes which field.
   */
  protected RoomsPresetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView subtitleLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static RoomsPresetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomsPresetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomsPresetItemBinding>inflateInternal(inflater, R.layout.rooms_preset_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoomsPresetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomsPresetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything,
    // and the caller must add it to a parent itself.
    return ViewDataBinding.<RoomsPresetItemBinding>inflateInternal(inflater, R.layout.rooms_preset_item, null, false, component);
  }

  public static RoomsPresetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomsPresetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the result is cast
    // to this type before it is returned.
    return (RoomsPresetItemBinding)bind(component, view, R.layout.rooms_preset_item);
  }
}
