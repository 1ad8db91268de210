/*
 * Gives typed access to four views of the story_profile_background_item layout: a background
 * ImageView, a ProfileIconView from the stories header package, a TextView for the profile name,
 * and a plain View named seenLayer. Each is final and set once by the constructor. inflate builds
 * a new tree from R.layout.story_profile_background_item and bind wraps an existing one; overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the one that takes
 * it.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.stories.ui.header.ProfileIconView;

@SuppressWarnings("unchecked")
public abstract class StoryProfileBackgroundItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ProfileIconView profileIconView;

  @NonNull
  public final TextView profileName;

  /**
   * Typed only as View, so the binding offers no widget-specific methods for it.
   */
  @NonNull
  public final View seenLayer;

  protected StoryProfileBackgroundItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, ProfileIconView profileIconView,
      TextView profileName, View seenLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.profileIconView = profileIconView;
    this.profileName = profileName;
    this.seenLayer = seenLayer;
  }

  @NonNull
  public static StoryProfileBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root; with true, the tree is added to root.
   */
  @Deprecated
  @NonNull
  public static StoryProfileBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryProfileBackgroundItemBinding>inflateInternal(inflater, R.layout.story_profile_background_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryProfileBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and has no parent layout parameters until
   * the caller adds it.
   */
  @Deprecated
  @NonNull
  public static StoryProfileBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryProfileBackgroundItemBinding>inflateInternal(inflater, R.layout.story_profile_background_item, null, false, component);
  }

  @NonNull
  public static StoryProfileBackgroundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a story_profile_background_item layout.
   */
  @Deprecated
  @NonNull
  public static StoryProfileBackgroundItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoryProfileBackgroundItemBinding)bind(component, view, R.layout.story_profile_background_item);
  }
}
