/*
 * Gives typed access to the title and price text views of sorting_cell_item. Callers hold this
 * abstract type. The inflate and bind factories hand the work to ViewDataBinding, so the library
 * supplies the implementation for the layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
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
 * Binding for sorting_cell_item: one criterion of the sort sheet and its best price.
 */
public abstract class SortingCellItemBinding extends ViewDataBinding {
  /**
   * Holds the view mapped for sorting_price; it is set once in the constructor.
   */
  @NonNull
  public final TextView sortingPrice;

  @NonNull
  public final TextView sortingTitle;

  /**
   * Price comes before title here. The implementation passes its mapped views in this parameter
   * order, which is not the order of their ids.
   */
  protected SortingCellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sortingPrice, TextView sortingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortingPrice = sortingPrice;
    this.sortingTitle = sortingTitle;
  }

  @NonNull
  public static SortingCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SortingCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SortingCellItemBinding)inflateInternal(inflater, R.layout.sorting_cell_item, root, attachToRoot, component);
  }

  @NonNull
  public static SortingCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SortingCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SortingCellItemBinding)inflateInternal(inflater, R.layout.sorting_cell_item, null, false, component);
  }

  @NonNull
  public static SortingCellItemBinding bind(@NonNull View view) {
    // Casts the result to this type, so the view must be the root of a sorting_cell_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SortingCellItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SortingCellItemBinding)bind(component, view, R.layout.sorting_cell_item);
  }
}
