/*
 * Declares the binding for the itinerary_long_item layout. It has the same views as the
 * itinerary_item binding, except that its price row is a RowPriceFallbackBinding include instead
 * of RowPriceBinding. It carries one bindable Itinerary variable whose setter is abstract and left
 * to a subclass, and getItinerary reads the stored field back. The static inflate and bind
 * factories pass R.layout.itinerary_long_item to ViewDataBinding, using DataBindingUtil's default
 * component unless one is given.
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

public abstract class ItineraryLongItemBinding extends ViewDataBinding {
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
   * This is a nested binding for the fallback price row, so callers reach its views through this
   * binding rather than through a view field here.
   */
  @NonNull
  public final RowPriceFallbackBinding rowPriceFallbackContainer;

  @NonNull
  public final RowTripBinding rowTripDeparture;

  @NonNull
  public final RowTripBinding rowTripReturn;

  @NonNull
  public final TextView stopoverAirportChange;

  @NonNull
  public final BaseFlowLayout tags;

  /**
   * Protected so that the subclass setter can write it directly, while this class only reads it.
   */
  @Bindable
  protected Itinerary mItinerary;

  protected ItineraryLongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout itineraryCardContainer, LinearLayout itineraryContainer,
      TextView itineraryFooter, TextView itineraryHeader, OffersHeaderView offerHeader,
      RowPriceFallbackBinding rowPriceFallbackContainer, RowTripBinding rowTripDeparture,
      RowTripBinding rowTripReturn, TextView stopoverAirportChange, BaseFlowLayout tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itineraryCardContainer = itineraryCardContainer;
    this.itineraryContainer = itineraryContainer;
    this.itineraryFooter = itineraryFooter;
    this.itineraryHeader = itineraryHeader;
    this.offerHeader = offerHeader;
    this.rowPriceFallbackContainer = rowPriceFallbackContainer;
    this.rowTripDeparture = rowTripDeparture;
    this.rowTripReturn = rowTripReturn;
    this.stopoverAirportChange = stopoverAirportChange;
    this.tags = tags;
  }

  /**
   * The subclass decides how a new itinerary reaches the trip rows and the price row, since
   * nothing in this class pushes it.
   */
  public abstract void setItinerary(@Nullable Itinerary itinerary);

  @Nullable
  public Itinerary getItinerary() {
    // Returns null until setItinerary has been called, or after null has been set.
    return mItinerary;
  }

  @NonNull
  public static ItineraryLongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItineraryLongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root immediately; with false, root
    // only lends its layout parameters.
    return ViewDataBinding.<ItineraryLongItemBinding>inflateInternal(inflater, R.layout.itinerary_long_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItineraryLongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItineraryLongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItineraryLongItemBinding>inflateInternal(inflater, R.layout.itinerary_long_item, null, false, component);
  }

  public static ItineraryLongItemBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, and the cast in the overload below presumes it is
    // itinerary_long_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItineraryLongItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItineraryLongItemBinding)bind(component, view, R.layout.itinerary_long_item);
  }
}
