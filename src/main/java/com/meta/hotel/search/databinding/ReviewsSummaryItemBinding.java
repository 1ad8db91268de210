/*
 * Gives typed access to the views of the reviews_summary_item layout, which are a card, a rating
 * text and the nested rating item's own binding. It also offers the static entry points that build
 * that binding. The inflate overloads without a component pass DataBindingUtil's default component
 * on to their deprecated twins, which hand the layout id to ViewDataBinding.inflateInternal. bind
 * does the same for a view that is already inflated. The fields are final and are set once, by the
 * constructor that subclasses call with the views they found.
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

public abstract class ReviewsSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView reviewContainer;

  @NonNull
  public final android.widget.TextView reviewRating;

  /**
   * This field is a binding, not a view: the rating item is an included layout, so its views are
   * reached through this object's own fields.
   */
  @NonNull
  public final com.meta.hotel.search.databinding.ReviewsRatingItemBinding reviewRatingItem;

  protected ReviewsSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView reviewContainer,
      android.widget.TextView reviewRating,
      com.meta.hotel.search.databinding.ReviewsRatingItemBinding reviewRatingItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewContainer = reviewContainer;
    this.reviewRating = reviewRating;
    this.reviewRatingItem = reviewRatingItem;
  }

  @NonNull
  public static ReviewsSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewsSummaryItemBinding>inflateInternal(inflater, R.layout.reviews_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewsSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the tree is inflated detached, and the caller must attach it.
    return ViewDataBinding.<ReviewsSummaryItemBinding>inflateInternal(inflater, R.layout.reviews_summary_item, null, false, component);
  }

  public static ReviewsSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewsSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from reviews_summary_item, because the lookup
    // goes by that layout id.
    return (ReviewsSummaryItemBinding)bind(component, view, R.layout.reviews_summary_item);
  }
}
