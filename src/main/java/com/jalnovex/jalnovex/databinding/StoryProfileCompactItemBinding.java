/*
 * Gives typed access to the story_profile_compact_item layout: a LinearLayout container, a
 * ProfileIconView and a TextView for the profile name, each final and set once by the constructor.
 * The inflate overloads build a new tree from R.layout.story_profile_compact_item and bind wraps
 * an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, so only those name the layout
 * id.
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

@SuppressWarnings("unchecked")
public abstract class StoryProfileCompactItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Same ProfileIconView type as in StoryProfileBackgroundItemBinding, so code that sets up the
   * icon can serve both item layouts.
   */
  @NonNull
  public final ProfileIconView profileIconView;

  @NonNull
  public final TextView profileName;

  protected StoryProfileCompactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ProfileIconView profileIconView,
      TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.profileIconView = profileIconView;
    this.profileName = profileName;
  }

  @NonNull
  public static StoryProfileCompactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root; with true, the tree is added to root.
   */
  @Deprecated
  @NonNull
  public static StoryProfileCompactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryProfileCompactItemBinding>inflateInternal(inflater, R.layout.story_profile_compact_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryProfileCompactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent leaves the returned root detached until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static StoryProfileCompactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryProfileCompactItemBinding>inflateInternal(inflater, R.layout.story_profile_compact_item, null, false, component);
  }

  @NonNull
  public static StoryProfileCompactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a story_profile_compact_item layout.
   */
  @Deprecated
  @NonNull
  public static StoryProfileCompactItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoryProfileCompactItemBinding)bind(component, view, R.layout.story_profile_compact_item);
  }
}
