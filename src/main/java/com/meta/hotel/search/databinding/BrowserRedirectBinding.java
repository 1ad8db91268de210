/*
 * Declares the view holder for the browser_redirect layout: fourteen final view references
 * covering a thank-you and redirecting message, a property card with image, info view and partner
 * offer, check-in and check-out rows and a disclaimer. Callers get an instance either by inflating
 * the layout through one of the inflate overloads or by wrapping an already inflated view with
 * bind. Every path ends in ViewDataBinding, which resolves R.layout.browser_redirect to a concrete
 * binding. The overloads without a component argument fill in DataBindingUtil's default component.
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

public abstract class BrowserRedirectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView checkInDate;

  @NonNull
  public final android.widget.TextView checkInLabel;

  @NonNull
  public final android.widget.TextView checkOutDate;

  @NonNull
  public final android.widget.TextView checkOutLabel;

  @NonNull
  public final android.widget.TextView disclaimerLabel;

  @NonNull
  public final android.widget.TextView offerPartner;

  @NonNull
  public final android.widget.TextView offerPerNight;

  @NonNull
  public final android.widget.TextView offerPrice;

  @NonNull
  public final android.widget.ImageView partnerLogo;

  @NonNull
  public final android.widget.LinearLayout propertyCardContainer;

  @NonNull
  public final android.widget.ImageView propertyImage;

  /**
   * This is a custom view from the app's ui.view package, so the layout must hold that class under
   * property_info or the subclass's cast of bindings[5] throws ClassCastException.
   */
  @NonNull
  public final com.meta.hotel.search.ui.view.PropertyInfoView propertyInfo;

  @NonNull
  public final android.widget.TextView redirectingLabel;

  @NonNull
  public final android.widget.TextView thankYouLabel;

  /**
   * The views arrive already located; BrowserRedirectBindingImpl pulls them from its mapped array
   * and passes them in this alphabetical parameter order, so reordering parameters here means
   * reordering the casts there too.
   */
  protected BrowserRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView checkInDate,
      android.widget.TextView checkInLabel,
      android.widget.TextView checkOutDate,
      android.widget.TextView checkOutLabel,
      android.widget.TextView disclaimerLabel,
      android.widget.TextView offerPartner,
      android.widget.TextView offerPerNight,
      android.widget.TextView offerPrice,
      android.widget.ImageView partnerLogo,
      android.widget.LinearLayout propertyCardContainer,
      android.widget.ImageView propertyImage,
      com.meta.hotel.search.ui.view.PropertyInfoView propertyInfo,
      android.widget.TextView redirectingLabel,
      android.widget.TextView thankYouLabel) {
    // _localFieldCount is how many observable fields the base class must track;
    // BrowserRedirectBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInDate = checkInDate;
    this.checkInLabel = checkInLabel;
    this.checkOutDate = checkOutDate;
    this.checkOutLabel = checkOutLabel;
    this.disclaimerLabel = disclaimerLabel;
    this.offerPartner = offerPartner;
    this.offerPerNight = offerPerNight;
    this.offerPrice = offerPrice;
    this.partnerLogo = partnerLogo;
    this.propertyCardContainer = propertyCardContainer;
    this.propertyImage = propertyImage;
    this.propertyInfo = propertyInfo;
    this.redirectingLabel = redirectingLabel;
    this.thankYouLabel = thankYouLabel;
  }

  @NonNull
  public static BrowserRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.browser_redirect and returns the binding for its root,
    // cast to this type.
    return ViewDataBinding.<BrowserRedirectBinding>inflateInternal(inflater, R.layout.browser_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static BrowserRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a detached tree whose root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<BrowserRedirectBinding>inflateInternal(inflater, R.layout.browser_redirect, null, false, component);
  }

  public static BrowserRedirectBinding bind(@NonNull View view) {
    // The default component is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserRedirectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for view, and the result is cast to this
    // type.
    return (BrowserRedirectBinding)bind(component, view, R.layout.browser_redirect);
  }
}
