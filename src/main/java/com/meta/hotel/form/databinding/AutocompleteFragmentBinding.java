/*
 * Typed handle for the autocomplete_fragment layout. It exposes the RecyclerView and the included
 * search bar's own binding. All the static inflate and bind methods go through ViewDataBinding
 * with R.layout.autocomplete_fragment. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept any component object.
 */
package com.meta.hotel.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meta.core.databinding.SimpleSearchBarBinding;
import com.meta.hotel.form.R;

public abstract class AutocompleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView autocompleteRecyclerView;

  /**
   * searchBar is the nested binding for the included simple_search_bar layout, not a View, so its
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final SimpleSearchBarBinding searchBar;

  protected AutocompleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView autocompleteRecyclerView, SimpleSearchBarBinding searchBar) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteRecyclerView = autocompleteRecyclerView;
    this.searchBar = searchBar;
  }

  @NonNull
  public static AutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutocompleteFragmentBinding>inflateInternal(inflater, R.layout.autocomplete_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so layout params declared on the layout's root element are not
    // resolved during inflation.
    return ViewDataBinding.<AutocompleteFragmentBinding>inflateInternal(inflater, R.layout.autocomplete_fragment, null, false, component);
  }

  public static AutocompleteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to create for the view. The cast
    // assumes the view was inflated from autocomplete_fragment.
    return (AutocompleteFragmentBinding)bind(component, view, R.layout.autocomplete_fragment);
  }
}
