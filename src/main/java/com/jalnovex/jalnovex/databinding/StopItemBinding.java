/*
 * Gives callers typed access to the views of the stop_item layout, either by inflating that layout
 * or by wrapping a view tree that already came from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, so only the
 * component-taking overloads name R.layout.stop_item. The four view fields are final and set once
 * by the constructor, which StopItemBindingImpl calls with the views it found.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

@SuppressWarnings("unchecked")
public abstract class StopItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout stopContainer;

  @NonNull
  public final ImageView stopLogo;

  @NonNull
  public final LinearLayout stopTags;

  @NonNull
  public final ConstraintLayout waitingContainer;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; StopItemBindingImpl
   * passes 0, since this layout observes nothing.
   */
  protected StopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout stopContainer, ImageView stopLogo, LinearLayout stopTags,
      ConstraintLayout waitingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopContainer = stopContainer;
    this.stopLogo = stopLogo;
    this.stopTags = stopTags;
    this.waitingContainer = waitingContainer;
  }

  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root; with true, the new tree is added to root.
   */
  @Deprecated
  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StopItemBinding>inflateInternal(inflater, R.layout.stop_item, root, attachToRoot, component);
  }

  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the new view detached and without parent layout
   * parameters, so the caller must add it to a container.
   */
  @Deprecated
  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StopItemBinding>inflateInternal(inflater, R.layout.stop_item, null, false, component);
  }

  @NonNull
  public static StopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a stop_item layout.
   */
  @Deprecated
  @NonNull
  public static StopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StopItemBinding)bind(component, view, R.layout.stop_item);
  }
}
