/*
 * Gives typed access to the views of the searchable_recycler_fragment layout. A factory method
 * either inflates the layout or wraps a view that is already inflated. The data binding library
 * then builds the concrete subclass, which finds the views and passes them to the protected
 * constructor. Callers read the four public view fields. The overloads without a component
 * delegate to the ones that take one, using the library's default.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.meta.core.R;

/**
 * Binding for searchable_recycler_fragment: a search bar above the list of results.
 */
public abstract class SearchableRecyclerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearEditTextButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * Each view is stored exactly as passed, in the order the subclass supplies them from its slot
   * array. _localFieldCount counts the observed fields; the subclass shown passes 0.
   */
  protected SearchableRecyclerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearEditTextButton, ProgressBar loadingIndicator, RecyclerView recyclerView, EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEditTextButton = clearEditTextButton;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root view; with
   * true, the view is also added to root.
   */
  @NonNull
  public static SearchableRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchableRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchableRecyclerFragmentBinding>inflateInternal(inflater, R.layout.searchable_recycler_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container and the view is not attached.
   */
  @NonNull
  public static SearchableRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchableRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchableRecyclerFragmentBinding>inflateInternal(inflater, R.layout.searchable_recycler_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * library's result to this type.
   */
  public static SearchableRecyclerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchableRecyclerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchableRecyclerFragmentBinding)bind(component, view, R.layout.searchable_recycler_fragment);
  }
}
