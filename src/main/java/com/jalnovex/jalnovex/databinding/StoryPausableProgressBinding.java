/*
 * Gives typed access to the three plain View fields of the story_pausable_progress layout,
 * backProgress, frontProgress and maxProgress, each set once by the constructor. The inflate
 * overloads create the tree from R.layout.story_pausable_progress and return the binding, and bind
 * wraps a tree inflated from that layout earlier. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so only the
 * component-taking overloads name the layout id.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

@SuppressWarnings("unchecked")
public abstract class StoryPausableProgressBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get layout and visibility control but no widget-specific
   * methods.
   */
  @NonNull
  public final View backProgress;

  @NonNull
  public final View frontProgress;

  @NonNull
  public final View maxProgress;

  protected StoryPausableProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backProgress, View frontProgress, View maxProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backProgress = backProgress;
    this.frontProgress = frontProgress;
    this.maxProgress = maxProgress;
  }

  @NonNull
  public static StoryPausableProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new tree is
   * added to root.
   */
  @Deprecated
  @NonNull
  public static StoryPausableProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryPausableProgressBinding>inflateInternal(inflater, R.layout.story_pausable_progress, root, attachToRoot, component);
  }

  @NonNull
  public static StoryPausableProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static StoryPausableProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryPausableProgressBinding>inflateInternal(inflater, R.layout.story_pausable_progress, null, false, component);
  }

  @NonNull
  public static StoryPausableProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a story_pausable_progress layout.
   */
  @Deprecated
  @NonNull
  public static StoryPausableProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryPausableProgressBinding)bind(component, view, R.layout.story_pausable_progress);
  }
}
