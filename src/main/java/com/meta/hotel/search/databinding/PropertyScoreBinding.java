/*
 * Holds typed references to the five views of the property_score layout: a CardView container,
 * three TextViews for the rating, the label and the counter value, and a plain View used as a
 * spacer. Static inflate methods create the tree from a LayoutInflater, and bind methods wrap a
 * tree that already exists. The overloads without a component look up DataBindingUtil's default
 * component and forward to the overloads that pass R.layout.property_score to ViewDataBinding.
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

public abstract class PropertyScoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView reviewContainer;

  @NonNull
  public final android.widget.TextView reviewCounterValue;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View reviewInnerSpacer;

  @NonNull
  public final android.widget.TextView reviewLabel;

  @NonNull
  public final android.widget.TextView reviewRating;

  /**
   * Parameters arrive in alphabetical order of field name, not in the order the views sit in the
   * layout.
   */
  protected PropertyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView reviewContainer,
      android.widget.TextView reviewCounterValue,
      android.view.View reviewInnerSpacer,
      android.widget.TextView reviewLabel,
      android.widget.TextView reviewRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewContainer = reviewContainer;
    this.reviewCounterValue = reviewCounterValue;
    this.reviewInnerSpacer = reviewInnerSpacer;
    this.reviewLabel = reviewLabel;
    this.reviewRating = reviewRating;
  }

  @NonNull
  public static PropertyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null default component is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the returned tree is
    // not added to it.
    return ViewDataBinding.<PropertyScoreBinding>inflateInternal(inflater, R.layout.property_score, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<PropertyScoreBinding>inflateInternal(inflater, R.layout.property_score, null, false, component);
  }

  public static PropertyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated; the cast assumes the view came from
    // property_score.
    return (PropertyScoreBinding)bind(component, view, R.layout.property_score);
  }
}
