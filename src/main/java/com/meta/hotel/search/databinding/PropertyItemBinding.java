/*
 * Holds the typed handles for the property_item layout, eleven child views that include custom
 * gallery and info views. It also declares four nullable Boolean layout variables, each with a
 * concrete getter and an abstract setter. Static helpers inflate the layout or bind an existing
 * root, and the overloads without a component argument supply DataBindingUtil's default component.
 * Callers read the views from the public fields and drive the variables through the setters.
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

public abstract class PropertyItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView actionContainer;

  @NonNull
  public final android.widget.TextView airbnbInstantBooking;

  @NonNull
  public final android.widget.TextView airbnbSpecialTag;

  @NonNull
  public final android.widget.ImageButton bookmarkButton;

  @NonNull
  public final com.meta.core.ui.BaseFlowLayout flowLayoutContainer;

  @NonNull
  public final com.meta.hotel.search.ui.view.PropertySlideshowView gallery;

  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final com.meta.hotel.search.ui.view.PropertyInfoView propertyInfo;

  @NonNull
  public final com.meta.hotel.search.ui.view.PropertySecondaryInfoView propertySecondaryInfo;

  @NonNull
  public final android.widget.TextView shortDescription;

  /**
   * Backing field for a layout variable; it is read through the getter and changed only through
   * the abstract setter.
   */
  @Bindable
  protected java.lang.Boolean mIsAirbnb;

  @Bindable
  protected java.lang.Boolean mIsAirbnbSpecial;

  @Bindable
  protected java.lang.Boolean mIsInstantBooking;

  @Bindable
  protected java.lang.Boolean mIsSuperhost;

  /**
   * Stores the eleven views the subclass has already found and cast, in alphabetical field order;
   * the local field count goes to the base class unchanged.
   */
  protected PropertyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView actionContainer,
      android.widget.TextView airbnbInstantBooking,
      android.widget.TextView airbnbSpecialTag,
      android.widget.ImageButton bookmarkButton,
      com.meta.core.ui.BaseFlowLayout flowLayoutContainer,
      com.meta.hotel.search.ui.view.PropertySlideshowView gallery,
      android.widget.ProgressBar loadingIndicator,
      android.widget.TextView price,
      com.meta.hotel.search.ui.view.PropertyInfoView propertyInfo,
      com.meta.hotel.search.ui.view.PropertySecondaryInfoView propertySecondaryInfo,
      android.widget.TextView shortDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.airbnbInstantBooking = airbnbInstantBooking;
    this.airbnbSpecialTag = airbnbSpecialTag;
    this.bookmarkButton = bookmarkButton;
    this.flowLayoutContainer = flowLayoutContainer;
    this.gallery = gallery;
    this.loadingIndicator = loadingIndicator;
    this.price = price;
    this.propertyInfo = propertyInfo;
    this.propertySecondaryInfo = propertySecondaryInfo;
    this.shortDescription = shortDescription;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the value leads to a rebind; null is
   * allowed.
   */
  public abstract void setIsAirbnb(@Nullable java.lang.Boolean isAirbnb);

  @Nullable
  public java.lang.Boolean getIsAirbnb() {
    // Returns the field as stored; it may be null because the type is a boxed Boolean and the
    // setter accepts null.
    return mIsAirbnb;
  }

  public abstract void setIsAirbnbSpecial(@Nullable java.lang.Boolean isAirbnbSpecial);

  @Nullable
  public java.lang.Boolean getIsAirbnbSpecial() {
    return mIsAirbnbSpecial;
  }

  public abstract void setIsInstantBooking(@Nullable java.lang.Boolean isInstantBooking);

  @Nullable
  public java.lang.Boolean getIsInstantBooking() {
    return mIsInstantBooking;
  }

  public abstract void setIsSuperhost(@Nullable java.lang.Boolean isSuperhost);

  @Nullable
  public java.lang.Boolean getIsSuperhost() {
    return mIsSuperhost;
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null; the parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<PropertyItemBinding>inflateInternal(inflater, R.layout.property_item, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<PropertyItemBinding>inflateInternal(inflater, R.layout.property_item, null, false, component);
  }

  public static PropertyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a property_item layout.
    return (PropertyItemBinding)bind(component, view, R.layout.property_item);
  }
}
