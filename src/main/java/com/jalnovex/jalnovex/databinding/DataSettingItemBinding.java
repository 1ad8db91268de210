/*
 * Exposes the five views of one data_setting_item row as final fields and offers the inflate and
 * bind overloads that build a binding for R.layout.data_setting_item. Each overload funnels into
 * the data binding library, which chooses the concrete subclass. That subclass supplies the views
 * to the protected constructor. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take the
 * component explicitly.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.meta.core.ui.ExpandableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnovex.jalnovex.R;

/**
 * Holds the views of data_setting_item, one consent row: title, description, required mark and toggle.
 */
public abstract class DataSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView dataSettingLabel;

  @NonNull
  public final TextView dataSettingRequired;

  @NonNull
  public final TextView dataSettingTitle;

  @NonNull
  public final SwitchCompat dataSettingToggle;

  @NonNull
  public final ConstraintLayout settingContainer;

  /**
   * The view parameters are assigned by position to the same-named fields, so a subclass must pass
   * them in exactly this order. Swapping the two TextViews still compiles but binds the title and
   * the required mark the wrong way round.
   */
  protected DataSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView dataSettingLabel, TextView dataSettingRequired, TextView dataSettingTitle, SwitchCompat dataSettingToggle, ConstraintLayout settingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSettingLabel = dataSettingLabel;
    this.dataSettingRequired = dataSettingRequired;
    this.dataSettingTitle = dataSettingTitle;
    this.dataSettingToggle = dataSettingToggle;
    this.settingContainer = settingContainer;
  }

  @NonNull
  public static DataSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. As with LayoutInflater, attachToRoot adds the row to root only when root
    // is non-null.
    return ViewDataBinding.<DataSettingItemBinding>inflateInternal(inflater, R.layout.data_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static DataSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataSettingItemBinding>inflateInternal(inflater, R.layout.data_setting_item, null, false, component);
  }

  public static DataSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataSettingItemBinding)bind(component, view, R.layout.data_setting_item);
  }
}
