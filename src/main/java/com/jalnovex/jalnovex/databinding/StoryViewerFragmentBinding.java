/*
 * Collects six views of the story_viewer_fragment layout into public final fields, from the
 * ConstraintLayout container down to the ProfileHeaderView, the StoriesProgressView and the
 * RelativeLayout story container. Instances are created only through the static inflate and bind
 * methods or a subclass, since the constructor is protected. Each short factory fills in
 * DataBindingUtil's default component and calls the deprecated overload. That overload passes
 * R.layout.story_viewer_fragment to ViewDataBinding and casts the returned binding to this type.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.stories.ui.header.ProfileHeaderView;
import com.jalnovex.jalnovex.stories.ui.progress.StoriesProgressView;

public abstract class StoryViewerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final LinearLayout profileContainerView;

  @NonNull
  public final ProfileHeaderView profileView;

  @NonNull
  public final StoriesProgressView progressView;

  @NonNull
  public final RelativeLayout storyContainer;

  /**
   * Takes the views in the order the fields are declared; the ViewDataBinding constructor runs
   * first with the component, root and local field count.
   */
  protected StoryViewerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout loadingView, LinearLayout profileContainerView,
      ProfileHeaderView profileView, StoriesProgressView progressView,
      RelativeLayout storyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingView = loadingView;
    this.profileContainerView = profileContainerView;
    this.profileView = profileView;
    this.progressView = progressView;
    this.storyContainer = storyContainer;
  }

  @NonNull
  public static StoryViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static StoryViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (StoryViewerFragmentBinding)inflateInternal(inflater, R.layout.story_viewer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoryViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static StoryViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied until it is added
    // to a container.
    return (StoryViewerFragmentBinding)inflateInternal(inflater, R.layout.story_viewer_fragment, null, false, component);
  }

  @NonNull
  public static StoryViewerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static StoryViewerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding of a view already inflated from story_viewer_fragment by that layout
    // id.
    return (StoryViewerFragmentBinding)bind(component, view, R.layout.story_viewer_fragment);
  }
}
