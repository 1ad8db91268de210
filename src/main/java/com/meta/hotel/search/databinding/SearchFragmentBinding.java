/*
 * Gives typed, non-null access to the eight views of the search_fragment layout, plus the static
 * factories that build the binding. The views are the destination label, the sort, filters and map
 * buttons, the result list, and a state area with a message and an action. Each inflate without a
 * component passes DataBindingUtil's default component to its deprecated twin, which inflates
 * R.layout.search_fragment through ViewDataBinding.inflateInternal. bind wraps a view already
 * inflated from that layout. Subclasses call the protected constructor once with the views they
 * found, and the final fields do not change after that.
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

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView destinationLabel;

  @NonNull
  public final android.widget.Button filtersButton;

  @NonNull
  public final android.widget.Button mapButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;

  @NonNull
  public final android.widget.Button sortButton;

  @NonNull
  public final android.widget.Button stateAction;

  @NonNull
  public final android.widget.LinearLayout stateContainer;

  @NonNull
  public final android.widget.TextView stateMessage;

  /**
   * The view parameters come in alphabetical order of field name, not layout order, and subclasses
   * must pass views in this order; for example, SearchFragmentBindingImpl passes its filters slot
   * second.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView destinationLabel,
      android.widget.Button filtersButton,
      android.widget.Button mapButton,
      androidx.recyclerview.widget.RecyclerView searchRecyclerView,
      android.widget.Button sortButton,
      android.widget.Button stateAction,
      android.widget.LinearLayout stateContainer,
      android.widget.TextView stateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationLabel = destinationLabel;
    this.filtersButton = filtersButton;
    this.mapButton = mapButton;
    this.searchRecyclerView = searchRecyclerView;
    this.sortButton = sortButton;
    this.stateAction = stateAction;
    this.stateContainer = stateContainer;
    this.stateMessage = stateMessage;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the tree is inflated detached, so the caller must attach it.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from search_fragment, since the lookup goes by
    // that layout id.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
