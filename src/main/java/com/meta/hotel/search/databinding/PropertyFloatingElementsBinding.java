/*
 * Holds the typed handles for the property_floating_elements layout, a flow layout and a show-more
 * label, plus static entry points that inflate the layout or attach to an existing inflated view.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the component-taking overloads, which call into ViewDataBinding.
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

public abstract class PropertyFloatingElementsBinding extends ViewDataBinding {
  @NonNull
  public final com.meta.core.ui.BaseFlowLayout flowLayoutContainer;

  @NonNull
  public final android.widget.TextView showMore;

  /**
   * Only stores views that the subclass has already looked up and cast; the local field count goes
   * straight to the base class.
   */
  protected PropertyFloatingElementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meta.core.ui.BaseFlowLayout flowLayoutContainer,
      android.widget.TextView showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutContainer = flowLayoutContainer;
    this.showMore = showMore;
  }

  @NonNull
  public static PropertyFloatingElementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component, which may be null, and keeps the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyFloatingElementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated root to root; false uses root only for layout
    // params.
    return ViewDataBinding.<PropertyFloatingElementsBinding>inflateInternal(inflater, R.layout.property_floating_elements, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyFloatingElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyFloatingElementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against a
    // container.
    return ViewDataBinding.<PropertyFloatingElementsBinding>inflateInternal(inflater, R.layout.property_floating_elements, null, false, component);
  }

  public static PropertyFloatingElementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyFloatingElementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a property_floating_elements layout.
    return (PropertyFloatingElementsBinding)bind(component, view, R.layout.property_floating_elements);
  }
}
