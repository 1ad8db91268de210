/*
 * Gives typed access to the data settings fragment layout: a button bar holding a confirm button,
 * a separator, and the settings list. A subclass supplies the views through the protected
 * constructor. Callers get an instance either by inflating a new view tree or by binding one that
 * already exists. Each overload without a component forwards DataBindingUtil's default component
 * to its deprecated counterpart.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.ui.base.SquareButton;

/**
 * The four view fields are final and are set only in the constructor, so they never change for the
 * life of a binding.
 */
public abstract class DataSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final SquareButton confirmButton;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected DataSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, SquareButton confirmButton, View separator,
      RecyclerView settingsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.confirmButton = confirmButton;
    this.separator = separator;
    this.settingsRecyclerView = settingsRecyclerView;
  }

  /**
   * When attachToParent is true, the new root is added to parent. Otherwise parent only provides
   * layout params, and a null parent gives none.
   */
  @NonNull
  public static DataSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.data_settings_fragment and returns the binding class
    // registered for that layout id.
    return ViewDataBinding.<DataSettingsFragmentBinding>inflateInternal(inflater, R.layout.data_settings_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static DataSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataSettingsFragmentBinding>inflateInternal(inflater, R.layout.data_settings_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of building a new tree.
   */
  public static DataSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from data_settings_fragment.
    return (DataSettingsFragmentBinding)bind(component, view, R.layout.data_settings_fragment);
  }
}
