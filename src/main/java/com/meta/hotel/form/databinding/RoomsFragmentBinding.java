/*
 * Typed handle for the rooms_fragment layout. It exposes the close and select buttons, the scroll
 * container, a SelectorView, a RecyclerView and two included preset rows. The single and double
 * room selectors are nested RoomsPresetItemBinding objects, not Views, so their inner views are
 * reached through their own fields. All static inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.rooms_fragment, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.meta.hotel.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meta.hotel.form.R;
import com.meta.hotel.form.ui.rooms.view.SelectorView;

public abstract class RoomsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final NestedScrollView containerScrollview;

  /**
   * doubleRoomSelector is one of the two bindings of the same rooms_preset_item layout. The two
   * are told apart only by which include they came from.
   */
  @NonNull
  public final RoomsPresetItemBinding doubleRoomSelector;

  /**
   * roomsItem is a SelectorView from this module's ui.rooms.view package, not a platform widget.
   */
  @NonNull
  public final SelectorView roomsItem;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final RoomsPresetItemBinding singleRoomSelector;

  /**
   * The views come in alphabetical field order, from closeButton to singleRoomSelector. A subclass
   * must keep that order, because both selectors share one type and a swap would still compile.
   */
  protected RoomsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, NestedScrollView containerScrollview,
      RoomsPresetItemBinding doubleRoomSelector, SelectorView roomsItem,
      RecyclerView roomsRecyclerView, Button selectButton,
      RoomsPresetItemBinding singleRoomSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.containerScrollview = containerScrollview;
    this.doubleRoomSelector = doubleRoomSelector;
    this.roomsItem = roomsItem;
    this.roomsRecyclerView = roomsRecyclerView;
    this.selectButton = selectButton;
    this.singleRoomSelector = singleRoomSelector;
  }

  @NonNull
  public static RoomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates to the deprecated four-argument one with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rooms_fragment and returns its registered binding, cast to this
    // type.
    return ViewDataBinding.<RoomsFragmentBinding>inflateInternal(inflater, R.layout.rooms_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoomsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the layout's root are not resolved during inflation.
    return ViewDataBinding.<RoomsFragmentBinding>inflateInternal(inflater, R.layout.rooms_fragment, null, false, component);
  }

  public static RoomsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class. The cast holds only for a view inflated from
    // rooms_fragment.
    return (RoomsFragmentBinding)bind(component, view, R.layout.rooms_fragment);
  }
}
