/*
 * Abstract binding for on_board_activity that exposes two LoadingButtons and a ViewPager2 as
 * public final fields. The concrete binding fills these fields once in its constructor from the
 * mapped view array. Callers obtain an instance only through the static inflate and bind
 * overloads, which pass the on_board_activity id to ViewDataBinding and use either the default or
 * a supplied component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.meta.core.ui.LoadingButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for on_board_activity.
 */
public abstract class OnBoardActivityBinding extends ViewDataBinding {
  /**
   * View with id confirm_button; never null once constructed.
   */
  @NonNull
  public final LoadingButton confirmButton;

  /**
   * View with id neutral_button.
   */
  @NonNull
  public final LoadingButton neutralButton;

  /**
   * View with id pager.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * The three views arrive already cast by the subclass; this constructor only stores them.
   */
  protected OnBoardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton confirmButton,
      LoadingButton neutralButton,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.neutralButton = neutralButton;
    this.pager = pager;
  }

  @NonNull
  public static OnBoardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against its
    // params.
    return ViewDataBinding.<OnBoardActivityBinding>inflateInternal(inflater, R.layout.on_board_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<OnBoardActivityBinding>inflateInternal(inflater, R.layout.on_board_activity, null, false, component);
  }

  @NonNull
  public static OnBoardActivityBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an on_board_activity inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class that the result is cast to.
    return (OnBoardActivityBinding)bind(component, view, R.layout.on_board_activity);
  }
}
