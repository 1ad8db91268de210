/*
 * Typed handles for the flight search form layout, plus static factories that inflate it or wrap
 * an existing view of it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.flight_form_fragment, and the library uses that layout id to pick the concrete binding.
 * Four fields are nested FormActiveLabelBinding objects for included label layouts; the others are
 * plain views. Every field is final and is set once by the constructor.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.jalnovex.jalnovex.R;

public abstract class FlightFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton airportSwitchButton;

  /**
   * The label fields are bindings of included layouts, not views; their inner text views are
   * reached through the label binding, for example arrivalLabel.mainLabel.
   */
  @NonNull
  public final FormActiveLabelBinding arrivalLabel;

  @NonNull
  public final FormActiveLabelBinding dateLabel;

  @NonNull
  public final FormActiveLabelBinding departureLabel;

  @NonNull
  public final LinearLayout formBackgroundContainer;

  @NonNull
  public final ConstraintLayout formConstraintContainer;

  @NonNull
  public final LinearLayout homeInfo;

  @NonNull
  public final TextView homeInfoText;

  @NonNull
  public final View homeInfoTick;

  @NonNull
  public final MaterialButton oneWayButton;

  @NonNull
  public final FormActiveLabelBinding otherInfoLabel;

  @NonNull
  public final MaterialButton roundTripButton;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed local fields
   * from it. The rest of the arguments must arrive in exactly this order, because the subclass
   * casts array slots into these positions.
   */
  protected FlightFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton airportSwitchButton,
      FormActiveLabelBinding arrivalLabel,
      FormActiveLabelBinding dateLabel,
      FormActiveLabelBinding departureLabel,
      LinearLayout formBackgroundContainer,
      ConstraintLayout formConstraintContainer,
      LinearLayout homeInfo,
      TextView homeInfoText,
      View homeInfoTick,
      MaterialButton oneWayButton,
      FormActiveLabelBinding otherInfoLabel,
      MaterialButton roundTripButton,
      MaterialButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportSwitchButton = airportSwitchButton;
    this.arrivalLabel = arrivalLabel;
    this.dateLabel = dateLabel;
    this.departureLabel = departureLabel;
    this.formBackgroundContainer = formBackgroundContainer;
    this.formConstraintContainer = formConstraintContainer;
    this.homeInfo = homeInfo;
    this.homeInfoText = homeInfoText;
    this.homeInfoTick = homeInfoTick;
    this.oneWayButton = oneWayButton;
    this.otherInfoLabel = otherInfoLabel;
    this.roundTripButton = roundTripButton;
    this.searchButton = searchButton;
  }

  @NonNull
  public static FlightFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component with DataBindingUtil's default, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FlightFormFragmentBinding>inflateInternal(inflater, R.layout.flight_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the no-parent overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<FlightFormFragmentBinding>inflateInternal(inflater, R.layout.flight_form_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FlightFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id passed here, so the result can be
    // cast to this type.
    return (FlightFormFragmentBinding)bind(component, view, R.layout.flight_form_fragment);
  }
}
