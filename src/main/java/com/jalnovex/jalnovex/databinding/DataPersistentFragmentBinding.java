/*
 * Typed handle to the views of the data_persistent_fragment layout: an empty-state image and title
 * inside a placeholder container, and the RecyclerView that holds the list. Instances come only
 * from the static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which build the binding
 * through ViewDataBinding for this one layout resource.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;

public abstract class DataPersistentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyPersistencyImage;

  @NonNull
  public final TextView emptyPersistencyTitle;

  @NonNull
  public final LinearLayout persistencyPlaceholderContainer;

  @NonNull
  public final RecyclerView persistencyRecyclerView;

  /**
   * Each view field is set once from the views found in the inflated layout; the local field count
   * tells the base class how many observable fields it has to watch.
   */
  protected DataPersistentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyPersistencyImage, TextView emptyPersistencyTitle,
      LinearLayout persistencyPlaceholderContainer, RecyclerView persistencyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPersistencyImage = emptyPersistencyImage;
    this.emptyPersistencyTitle = emptyPersistencyTitle;
    this.persistencyPlaceholderContainer = persistencyPlaceholderContainer;
    this.persistencyRecyclerView = persistencyRecyclerView;
  }

  @NonNull
  public static DataPersistentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataPersistentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataPersistentFragmentBinding>inflateInternal(inflater, R.layout.data_persistent_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DataPersistentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataPersistentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataPersistentFragmentBinding>inflateInternal(inflater, R.layout.data_persistent_fragment, null, false, component);
  }

  public static DataPersistentFragmentBinding bind(@NonNull View view) {
    // Gets the binding for a view already inflated from data_persistent_fragment, using the
    // default component, and casts it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataPersistentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataPersistentFragmentBinding)bind(component, view, R.layout.data_persistent_fragment);
  }
}
