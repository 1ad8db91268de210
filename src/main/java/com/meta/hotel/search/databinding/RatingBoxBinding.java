/*
 * Gives typed access to the rating_box layout's title TextView, its LinearLayout of box buttons,
 * and a bottom spacer View. Static inflate methods create the tree from a LayoutInflater, and bind
 * methods wrap a tree inflated elsewhere. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that hand R.layout.rating_box to ViewDataBinding.
 */
package com.meta.hotel.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.search.R;

public abstract class RatingBoxBinding extends ViewDataBinding {
  /**
   * A plain View, so callers get only View methods on it.
   */
  @NonNull
  public final android.view.View bottomSpacer;

  /**
   * Container that holds the box buttons, exposed as a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout boxButtonsContainer;

  /**
   * The TextView for the box title.
   */
  @NonNull
  public final android.widget.TextView title;

  protected RatingBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomSpacer,
      android.widget.LinearLayout boxButtonsContainer,
      android.widget.TextView title) {
    // Component, root and observed-field count go to ViewDataBinding first; the three views follow
    // in alphabetical field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.boxButtonsContainer = boxButtonsContainer;
    this.title = title;
  }

  @NonNull
  public static RatingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<RatingBoxBinding>inflateInternal(inflater, R.layout.rating_box, root, attachToRoot, component);
  }

  @NonNull
  public static RatingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree with no parent layout parameters.
    return ViewDataBinding.<RatingBoxBinding>inflateInternal(inflater, R.layout.rating_box, null, false, component);
  }

  public static RatingBoxBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the rating_box layout id and casts it to this type.
    return (RatingBoxBinding)bind(component, view, R.layout.rating_box);
  }
}
