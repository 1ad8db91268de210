/*
 * Turns the search_map_fragment layout into a typed binding object that exposes its RecyclerView.
 * It can either inflate the layout or attach to a view that already holds it. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads give the layout id to the base ViewDataBinding calls, which build the
 * concrete binding.
 */
package com.meta.hotel.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meta.hotel.search.R;

/**
 * The class is abstract and its constructor protected, so callers get instances only from the
 * static inflate and bind methods.
 */
public abstract class SearchMapFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it keeps pointing at the list view found
   * in the layout when the binding was created.
   */
  @NonNull
  public final RecyclerView searchRecyclerView;

  protected SearchMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRecyclerView = searchRecyclerView;
  }

  @NonNull
  public static SearchMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments reach the inflater unchanged, so a false attachToRoot
    // gives the inflated view its layout params from root without adding it to root.
    return ViewDataBinding.<SearchMapFragmentBinding>inflateInternal(inflater, R.layout.search_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot leave the inflated view detached and without layout
    // params from any parent.
    return ViewDataBinding.<SearchMapFragmentBinding>inflateInternal(inflater, R.layout.search_map_fragment, null, false, component);
  }

  public static SearchMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from search_map_fragment, because the base bind
    // picks the binding type from that layout id.
    return (SearchMapFragmentBinding)bind(component, view, R.layout.search_map_fragment);
  }
}
