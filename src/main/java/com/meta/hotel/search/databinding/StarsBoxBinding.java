/*
 * Turns the stars_box layout into a typed binding object that exposes its title text, its
 * container of box buttons and a bottom spacer view. It can either inflate the layout or attach to
 * an existing view. Overloads without a component pass DataBindingUtil's default component to the
 * ones that take one. Those overloads give R.layout.stars_box to the base ViewDataBinding inflate
 * or bind call.
 */
package com.meta.hotel.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.search.R;

/**
 * Instances come only from the static inflate and bind methods, because the class is abstract and
 * its constructor protected.
 */
public abstract class StarsBoxBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpacer;

  /**
   * Holds the LinearLayout from the layout. Its child views are not declared here, so they are
   * reached through this container.
   */
  @NonNull
  public final LinearLayout boxButtonsContainer;

  @NonNull
  public final TextView title;

  /**
   * The three views are assigned once and are marked non-null, so the stars_box layout must
   * provide each of them.
   */
  protected StarsBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpacer, LinearLayout boxButtonsContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.boxButtonsContainer = boxButtonsContainer;
    this.title = title;
  }

  @NonNull
  public static StarsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments reach the inflater unchanged, so callers can attach the
    // box to a parent now or later.
    return ViewDataBinding.<StarsBoxBinding>inflateInternal(inflater, R.layout.stars_box, root, attachToRoot, component);
  }

  @NonNull
  public static StarsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarsBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attachToRoot give a detached view with no parent layout params.
    return ViewDataBinding.<StarsBoxBinding>inflateInternal(inflater, R.layout.stars_box, null, false, component);
  }

  public static StarsBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarsBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from stars_box, because the base bind looks up the
    // binding by that layout id.
    return (StarsBoxBinding)bind(component, view, R.layout.stars_box);
  }
}
