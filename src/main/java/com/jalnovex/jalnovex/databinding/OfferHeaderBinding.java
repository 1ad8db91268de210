/*
 * Holds typed references to the views of the offer header layout: the container, a badge, a pill,
 * and price and discount text. There are no bindable variables. Every inflate and bind overload
 * resolves through ViewDataBinding with R.layout.offer_header, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public abstract class OfferHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView cugBadge;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout pill;

  @NonNull
  public final TextView price;

  /**
   * The subclass passes the views cast from its mapped array in this parameter order.
   */
  protected OfferHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView cugBadge, TextView discount, LinearLayout pill,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cugBadge = cugBadge;
    this.discount = discount;
    this.pill = pill;
    this.price = price;
  }

  @NonNull
  public static OfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<OfferHeaderBinding>inflateInternal(inflater, R.layout.offer_header, root, attachToRoot, component);
  }

  @NonNull
  public static OfferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the header goes.
    return ViewDataBinding.<OfferHeaderBinding>inflateInternal(inflater, R.layout.offer_header, null, false, component);
  }

  public static OfferHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id. The cast assumes the view came from offer_header.
    return (OfferHeaderBinding)bind(component, view, R.layout.offer_header);
  }
}
