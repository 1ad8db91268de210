/*
 * Declares the binding for the itinerary_item layout: containers, header and footer texts, an
 * offers header, a flow layout of tags, and three nested bindings taken from included layouts (two
 * trip rows and a price row). It also holds one bindable Itinerary variable whose setter is
 * abstract, so the subclass decides how a new itinerary is pushed into those views and nested
 * bindings. The static inflate and bind factories reach ViewDataBinding with
 * R.layout.itinerary_item, supplying DataBindingUtil's default component when none is passed.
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
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.ui.cug.OffersHeaderView;
import com.meta.core.ui.BaseFlowLayout;

public abstract class ItineraryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout itineraryCardContainer;

  @NonNull
  public final LinearLayout itineraryContainer;

  @NonNull
  public final TextView itineraryFooter;

  @NonNull
  public final TextView itineraryHeader;

  @NonNull
  public final OffersHeaderView offerHeader;

  /**
   * These are nested bindings rather than views, and the departure and return rows share the
   * RowTripBinding type, differing only in which include they came from.
   */
  @NonNull
  public final RowPriceBinding rowPriceContainer;

  @NonNull
  public final RowTripBinding rowTripDeparture;

  @NonNull
  public final RowTripBinding rowTripReturn;

  @NonNull
  public final TextView stopoverAirportChange;

  @NonNull
  public final BaseFlowLayout tags;

  /**
   * Written by the subclass setter and read back by getItinerary.
   */
  @Bindable
  protected Itinerary mItinerary;

  protected ItineraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout itineraryCardContainer, LinearLayout itineraryContainer,
      TextView itineraryFooter, TextView itineraryHeader, OffersHeaderView offerHeader,
      RowPriceBinding rowPriceContainer, RowTripBinding rowTripDeparture,
      RowTripBinding rowTripReturn, TextView stopoverAirportChange, BaseFlowLayout tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itineraryCardContainer = itineraryCardContainer;
    this.itineraryContainer = itineraryContainer;
    this.itineraryFooter = itineraryFooter;
    this.itineraryHeader = itineraryHeader;
    this.offerHeader = offerHeader;
    this.rowPriceContainer = rowPriceContainer;
    this.rowTripDeparture = rowTripDeparture;
    this.rowTripReturn = rowTripReturn;
    this.stopoverAirportChange = stopoverAirportChange;
    this.tags = tags;
  }

  /**
   * The implementing subclass stores the value, marks it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setItinerary(@Nullable Itinerary itinerary);

  @Nullable
  public Itinerary getItinerary() {
    // Returns whatever was last set, or null if setItinerary has not been called.
    return mItinerary;
  }

  @NonNull
  public static ItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the card is added to root immediately; with false, root only lends
    // its layout parameters.
    return ViewDataBinding.<ItineraryItemBinding>inflateInternal(inflater, R.layout.itinerary_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItineraryItemBinding>inflateInternal(inflater, R.layout.itinerary_item, null, false, component);
  }

  public static ItineraryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItineraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItineraryItemBinding)bind(component, view, R.layout.itinerary_item);
  }
}
