/*
 * Holds the two views of the developer search row, its container and a search button, as typed
 * fields. A subclass passes them in through the protected constructor. Instances come from
 * inflate, which creates R.layout.developer_search_item, or from bind, which wraps an existing
 * root. The shorter overloads supply DataBindingUtil's default component before delegating.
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

import com.google.android.material.button.MaterialButton;
import com.jalnovex.jalnovex.R;

/**
 * Both fields are final, non-null, and assigned once.
 */
public abstract class DeveloperSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * Stores the resolved views after the base class has taken the root and the field count.
   */
  protected DeveloperSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MaterialButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchButton = searchButton;
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller adds the root
   * later.
   */
  @NonNull
  public static DeveloperSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal creates developer_search_item and returns its registered binding class.
    return ViewDataBinding.<DeveloperSearchItemBinding>inflateInternal(inflater, R.layout.developer_search_item, parent, attachToParent, component);
  }

  @NonNull
  public static DeveloperSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeveloperSearchItemBinding>inflateInternal(inflater, R.layout.developer_search_item, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static DeveloperSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeveloperSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from developer_search_item.
    return (DeveloperSearchItemBinding)bind(component, view, R.layout.developer_search_item);
  }
}
