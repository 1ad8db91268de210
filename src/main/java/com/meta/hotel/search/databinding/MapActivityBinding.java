/*
 * Gives typed access to six views of the map_activity layout: the filters and search buttons, the
 * floating actions container, the bottom info and map frames, and the state text view. Each field
 * is assigned once in the constructor. Callers inflate the layout through an inflate overload or
 * wrap an existing root with bind. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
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

public abstract class MapActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button filtersButton;

  @NonNull
  public final android.widget.LinearLayout floatingActionsContainer;

  @NonNull
  public final android.widget.FrameLayout mapBottomInfo;

  @NonNull
  public final android.widget.FrameLayout mapContainer;

  @NonNull
  public final android.widget.Button mapSearchButton;

  @NonNull
  public final android.widget.TextView stateButton;

  /**
   * Subclasses pass the six views in this parameter order after finding them. Each view must have
   * the declared type, or the cast in the subclass throws ClassCastException.
   */
  protected MapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button filtersButton,
      android.widget.LinearLayout floatingActionsContainer,
      android.widget.FrameLayout mapBottomInfo,
      android.widget.FrameLayout mapContainer,
      android.widget.Button mapSearchButton,
      android.widget.TextView stateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersButton = filtersButton;
    this.floatingActionsContainer = floatingActionsContainer;
    this.mapBottomInfo = mapBottomInfo;
    this.mapContainer = mapContainer;
    this.mapSearchButton = mapSearchButton;
    this.stateButton = stateButton;
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // map_activity is added to root only when attachToRoot is true. A null root with false returns
    // a standalone tree.
    return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.map_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller receives an unattached root.
    return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.map_activity, null, false, component);
  }

  public static MapActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a map_activity layout. The layout id decides which binding class is
    // built.
    return (MapActivityBinding)bind(component, view, R.layout.map_activity);
  }
}
