/*
 * Defines the data-binding base class for the car_directions_item layout. It only holds references
 * to the container and four text views for the pickup and drop-off locations and dates. It
 * declares no variables, so code that uses it writes to these fields directly. Every inflate and
 * bind overload resolves the layout R.layout.car_directions_item through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public abstract class CarDirectionsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailItineraryContainer;

  @NonNull
  public final TextView dropoffDate;

  @NonNull
  public final TextView dropoffLocation;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final TextView pickupLocation;

  /**
   * Each view argument comes from the mapped view tree of car_directions_item. The fields are
   * final, so they point at the same views for the life of the binding.
   */
  protected CarDirectionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailItineraryContainer, TextView dropoffDate, TextView dropoffLocation,
      TextView pickupDate, TextView pickupLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailItineraryContainer = detailItineraryContainer;
    this.dropoffDate = dropoffDate;
    this.dropoffLocation = dropoffLocation;
    this.pickupDate = pickupDate;
    this.pickupLocation = pickupLocation;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static CarDirectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDirectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Gives inflateInternal the layout id, so the result type has to match car_directions_item for
    // the cast to hold.
    return ViewDataBinding.<CarDirectionsItemBinding>inflateInternal(inflater, R.layout.car_directions_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarDirectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDirectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarDirectionsItemBinding>inflateInternal(inflater, R.layout.car_directions_item, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must be the root of car_directions_item.
   */
  public static CarDirectionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarDirectionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding type registered for this layout id.
    return (CarDirectionsItemBinding)bind(component, view, R.layout.car_directions_item);
  }
}
