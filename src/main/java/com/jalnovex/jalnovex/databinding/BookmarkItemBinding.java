/*
 * Describes a bookmark card made of four included layouts plus an ImageButton. The included
 * layouts are a search header, two bookmark_row_trip legs for departure and return, and a search
 * footer. Each included part is exposed as its own binding, so its views are reached through that
 * child binding. The inflate and bind overloads resolve to bookmark_item through ViewDataBinding,
 * and the ones without a component use DataBindingUtil's default.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for bookmark_item: the header, the outbound and return legs, the footer and the menu button of a bookmark.
 */
public abstract class BookmarkItemBinding extends ViewDataBinding {
  @NonNull
  public final SearchFooterBinding bookmarkFooter;

  @NonNull
  public final SearchHeaderBinding bookmarkHeader;

  /**
   * Departure and return share the bookmark_row_trip layout, so they are two separate instances of
   * the same binding type.
   */
  @NonNull
  public final BookmarkRowTripBinding bookmarkRowTripDeparture;

  @NonNull
  public final BookmarkRowTripBinding bookmarkRowTripReturn;

  @NonNull
  public final ImageButton rightButtonAction;

  /**
   * The child bindings must already exist when this runs; this constructor only stores them.
   */
  protected BookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchFooterBinding bookmarkFooter, SearchHeaderBinding bookmarkHeader, BookmarkRowTripBinding bookmarkRowTripDeparture, BookmarkRowTripBinding bookmarkRowTripReturn, ImageButton rightButtonAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkFooter = bookmarkFooter;
    this.bookmarkHeader = bookmarkHeader;
    this.bookmarkRowTripDeparture = bookmarkRowTripDeparture;
    this.bookmarkRowTripReturn = bookmarkRowTripReturn;
    this.rightButtonAction = rightButtonAction;
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated card is also added to root.
    return (BookmarkItemBinding)inflateInternal(inflater, R.layout.bookmark_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BookmarkItemBinding)inflateInternal(inflater, R.layout.bookmark_item, null, false, component);
  }

  @NonNull
  public static BookmarkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static BookmarkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bookmark_item for the cast to hold.
    return (BookmarkItemBinding)bind(component, view, R.layout.bookmark_item);
  }
}
