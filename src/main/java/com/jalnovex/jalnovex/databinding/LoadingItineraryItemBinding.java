/*
 * Holds typed references to the views of the loading itinerary layout; it declares no bindable
 * variables. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.loading_itinerary_item. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public abstract class LoadingItineraryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout itineraryContainer;

  @NonNull
  public final TextView itineraryFooter;

  @NonNull
  public final TextView itineraryHeader;

  /**
   * Typed as a plain View, so callers get only View methods on the return row.
   */
  @NonNull
  public final View returnRow;

  @NonNull
  public final Space spacer;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its observed-field slots. A subclass must
   * pass the views in this parameter order.
   */
  protected LoadingItineraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout itineraryContainer, TextView itineraryFooter,
      TextView itineraryHeader, View returnRow, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itineraryContainer = itineraryContainer;
    this.itineraryFooter = itineraryFooter;
    this.itineraryHeader = itineraryHeader;
    this.returnRow = returnRow;
    this.spacer = spacer;
  }

  @NonNull
  public static LoadingItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the caller must add
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingItineraryItemBinding>inflateInternal(inflater, R.layout.loading_itinerary_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<LoadingItineraryItemBinding>inflateInternal(inflater, R.layout.loading_itinerary_item, null, false, component);
  }

  public static LoadingItineraryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingItineraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the layout id. The cast expects the view to come from
    // loading_itinerary_item.
    return (LoadingItineraryItemBinding)bind(component, view, R.layout.loading_itinerary_item);
  }
}
