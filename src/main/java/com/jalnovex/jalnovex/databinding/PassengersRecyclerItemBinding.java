/*
 * Abstract binding for passengers_recycler_item, one row that shows a passenger's icon, label and
 * counter between minus and plus buttons. It exposes five views and a bindable Passenger held in
 * mPassenger. The concrete class implements setPassenger, which stores the value and triggers a
 * rebind that writes to the label, icon and counter. The static inflate and bind overloads pass
 * the passengers_recycler_item id to ViewDataBinding to create or wrap instances.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.form.flight.Passenger;

public abstract class PassengersRecyclerItemBinding extends ViewDataBinding {
  /**
   * View with id minus_button.
   */
  @NonNull
  public final ImageButton minusButton;

  /**
   * View with id passenger_counter; the concrete binding writes the counter into it.
   */
  @NonNull
  public final TextView passengerCounter;

  /**
   * View with id passenger_icon; the concrete binding sets its image from the passenger type.
   */
  @NonNull
  public final ImageView passengerIcon;

  /**
   * View with id passenger_label; the concrete binding sets its text from the passenger type.
   */
  @NonNull
  public final TextView passengerLabel;

  /**
   * View with id plus_button.
   */
  @NonNull
  public final ImageButton plusButton;

  /**
   * Written only through setPassenger; may be null, in which case the row shows type 0 with a
   * count of 0.
   */
  @Bindable
  protected Passenger mPassenger;

  /**
   * Parameter order differs from the layout slot order; the subclass reorders its casts to match.
   */
  protected PassengersRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton minusButton,
      TextView passengerCounter,
      ImageView passengerIcon,
      TextView passengerLabel,
      ImageButton plusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusButton = minusButton;
    this.passengerCounter = passengerCounter;
    this.passengerIcon = passengerIcon;
    this.passengerLabel = passengerLabel;
    this.plusButton = plusButton;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind.
   */
  public abstract void setPassenger(@Nullable Passenger passenger);

  @Nullable
  public Passenger getPassenger() {
    // Returns the last value given to setPassenger, or null before any call.
    return mPassenger;
  }

  @NonNull
  public static PassengersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<PassengersRecyclerItemBinding>inflateInternal(inflater, R.layout.passengers_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static PassengersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<PassengersRecyclerItemBinding>inflateInternal(inflater, R.layout.passengers_recycler_item, null, false, component);
  }

  public static PassengersRecyclerItemBinding bind(@NonNull View view) {
    // view must be the root of a passengers_recycler_item inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengersRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete class that the result is cast to.
    return (PassengersRecyclerItemBinding)bind(component, view, R.layout.passengers_recycler_item);
  }
}
