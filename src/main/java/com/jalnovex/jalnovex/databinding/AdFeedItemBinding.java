/*
 * Gives typed access to the ad_feed_item layout through its LinearLayout container. Every inflate
 * or bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.ad_feed_item.
 * The overloads without a component argument pass DataBindingUtil's default component, so both
 * routes yield the same binding.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for ad_feed_item: the container an ad view is placed in, among results or detail sections.
 */
public abstract class AdFeedItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view carrying the container id; annotated as never null.
   */
  @NonNull
  public final LinearLayout container;

  protected AdFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; a null root also means no
   * layout params come from a parent.
   */
  @NonNull
  public static AdFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static AdFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the generic result of inflateInternal to this binding type.
    return (AdFeedItemBinding)inflateInternal(inflater, R.layout.ad_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static AdFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (AdFeedItemBinding)inflateInternal(inflater, R.layout.ad_feed_item, null, false, component);
  }

  @NonNull
  public static AdFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static AdFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdFeedItemBinding)bind(component, view, R.layout.ad_feed_item);
  }
}
