/*
 * Gives typed access to the single CardView, container, at the root of the
 * story_profile_loading_item layout. Static inflate and bind factories create or look up the
 * binding. The short overloads fill in DataBindingUtil's default component, and the deprecated
 * ones pass the layout id to ViewDataBinding and cast what comes back. The protected constructor
 * is reached only through these factories and subclasses.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public abstract class StoryProfileLoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  /**
   * The CardView is stored after the ViewDataBinding constructor returns and is marked non-null,
   * so subclasses must pass the inflated root.
   */
  protected StoryProfileLoadingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static StoryProfileLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfileLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root as well as returned; either way the binding
    // wraps the layout's own root, not the parent.
    return (StoryProfileLoadingItemBinding)inflateInternal(inflater, R.layout.story_profile_loading_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryProfileLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfileLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoryProfileLoadingItemBinding)inflateInternal(inflater, R.layout.story_profile_loading_item, null, false, component);
  }

  @NonNull
  public static StoryProfileLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfileLoadingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoryProfileLoadingItemBinding)bind(component, view, R.layout.story_profile_loading_item);
  }
}
