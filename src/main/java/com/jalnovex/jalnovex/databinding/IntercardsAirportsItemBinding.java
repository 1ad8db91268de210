/*
 * Binds the intercards_airports_item layout and holds its price text, plus a code text and a name
 * text for each of a from and a to location, as final fields. The constructor only stores views
 * the data binding library has already located. The static inflate and bind factories build or
 * attach an instance by handing R.layout.intercards_airports_item to ViewDataBinding, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public abstract class IntercardsAirportsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dealPrice;

  @NonNull
  public final TextView fromLocationCode;

  @NonNull
  public final TextView fromLocationName;

  @NonNull
  public final TextView toLocationCode;

  @NonNull
  public final TextView toLocationName;

  protected IntercardsAirportsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dealPrice, TextView fromLocationCode,
      TextView fromLocationName, TextView toLocationCode, TextView toLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealPrice = dealPrice;
    this.fromLocationCode = fromLocationCode;
    this.fromLocationName = fromLocationName;
    this.toLocationCode = toLocationCode;
    this.toLocationName = toLocationName;
  }

  @NonNull
  public static IntercardsAirportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps attachToRoot as given. With true, the inflated row is added to root at once; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercardsAirportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntercardsAirportsItemBinding>inflateInternal(inflater, R.layout.intercards_airports_item, root, attachToRoot, component);
  }

  @NonNull
  public static IntercardsAirportsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercardsAirportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's XML layout parameters are not applied until the view
    // is added to a container.
    return ViewDataBinding.<IntercardsAirportsItemBinding>inflateInternal(inflater, R.layout.intercards_airports_item, null, false, component);
  }

  public static IntercardsAirportsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercardsAirportsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating one, and the cast presumes that
    // view was inflated from intercards_airports_item.
    return (IntercardsAirportsItemBinding)bind(component, view, R.layout.intercards_airports_item);
  }
}
