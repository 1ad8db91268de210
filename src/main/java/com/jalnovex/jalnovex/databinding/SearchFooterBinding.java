/*
 * Gives typed access to the two text views of the search_footer layout, and builds that binding in
 * one of two ways: by inflating the layout, or by attaching to a view tree already inflated from
 * it. Each public factory supplies DataBindingUtil's default binding component and forwards to its
 * deprecated overload. That overload hands the layout id to the ViewDataBinding helpers and casts
 * the result.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for search_footer: the price of a saved element and what it covers.
 */
public abstract class SearchFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchPriceInfo;

  @NonNull
  public final TextView searchUnitaryPrice;

  /**
   * Called by the concrete binding once it has found both views; the local field count sizes the
   * base class's table of observed fields.
   */
  protected SearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchPriceInfo, TextView searchUnitaryPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchPriceInfo = searchPriceInfo;
    this.searchUnitaryPrice = searchUnitaryPrice;
  }

  @NonNull
  public static SearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root only lends layout parameters unless attachToRoot is true, in
    // which case the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchFooterBinding)inflateInternal(inflater, R.layout.search_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SearchFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SearchFooterBinding)inflateInternal(inflater, R.layout.search_footer, null, false, component);
  }

  @NonNull
  public static SearchFooterBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree inflated from search_footer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SearchFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFooterBinding)bind(component, view, R.layout.search_footer);
  }
}
