/*
 * Holds the typed view handles of the other_offer_item layout: a partner image, room and price
 * labels, a flow layout and a bottom spacer. It also offers static entry points that either
 * inflate that layout or attach to a view already inflated from it. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to the overload that does the work.
 */
package com.meta.hotel.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.search.R;

public abstract class OtherOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomSpacer;

  @NonNull
  public final com.meta.core.ui.BaseFlowLayout flowLayoutContainer;

  @NonNull
  public final android.widget.ImageView partnerImage;

  @NonNull
  public final android.widget.TextView priceLabel;

  @NonNull
  public final android.widget.TextView roomLabel;

  /**
   * The views arrive already found and cast by the subclass, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass in
   * this package passes 0.
   */
  protected OtherOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomSpacer,
      com.meta.core.ui.BaseFlowLayout flowLayoutContainer,
      android.widget.ImageView partnerImage,
      android.widget.TextView priceLabel,
      android.widget.TextView roomLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.flowLayoutContainer = flowLayoutContainer;
    this.partnerImage = partnerImage;
    this.priceLabel = priceLabel;
    this.roomLabel = roomLabel;
  }

  @NonNull
  public static OtherOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params for the root; with true the
    // inflated root is also added to that parent.
    return ViewDataBinding.<OtherOfferItemBinding>inflateInternal(inflater, R.layout.other_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<OtherOfferItemBinding>inflateInternal(inflater, R.layout.other_offer_item, null, false, component);
  }

  public static OtherOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an other_offer_item layout.
    return (OtherOfferItemBinding)bind(component, view, R.layout.other_offer_item);
  }
}
