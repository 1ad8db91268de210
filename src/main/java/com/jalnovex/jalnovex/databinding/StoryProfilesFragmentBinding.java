/*
 * Exposes the five views of the story_profiles_fragment layout that are looked up by id: a
 * DirectionalRecyclerView, plus a LinearLayout, an ImageView, a TextView and a MaterialButton
 * whose ids share the stateful prefix. Callers get an instance by inflating the layout or by
 * binding to an inflated root. In both paths the short overload supplies DataBindingUtil's default
 * component. The deprecated overload then hands the layout id to ViewDataBinding and casts the
 * result to this class.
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

public abstract class StoryProfilesFragmentBinding extends ViewDataBinding {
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
   * Parameters follow the field order here, not the slot order of the array the subclass fills, so
   * the subclass must pass each view in this parameter order.
   */
  protected StoryProfilesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static StoryProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false uses root, if given, only for
    // layout parameters.
    return (StoryProfilesFragmentBinding)inflateInternal(inflater, R.layout.story_profiles_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoryProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoryProfilesFragmentBinding)inflateInternal(inflater, R.layout.story_profiles_fragment, null, false, component);
  }

  @NonNull
  public static StoryProfilesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static StoryProfilesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated story_profiles_fragment; this overload
    // only casts what the library's lookup returns.
    return (StoryProfilesFragmentBinding)bind(component, view, R.layout.story_profiles_fragment);
  }
}
