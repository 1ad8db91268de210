/*
 * Declares the views of one trip leg, an ImageView and five TextViews, as final fields with no
 * bindable variables, so the binding only locates views. The bookmark card uses this layout for
 * both of its legs. Every inflate overload ends in inflateInternal with bookmark_row_trip, and
 * bind wraps a view of that layout. The versions without a component pass DataBindingUtil's
 * default.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for bookmark_row_trip: one leg of a bookmarked itinerary.
 */
public abstract class BookmarkRowTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airlineLogoImage;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView iataIntervalText;

  @NonNull
  public final TextView stopsNumberText;

  @NonNull
  public final TextView timeIntervalText;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass picks
   * each one from its mapped slot to match.
   */
  protected BookmarkRowTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView airlineLogoImage, TextView delayText, TextView durationText, TextView iataIntervalText, TextView stopsNumberText, TextView timeIntervalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineLogoImage = airlineLogoImage;
    this.delayText = delayText;
    this.durationText = durationText;
    this.iataIntervalText = iataIntervalText;
    this.stopsNumberText = stopsNumberText;
    this.timeIntervalText = timeIntervalText;
  }

  @NonNull
  public static BookmarkRowTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only gives layout parameters unless attachToRoot is true, in which case the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static BookmarkRowTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BookmarkRowTripBinding)inflateInternal(inflater, R.layout.bookmark_row_trip, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkRowTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static BookmarkRowTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (BookmarkRowTripBinding)inflateInternal(inflater, R.layout.bookmark_row_trip, null, false, component);
  }

  @NonNull
  public static BookmarkRowTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static BookmarkRowTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or makes the binding for a view inflated from bookmark_row_trip; the cast relies on
    // that layout id.
    return (BookmarkRowTripBinding)bind(component, view, R.layout.bookmark_row_trip);
  }
}
