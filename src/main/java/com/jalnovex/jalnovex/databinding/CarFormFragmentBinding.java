/*
 * Defines the data-binding base class for the car_form_fragment layout. It holds references to the
 * form's buttons, container, separator and three included label layouts. Each label is exposed as
 * its own FormActiveLabelBinding, so code reaches a label's views through that child binding. It
 * declares no variables, so a fragment wires behaviour to these fields directly. The inflate and
 * bind overloads resolve R.layout.car_form_fragment through ViewDataBinding, and the ones without
 * a component use the default component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalnovex.jalnovex.R;

public abstract class CarFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton airportSwitchButton;

  /**
   * This is a binding for an included layout, not a plain view. Its own inflation and tag mapping
   * apply to the label's inner views.
   */
  @NonNull
  public final FormActiveLabelBinding arrivalLabel;

  @NonNull
  public final FormActiveLabelBinding dateLabel;

  @NonNull
  public final FormActiveLabelBinding departureLabel;

  /**
   * This button and sameLocationButton are separate MaterialButton views, and any choice between
   * them is up to the code that uses the binding.
   */
  @NonNull
  public final MaterialButton differentLocationButton;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * Declared as a plain View because the separator only needs visibility and layout, not a
   * specific widget type.
   */
  @NonNull
  public final View locationsSeparator;

  @NonNull
  public final MaterialButton sameLocationButton;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * The three label bindings are built for the included layouts before this constructor runs and
   * are passed in ready to use.
   */
  protected CarFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton airportSwitchButton, FormActiveLabelBinding arrivalLabel,
      FormActiveLabelBinding dateLabel, FormActiveLabelBinding departureLabel,
      MaterialButton differentLocationButton, LinearLayout formContainer, View locationsSeparator,
      MaterialButton sameLocationButton, MaterialButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportSwitchButton = airportSwitchButton;
    this.arrivalLabel = arrivalLabel;
    this.dateLabel = dateLabel;
    this.departureLabel = departureLabel;
    this.differentLocationButton = differentLocationButton;
    this.formContainer = formContainer;
    this.locationsSeparator = locationsSeparator;
    this.sameLocationButton = sameLocationButton;
    this.searchButton = searchButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static CarFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarFormFragmentBinding>inflateInternal(inflater, R.layout.car_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CarFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the form's root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarFormFragmentBinding>inflateInternal(inflater, R.layout.car_form_fragment, null, false, component);
  }

  /**
   * The view must be the root of car_form_fragment, so the included label bindings can be found
   * under it.
   */
  public static CarFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarFormFragmentBinding)bind(component, view, R.layout.car_form_fragment);
  }
}
