/*
 * Holds the views of the offers_ribbon layout and two bindable values, the offers count and the
 * completed flag. Subclasses pass every view to the constructor, which stores them in final
 * fields, and they implement the two setters; the getters just read the protected fields. The
 * static inflate overloads create a binding from a new layout, and the bind overloads attach one
 * to a layout already inflated. The forms without a component use DataBindingUtil's default
 * component.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meta.core.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for R.layout.offers_ribbon. The view fields are always non-null; the two bindable
 * values may be null.
 */
public abstract class OffersRibbonBinding extends ViewDataBinding {
  @NonNull
  public final TextView allOffers;

  @NonNull
  public final TextView bestPrice;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout offerHeaderContainer;

  @NonNull
  public final LinearLayout offersBottomContainer;

  @NonNull
  public final LinearLayout offersContainer;

  @NonNull
  public final LinearLayout otherOffersContainer;

  @NonNull
  public final ProgressBar priceLoadingIndicator;

  @NonNull
  public final TextView propertyPartner;

  @NonNull
  public final ConstraintLayout propertyPricesContainer;

  @NonNull
  public final MaterialButton viewDealButton;

  @NonNull
  public final TextView worstPrice;

  /**
   * Returned by getOffersCount; this class never writes it, so any value comes from a subclass's
   * setOffersCount.
   */
  @Bindable
  protected Integer mOffersCount;

  /**
   * Returned by getIsCompleted and, like mOffersCount, written only by subclass code.
   */
  @Bindable
  protected Boolean mIsCompleted;

  /**
   * Only subclasses can call this, since the class is abstract; each view argument is stored in
   * the field of the same name.
   */
  protected OffersRibbonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allOffers, TextView bestPrice, AVLoadingIndicatorView loadingIndicator,
      LinearLayout offerHeaderContainer, LinearLayout offersBottomContainer,
      LinearLayout offersContainer, LinearLayout otherOffersContainer,
      ProgressBar priceLoadingIndicator, TextView propertyPartner,
      ConstraintLayout propertyPricesContainer, MaterialButton viewDealButton,
      TextView worstPrice) {
    // The super call has to come first in a Java constructor, so the view fields are assigned
    // after ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.allOffers = allOffers;
    this.bestPrice = bestPrice;
    this.loadingIndicator = loadingIndicator;
    this.offerHeaderContainer = offerHeaderContainer;
    this.offersBottomContainer = offersBottomContainer;
    this.offersContainer = offersContainer;
    this.otherOffersContainer = otherOffersContainer;
    this.priceLoadingIndicator = priceLoadingIndicator;
    this.propertyPartner = propertyPartner;
    this.propertyPricesContainer = propertyPricesContainer;
    this.viewDealButton = viewDealButton;
    this.worstPrice = worstPrice;
  }

  /**
   * Left abstract, so the subclass decides how the new value is stored and applied.
   */
  public abstract void setOffersCount(@Nullable Integer offersCount);

  @Nullable
  public Integer getOffersCount() {
    return mOffersCount;
  }

  public abstract void setIsCompleted(@Nullable Boolean isCompleted);

  @Nullable
  public Boolean getIsCompleted() {
    return mIsCompleted;
  }

  @Nullable
  public static OffersRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static OffersRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.offers_ribbon into root and returns the binding typed as
    // this class.
    return ViewDataBinding.<OffersRibbonBinding>inflateInternal(inflater, R.layout.offers_ribbon, root, attachToRoot, component);
  }

  @Nullable
  public static OffersRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout stays detached, as the next overload shows with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static OffersRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OffersRibbonBinding>inflateInternal(inflater, R.layout.offers_ribbon, null, false, component);
  }

  /**
   * view must be the root of an inflated offers_ribbon layout, because the layout id decides
   * which binding class is returned.
   */
  @Nullable
  public static OffersRibbonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static OffersRibbonBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) gives back a general ViewDataBinding, which is cast to
    // this type here.
    return (OffersRibbonBinding)bind(component, view, R.layout.offers_ribbon);
  }
}
