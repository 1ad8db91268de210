/*
 * Typed handles for the home searches layout: for both cars and flights, a FrameLayout container
 * and an included header binding, plus factories for R.layout.home_searches_fragment. Inflate
 * overloads end in inflateInternal and bind overloads end in the three-argument bind.
 * DataBindingUtil's default component is used when none is given. All four fields are final and
 * are set once by the constructor.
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

/**
 * Binding for home_searches_fragment.
 */
public abstract class HomeSearchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout carSearchesContainer;

  /**
   * This is a nested binding for an included header layout, not a view. The flight header below
   * uses the same binding type.
   */
  @NonNull
  public final HomeSearchesHeaderBinding carSearchesHeader;

  @NonNull
  public final FrameLayout flightSearchesContainer;

  @NonNull
  public final HomeSearchesHeaderBinding flightSearchesHeader;

  /**
   * The arguments arrive in alphabetical field order, which any subclass must follow when passing
   * its views.
   */
  protected HomeSearchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout carSearchesContainer,
      HomeSearchesHeaderBinding carSearchesHeader,
      FrameLayout flightSearchesContainer,
      HomeSearchesHeaderBinding flightSearchesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carSearchesContainer = carSearchesContainer;
    this.carSearchesHeader = carSearchesHeader;
    this.flightSearchesContainer = flightSearchesContainer;
    this.flightSearchesHeader = flightSearchesHeader;
  }

  @NonNull
  public static HomeSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<HomeSearchesFragmentBinding>inflateInternal(inflater, R.layout.home_searches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout params.
    return ViewDataBinding.<HomeSearchesFragmentBinding>inflateInternal(inflater, R.layout.home_searches_fragment, null, false, component);
  }

  @NonNull
  public static HomeSearchesFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from home_searches_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from this layout id, so the cast to this type holds.
    return (HomeSearchesFragmentBinding)bind(component, view, R.layout.home_searches_fragment);
  }
}
