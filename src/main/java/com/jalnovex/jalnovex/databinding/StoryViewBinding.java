/*
 * Offers typed access to the story_view layout's ImageView, ProgressBar and StubbedWebView, plus
 * factories that build the binding. Inflating goes through inflateInternal with
 * R.layout.story_view, and binding an existing view goes through ViewDataBinding.bind with the
 * same id. The non-deprecated overloads only add DataBindingUtil's default component before
 * delegating, and every path casts the library's result to this class.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.stories.ui.viewer.view.StubbedWebView;

public abstract class StoryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StubbedWebView webView;

  /**
   * Superclass setup runs before the three views are assigned, and the fields are final, so they
   * cannot be swapped after construction.
   */
  protected StoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, StubbedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (StoryViewBinding)inflateInternal(inflater, R.layout.story_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view hierarchy
    // itself.
    return (StoryViewBinding)inflateInternal(inflater, R.layout.story_view, null, false, component);
  }

  @NonNull
  public static StoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static StoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that is the root of an inflated story_view; the cast depends on the library
    // returning a binding of this type.
    return (StoryViewBinding)bind(component, view, R.layout.story_view);
  }
}
