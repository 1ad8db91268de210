/*
 * Exposes the toolbar, title, pager and profiles container of the stories_activity layout as final
 * fields, and offers inflate and bind entry points that return this abstract type. Two concrete
 * classes, StoriesActivityBindingImpl and StoriesActivityBindingSw600dpImpl, extend it and fill
 * the same four fields, so code holding a StoriesActivityBinding works with either. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnovex.jalnovex.R;

@SuppressWarnings("unchecked")
public abstract class StoriesActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar developerToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout profilesContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Both subclasses pass 0 for _localFieldCount because the layout observes no fields, and they
   * pass the views in this parameter order, not in their id order.
   */
  protected StoriesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar developerToolbar, ViewPager2 pager, FrameLayout profilesContainer,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developerToolbar = developerToolbar;
    this.pager = pager;
    this.profilesContainer = profilesContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @Deprecated
  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesActivityBinding>inflateInternal(inflater, R.layout.stories_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @Deprecated
  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesActivityBinding>inflateInternal(inflater, R.layout.stories_activity, null, false, component);
  }

  @NonNull
  public static StoriesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from stories_activity, whichever concrete class
   * then backs it.
   */
  @Deprecated
  @NonNull
  public static StoriesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoriesActivityBinding)bind(component, view, R.layout.stories_activity);
  }
}
