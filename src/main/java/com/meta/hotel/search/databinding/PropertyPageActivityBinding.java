/*
 * Gives typed access to the nine views of the property_page_activity layout: the toolbar title,
 * bookmark checkbox, recycler view, partner, best price and offers texts, loading indicator, deal
 * button and offers container. Static helpers inflate or bind the layout, always passing
 * R.layout.property_page_activity to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component argument use DataBindingUtil's default component. The parent-less inflate
 * passes a null root with attachToRoot false, so the caller attaches the result, for example with
 * setContentView(getRoot()).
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

public abstract class PropertyPageActivityBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once by the constructor from the subclass's mapped
   * array; allOffers comes from slot 6.
   */
  @NonNull
  public final android.widget.TextView allOffers;

  @NonNull
  public final android.widget.TextView bestPrice;

  /**
   * A CheckBox, so its checked state can be read and set directly.
   */
  @NonNull
  public final android.widget.CheckBox bookmarkButton;

  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  @NonNull
  public final android.widget.FrameLayout offersContainer;

  @NonNull
  public final android.widget.TextView propertyPartner;

  /**
   * Only the RecyclerView itself is exposed here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView propertyRecyclerView;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.Button viewDealButton;

  protected PropertyPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView allOffers,
      android.widget.TextView bestPrice,
      android.widget.CheckBox bookmarkButton,
      android.widget.ProgressBar loadingIndicator,
      android.widget.FrameLayout offersContainer,
      android.widget.TextView propertyPartner,
      androidx.recyclerview.widget.RecyclerView propertyRecyclerView,
      android.widget.TextView toolbarTitle,
      android.widget.Button viewDealButton) {
    // The field count passed up tells the base class how many observable fields it tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allOffers = allOffers;
    this.bestPrice = bestPrice;
    this.bookmarkButton = bookmarkButton;
    this.loadingIndicator = loadingIndicator;
    this.offersContainer = offersContainer;
    this.propertyPartner = propertyPartner;
    this.propertyRecyclerView = propertyRecyclerView;
    this.toolbarTitle = toolbarTitle;
    this.viewDealButton = viewDealButton;
  }

  @NonNull
  public static PropertyPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyPageActivityBinding>inflateInternal(inflater, R.layout.property_page_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<PropertyPageActivityBinding>inflateInternal(inflater, R.layout.property_page_activity, null, false, component);
  }

  public static PropertyPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from property_page_activity; the cast narrows the generic
    // result to this type.
    return (PropertyPageActivityBinding)bind(component, view, R.layout.property_page_activity);
  }
}
