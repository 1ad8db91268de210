/*
 * Holds the views of search_header_view: a share button, a LoadingButton and the binding of an
 * included results header. As in the other layouts, the inflate and bind factories without a
 * component argument supply DataBindingUtil's default component. They delegate to deprecated
 * overloads that inflate or bind R.layout.search_header_view and cast the result.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import com.meta.core.ui.LoadingButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for search_header_view: the included results header, the share button and the fare alert bell.
 */
public abstract class SearchHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton faButton;

  /**
   * This is a binding object, not a view; the included layout's views are reached through its own
   * fields, and the outer binding invalidates and rebinds it along with itself.
   */
  @NonNull
  public final ResultsHeaderViewBinding resultsHeader;

  @NonNull
  public final ImageButton shareButton;

  /**
   * faButton, resultsHeader and shareButton must be passed in this order; each is stored as given.
   */
  protected SearchHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton faButton, ResultsHeaderViewBinding resultsHeader, ImageButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faButton = faButton;
    this.resultsHeader = resultsHeader;
    this.shareButton = shareButton;
  }

  @NonNull
  public static SearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchHeaderViewBinding)inflateInternal(inflater, R.layout.search_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SearchHeaderViewBinding)inflateInternal(inflater, R.layout.search_header_view, null, false, component);
  }

  @NonNull
  public static SearchHeaderViewBinding bind(@NonNull View view) {
    // view must be the root of an inflated search_header_view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SearchHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHeaderViewBinding)bind(component, view, R.layout.search_header_view);
  }
}
