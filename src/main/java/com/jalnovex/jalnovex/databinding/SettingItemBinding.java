/*
 * Gives typed access to the four views of setting_item and the static ways to obtain a binding:
 * inflate a fresh copy of the layout, or bind one already inflated. Overloads without a component
 * look up DataBindingUtil's default component and forward to the deprecated versions. Those pass
 * R.layout.setting_item to ViewDataBinding, and bind also casts its result to this type.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SwitchCompat;

import com.jalnovex.jalnovex.R;

/**
 * Holds the views of setting_item: the title, the current value, the arrow (or tick) and the switch of a settings row.
 */
public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  /**
   * A SwitchCompat from AppCompat rather than the platform Switch.
   */
  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView settingValue;

  /**
   * The four views must be passed in alphabetical field order, as the subclass does.
   */
  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImage, SwitchCompat settingSwitch, TextView settingTitle, TextView settingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.settingSwitch = settingSwitch;
    this.settingTitle = settingTitle;
    this.settingValue = settingValue;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true; otherwise it only supplies
    // layout parameters.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, null, false, component);
  }

  public static SettingItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from setting_item instead of inflating a new
    // one.
    return (SettingItemBinding)bind(component, view, R.layout.setting_item);
  }
}
