/*
 * Holds the three views of the story_profile_view layout: a LinearLayout container, a
 * ProfileIconView and a TextView for the name. Static factories either inflate the layout or
 * attach to an existing root. The plain overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass R.layout.story_profile_view to ViewDataBinding and
 * downcast the binding it returns.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.stories.ui.header.ProfileIconView;

public abstract class StoryProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProfileIconView iconView;

  @NonNull
  public final TextView name;

  /**
   * Receives the views already located by the subclass and keeps them in public final fields, so
   * callers reach them directly without findViewById.
   */
  protected StoryProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProfileIconView iconView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.name = name;
  }

  @NonNull
  public static StoryProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if the library maps R.layout.story_profile_view to a subclass of this
    // type; otherwise it throws ClassCastException.
    return (StoryProfileViewBinding)inflateInternal(inflater, R.layout.story_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoryProfileViewBinding)inflateInternal(inflater, R.layout.story_profile_view, null, false, component);
  }

  @NonNull
  public static StoryProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that must already be the root of an inflated
    // story_profile_view.
    return (StoryProfileViewBinding)bind(component, view, R.layout.story_profile_view);
  }
}
