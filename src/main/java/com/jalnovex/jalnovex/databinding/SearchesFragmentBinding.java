/*
 * Binds searches_fragment, exposing a FrameLayout found by the searches_container id and the
 * nested binding of the included home_service_selectors layout. Overloads without a component take
 * DataBindingUtil's default one and delegate. Inflation uses the typed inflateInternal call, so it
 * needs no cast, while bind still casts.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for searches_fragment.
 */
public abstract class SearchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout searchesContainer;

  /**
   * A child binding rather than a view; the concrete binding forwards invalidation, the lifecycle
   * owner and rebinding to it.
   */
  @NonNull
  public final HomeServiceSelectorsBinding serviceSelector;

  protected SearchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout searchesContainer,
      HomeServiceSelectorsBinding serviceSelector) {
    // Sizes the base class's table of observed fields; the concrete binding passes 1 so it can
    // watch serviceSelector.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchesContainer = searchesContainer;
    this.serviceSelector = serviceSelector;
  }

  @NonNull
  public static SearchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchesFragmentBinding>inflateInternal(inflater, R.layout.searches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchesFragmentBinding>inflateInternal(inflater, R.layout.searches_fragment, null, false, component);
  }

  @NonNull
  public static SearchesFragmentBinding bind(@NonNull View view) {
    // view must be the root of a searches_fragment tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchesFragmentBinding)bind(component, view, R.layout.searches_fragment);
  }
}
