/*
 * Typed handle to the views of the user_searches_fragment layout: a DirectionalRecyclerView for
 * the list, and a stateful container holding an image, a message and a MaterialButton. Instances
 * come from the static inflate and bind methods. Each overload without a component passes
 * DataBindingUtil's default component to the matching deprecated overload, which does the work
 * through ViewDataBinding for the user_searches_fragment resource.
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

import com.google.android.material.button.MaterialButton;
import com.jalnovex.jalnovex.R;
import com.meta.core.ui.DirectionalRecyclerView;

public abstract class UserSearchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DirectionalRecyclerView recyclerView;

  @NonNull
  public final MaterialButton statefulAction;

  @NonNull
  public final LinearLayout statefulContainer;

  @NonNull
  public final ImageView statefulImage;

  @NonNull
  public final TextView statefulMessage;

  /**
   * All five view fields are set once here and are final, so a binding keeps pointing at the same
   * views for its whole life.
   */
  protected UserSearchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DirectionalRecyclerView recyclerView, MaterialButton statefulAction,
      LinearLayout statefulContainer, ImageView statefulImage, TextView statefulMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statefulAction = statefulAction;
    this.statefulContainer = statefulContainer;
    this.statefulImage = statefulImage;
    this.statefulMessage = statefulMessage;
  }

  @NonNull
  public static UserSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root gives the inflated view that container's layout params, and it is attached
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSearchesFragmentBinding>inflateInternal(inflater, R.layout.user_searches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserSearchesFragmentBinding>inflateInternal(inflater, R.layout.user_searches_fragment, null, false, component);
  }

  public static UserSearchesFragmentBinding bind(@NonNull View view) {
    // Casts the binding found for a view inflated from user_searches_fragment, resolved with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSearchesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserSearchesFragmentBinding)bind(component, view, R.layout.user_searches_fragment);
  }
}
