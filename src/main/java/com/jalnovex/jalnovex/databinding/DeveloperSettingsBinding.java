/*
 * Typed access to the developer settings screen's views: a toolbar, its title text, and a list.
 * The subclass resolves the views and hands them to the protected constructor. Callers obtain an
 * instance by inflating R.layout.developer_settings or by binding an existing root of that layout.
 * Every overload that lacks a component passes DataBindingUtil's default component to its
 * deprecated counterpart.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;

/**
 * The view fields are final and non-null, so they stay fixed for the life of this binding.
 */
public abstract class DeveloperSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView developerRecyclerView;

  @NonNull
  public final Toolbar developerToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The base constructor records the root and how many observable fields the subclass tracks, and
   * then the three views are stored.
   */
  protected DeveloperSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView developerRecyclerView, Toolbar developerToolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developerRecyclerView = developerRecyclerView;
    this.developerToolbar = developerToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * attachToParent decides whether the root joins parent now. parent, if not null, also supplies
   * layout params.
   */
  @NonNull
  public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate calls end here, with developer_settings as the layout id.
    return ViewDataBinding.<DeveloperSettingsBinding>inflateInternal(inflater, R.layout.developer_settings, parent, attachToParent, component);
  }

  @NonNull
  public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeveloperSettingsBinding>inflateInternal(inflater, R.layout.developer_settings, null, false, component);
  }

  /**
   * For a screen whose view tree is already inflated, this returns its binding without building a
   * new tree.
   */
  public static DeveloperSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeveloperSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a developer_settings root.
    return (DeveloperSettingsBinding)bind(component, view, R.layout.developer_settings);
  }
}
