/*
 * Exposes the two ImageViews of the story_profile_icon_view layout, profileIcon and seenIcon, and
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. Each non-deprecated factory supplies DataBindingUtil's default component and forwards to its
 * deprecated overload. That overload calls into ViewDataBinding with the layout id and casts the
 * result to this type.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public abstract class StoryProfileIconViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ImageView seenIcon;

  /**
   * Protected, so instances come only from the factories or a subclass; the superclass constructor
   * runs first and the views are stored afterwards.
   */
  protected StoryProfileIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileIcon, ImageView seenIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileIcon = profileIcon;
    this.seenIcon = seenIcon;
  }

  @NonNull
  public static StoryProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (StoryProfileIconViewBinding)inflateInternal(inflater, R.layout.story_profile_icon_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryProfileIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the root's layout
    // attributes are not resolved against any parent.
    return (StoryProfileIconViewBinding)inflateInternal(inflater, R.layout.story_profile_icon_view, null, false, component);
  }

  @NonNull
  public static StoryProfileIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfileIconViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view by this layout id, so the view must be a root
    // inflated from story_profile_icon_view.
    return (StoryProfileIconViewBinding)bind(component, view, R.layout.story_profile_icon_view);
  }
}
