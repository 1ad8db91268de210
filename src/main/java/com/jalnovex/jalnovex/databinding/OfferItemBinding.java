/*
 * Holds typed references for the offer item layout, including an OffersHeaderView, and the offer
 * that is bound to it. The offer is a @Bindable BaseOffer. setOffer is abstract and getOffer
 * returns the stored field. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.offer_item. The short forms pass DataBindingUtil's default component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.results.BaseOffer;
import com.jalnovex.jalnovex.ui.cug.OffersHeaderView;

public abstract class OfferItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout layoutPartnerContainer;

  @NonNull
  public final LinearLayout layoutPriceContainer;

  @NonNull
  public final OffersHeaderView offerHeader;

  @NonNull
  public final TextView partner;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView unitaryPrice;

  @Bindable
  protected BaseOffer mOffer;

  protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, ImageView chevron, ConstraintLayout layoutPartnerContainer,
      LinearLayout layoutPriceContainer, OffersHeaderView offerHeader, TextView partner,
      TextView totalPrice, TextView unitaryPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.chevron = chevron;
    this.layoutPartnerContainer = layoutPartnerContainer;
    this.layoutPriceContainer = layoutPriceContainer;
    this.offerHeader = offerHeader;
    this.partner = partner;
    this.totalPrice = totalPrice;
    this.unitaryPrice = unitaryPrice;
  }

  /**
   * Each subclass decides how a new offer is stored and when a rebind is requested.
   */
  public abstract void setOffer(@Nullable BaseOffer offer);

  /**
   * Returns the last stored offer. It stays null until an offer has been stored.
   */
  @Nullable
  public BaseOffer getOffer() {
    return mOffer;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is only added to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, R.layout.offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, R.layout.offer_item, null, false, component);
  }

  public static OfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id. The cast assumes the view came from offer_item.
    return (OfferItemBinding)bind(component, view, R.layout.offer_item);
  }
}
