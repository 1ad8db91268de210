/*
 * Exposes the stories_home_fragment layout through two final fields: carouselHeader, a
 * CarouselHeaderBinding for an included layout, and profilesContainer, a FrameLayout. The inflate
 * overloads create the tree from R.layout.stories_home_fragment and bind wraps an existing one;
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. StoriesHomeFragmentBindingImpl supplies the views and keeps the
 * included binding in step with this one.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

@SuppressWarnings("unchecked")
public abstract class StoriesHomeFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: its own fields reach the included layout's views, and the
   * outer binding tracks its pending state.
   */
  @NonNull
  public final CarouselHeaderBinding carouselHeader;

  @NonNull
  public final FrameLayout profilesContainer;

  /**
   * StoriesHomeFragmentBindingImpl passes 1 for _localFieldCount, the one observed field being
   * carouselHeader.
   */
  protected StoriesHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselHeaderBinding carouselHeader, FrameLayout profilesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselHeader = carouselHeader;
    this.profilesContainer = profilesContainer;
  }

  @NonNull
  public static StoriesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoriesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesHomeFragmentBinding>inflateInternal(inflater, R.layout.stories_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoriesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned root is detached and the caller
   * attaches it.
   */
  @Deprecated
  @NonNull
  public static StoriesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesHomeFragmentBinding>inflateInternal(inflater, R.layout.stories_home_fragment, null, false, component);
  }

  @NonNull
  public static StoriesHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a stories_home_fragment layout.
   */
  @Deprecated
  @NonNull
  public static StoriesHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoriesHomeFragmentBinding)bind(component, view, R.layout.stories_home_fragment);
  }
}
