/*
 * Typed handles for the home screen layout: three fragment containers, three FrameLayout
 * containers and the included service-selector binding, plus factories for
 * R.layout.home_screen_fragment. Inflate overloads route to inflateInternal and bind overloads
 * route to the three-argument bind. DataBindingUtil's default component fills in when none is
 * passed. Each field is final and is set once in the constructor.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for home_screen_fragment.
 */
public abstract class HomeScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView carsFormFragment;

  @NonNull
  public final FragmentContainerView flightsFormFragment;

  @NonNull
  public final FrameLayout homeMediaContainer;

  @NonNull
  public final FragmentContainerView hotelsFormFragment;

  /**
   * This is the binding of an included layout, not a view; the selector's own views are reached
   * through its fields.
   */
  @NonNull
  public final HomeServiceSelectorsBinding serviceSelector;

  @NonNull
  public final FrameLayout storiesContainer;

  @NonNull
  public final FrameLayout userSearchesContainer;

  /**
   * The arguments come in alphabetical field order, and the subclass casts its array slots to
   * match.
   */
  protected HomeScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView carsFormFragment,
      FragmentContainerView flightsFormFragment,
      FrameLayout homeMediaContainer,
      FragmentContainerView hotelsFormFragment,
      HomeServiceSelectorsBinding serviceSelector,
      FrameLayout storiesContainer,
      FrameLayout userSearchesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carsFormFragment = carsFormFragment;
    this.flightsFormFragment = flightsFormFragment;
    this.homeMediaContainer = homeMediaContainer;
    this.hotelsFormFragment = hotelsFormFragment;
    this.serviceSelector = serviceSelector;
    this.storiesContainer = storiesContainer;
    this.userSearchesContainer = userSearchesContainer;
  }

  @NonNull
  public static HomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the new view is not added
    // to it.
    return ViewDataBinding.<HomeScreenFragmentBinding>inflateInternal(inflater, R.layout.home_screen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without parent layout params.
    return ViewDataBinding.<HomeScreenFragmentBinding>inflateInternal(inflater, R.layout.home_screen_fragment, null, false, component);
  }

  @NonNull
  public static HomeScreenFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from home_screen_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is found from the layout id, which is what lets the result be cast to this
    // type.
    return (HomeScreenFragmentBinding)bind(component, view, R.layout.home_screen_fragment);
  }
}
