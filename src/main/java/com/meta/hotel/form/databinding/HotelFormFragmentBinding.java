/*
 * Typed handle for the hotel_form_fragment layout. It exposes the destination, dates, guests and
 * search buttons plus the form overlay FrameLayout. Its static inflate and bind overloads all
 * resolve to ViewDataBinding with R.layout.hotel_form_fragment. The overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). The fields are final and set only in the
 * constructor, so they refer to the same views for the life of the binding.
 */
package com.meta.hotel.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.form.R;

public abstract class HotelFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button datesButton;

  @NonNull
  public final Button destinationButton;

  /**
   * formOverlay is a FrameLayout, not a Button, and is typed that way for callers.
   */
  @NonNull
  public final FrameLayout formOverlay;

  @NonNull
  public final Button guestsButton;

  @NonNull
  public final Button searchButton;

  /**
   * The views come in alphabetical field order: dates, destination, overlay, guests, search. A
   * subclass must pass them in exactly that order.
   */
  protected HotelFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button datesButton, Button destinationButton, FrameLayout formOverlay, Button guestsButton, Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesButton = datesButton;
    this.destinationButton = destinationButton;
    this.formOverlay = formOverlay;
    this.guestsButton = guestsButton;
    this.searchButton = searchButton;
  }

  @NonNull
  public static HotelFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form goes through the deprecated four-argument one, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates hotel_form_fragment and returns the binding registered for it, cast
    // to this type.
    return ViewDataBinding.<HotelFormFragmentBinding>inflateInternal(inflater, R.layout.hotel_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HotelFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means layout params on the layout's root are not resolved at
    // inflation time.
    return ViewDataBinding.<HotelFormFragmentBinding>inflateInternal(inflater, R.layout.hotel_form_fragment, null, false, component);
  }

  public static HotelFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from hotel_form_fragment, because the layout id chooses which
    // binding class is built.
    return (HotelFormFragmentBinding)bind(component, view, R.layout.hotel_form_fragment);
  }
}
