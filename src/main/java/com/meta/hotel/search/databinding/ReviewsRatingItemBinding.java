/*
 * Gives typed access to a rating breakdown of five tiers, each with a label, a progress bar and a
 * score label. Instances come from inflating R.layout.reviews_rating_item or binding a view
 * already inflated from it. Every factory ends in inflateInternal or bind with that layout id, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The fifteen view
 * fields are set once in the constructor and stay fixed.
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

public abstract class ReviewsRatingItemBinding extends ViewDataBinding {
  /**
   * Each tier has the same three views: a TextView label, a ProgressBar level and a TextView score
   * label, named by tier prefix.
   */
  @NonNull
  public final android.widget.TextView exceptionalLabel;

  /**
   * Nothing here sets its range or progress; callers fill it from outside.
   */
  @NonNull
  public final android.widget.ProgressBar exceptionalLevel;

  @NonNull
  public final android.widget.TextView exceptionalScoreLabel;

  @NonNull
  public final android.widget.TextView fabulousLabel;

  @NonNull
  public final android.widget.ProgressBar fabulousLevel;

  @NonNull
  public final android.widget.TextView fabulousScoreLabel;

  @NonNull
  public final android.widget.TextView goodLabel;

  @NonNull
  public final android.widget.ProgressBar goodLevel;

  @NonNull
  public final android.widget.TextView goodScoreLabel;

  @NonNull
  public final android.widget.TextView veryGoodLabel;

  @NonNull
  public final android.widget.ProgressBar veryGoodLevel;

  @NonNull
  public final android.widget.TextView veryGoodScoreLabel;

  @NonNull
  public final android.widget.TextView wonderfulLabel;

  @NonNull
  public final android.widget.ProgressBar wonderfulLevel;

  @NonNull
  public final android.widget.TextView wonderfulScoreLabel;

  /**
   * Parameters run in alphabetical tier order (exceptional, fabulous, good, veryGood, wonderful),
   * three per tier, and each is copied straight into the field of the same name.
   */
  protected ReviewsRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView exceptionalLabel,
      android.widget.ProgressBar exceptionalLevel,
      android.widget.TextView exceptionalScoreLabel,
      android.widget.TextView fabulousLabel,
      android.widget.ProgressBar fabulousLevel,
      android.widget.TextView fabulousScoreLabel,
      android.widget.TextView goodLabel,
      android.widget.ProgressBar goodLevel,
      android.widget.TextView goodScoreLabel,
      android.widget.TextView veryGoodLabel,
      android.widget.ProgressBar veryGoodLevel,
      android.widget.TextView veryGoodScoreLabel,
      android.widget.TextView wonderfulLabel,
      android.widget.ProgressBar wonderfulLevel,
      android.widget.TextView wonderfulScoreLabel) {
    // Zero local fields come from the implementation, so no observable object is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionalLabel = exceptionalLabel;
    this.exceptionalLevel = exceptionalLevel;
    this.exceptionalScoreLabel = exceptionalScoreLabel;
    this.fabulousLabel = fabulousLabel;
    this.fabulousLevel = fabulousLevel;
    this.fabulousScoreLabel = fabulousScoreLabel;
    this.goodLabel = goodLabel;
    this.goodLevel = goodLevel;
    this.goodScoreLabel = goodScoreLabel;
    this.veryGoodLabel = veryGoodLabel;
    this.veryGoodLevel = veryGoodLevel;
    this.veryGoodScoreLabel = veryGoodScoreLabel;
    this.wonderfulLabel = wonderfulLabel;
    this.wonderfulLevel = wonderfulLevel;
    this.wonderfulScoreLabel = wonderfulScoreLabel;
  }

  @NonNull
  public static ReviewsRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.reviews_rating_item into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ReviewsRatingItemBinding>inflateInternal(inflater, R.layout.reviews_rating_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewsRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the root view comes back unattached.
    return ViewDataBinding.<ReviewsRatingItemBinding>inflateInternal(inflater, R.layout.reviews_rating_item, null, false, component);
  }

  public static ReviewsRatingItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewsRatingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.reviews_rating_item, the id
    // bind uses to find the binding type.
    return (ReviewsRatingItemBinding)bind(component, view, R.layout.reviews_rating_item);
  }
}
