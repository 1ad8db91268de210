/*
 * Declares the airport_item row binding: three TextViews and the LinearLayout that holds them,
 * plus a Location and a distance string that a subclass stores through the abstract setters. Every
 * static inflate and bind method reaches the airport_item layout. The shorter overloads fill in
 * DataBindingUtil's default component and call the longer ones, which do the work through
 * ViewDataBinding.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.searches.common.Location;
import java.lang.String;

public abstract class AirportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView airportDetailLabel;

  @NonNull
  public final TextView airportIata;

  @NonNull
  public final LinearLayout airportItemContainer;

  @NonNull
  public final TextView airportLabel;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected String mDistance;

  protected AirportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airportDetailLabel,
      TextView airportIata,
      LinearLayout airportItemContainer,
      TextView airportLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportDetailLabel = airportDetailLabel;
    this.airportIata = airportIata;
    this.airportItemContainer = airportItemContainer;
    this.airportLabel = airportLabel;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setDistance(@Nullable String distance);

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  @NonNull
  public static AirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirportItemBinding>inflateInternal(inflater, R.layout.airport_item, root, attachToRoot, component);
  }

  @NonNull
  public static AirportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<AirportItemBinding>inflateInternal(inflater, R.layout.airport_item, null, false, component);
  }

  public static AirportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from airport_item. The layout id tells the base
    // class which binding to build for it.
    return (AirportItemBinding)bind(component, view, R.layout.airport_item);
  }
}
