/*
 * Gives typed access to a review highlight row: a category text, a score text, a progress bar and
 * a message text. Instances come from inflating R.layout.reviews_highlight_item or from binding a
 * view already inflated from it. All factories end in inflateInternal or bind with that layout id,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent(). The four view
 * fields are filled once by the constructor and never change.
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

public abstract class ReviewsHighlightItemBinding extends ViewDataBinding {
  /**
   * TextView for R.id.review_highlight_category.
   */
  @NonNull
  public final android.widget.TextView reviewHighlightCategory;

  /**
   * ProgressBar for R.id.review_highlight_level; its progress range is whatever the layout sets,
   * since nothing here changes it.
   */
  @NonNull
  public final android.widget.ProgressBar reviewHighlightLevel;

  /**
   * TextView for R.id.review_highlight_message.
   */
  @NonNull
  public final android.widget.TextView reviewHighlightMessage;

  /**
   * TextView for R.id.review_highlight_score.
   */
  @NonNull
  public final android.widget.TextView reviewHighlightScore;

  /**
   * Parameters arrive in field order (category, level, message, score), which differs from the
   * slot order the implementation maps them from.
   */
  protected ReviewsHighlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView reviewHighlightCategory,
      android.widget.ProgressBar reviewHighlightLevel,
      android.widget.TextView reviewHighlightMessage,
      android.widget.TextView reviewHighlightScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewHighlightCategory = reviewHighlightCategory;
    this.reviewHighlightLevel = reviewHighlightLevel;
    this.reviewHighlightMessage = reviewHighlightMessage;
    this.reviewHighlightScore = reviewHighlightScore;
  }

  @NonNull
  public static ReviewsHighlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsHighlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.reviews_highlight_item into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ReviewsHighlightItemBinding>inflateInternal(inflater, R.layout.reviews_highlight_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewsHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsHighlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the root view comes back unattached.
    return ViewDataBinding.<ReviewsHighlightItemBinding>inflateInternal(inflater, R.layout.reviews_highlight_item, null, false, component);
  }

  public static ReviewsHighlightItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewsHighlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.reviews_highlight_item, the
    // id bind uses to find the binding type.
    return (ReviewsHighlightItemBinding)bind(component, view, R.layout.reviews_highlight_item);
  }
}
