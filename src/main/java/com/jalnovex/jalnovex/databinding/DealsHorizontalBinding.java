/*
 * Exposes the views of the horizontal deals section as typed fields: an outer container, a title
 * and subtitle, and a horizontal list. Instances come from inflate, which builds a new tree from
 * R.layout.deals_horizontal, or from bind, which wraps an existing root of that layout. The
 * overloads without a component fill in DataBindingUtil's default component and delegate, so each
 * path ends in inflateInternal or in the base bind.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;

/**
 * Each view field is final and non-null, set once by the subclass through the constructor below.
 */
public abstract class DealsHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dealsHorizontalContainer;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final TextView sectionSubtitle;

  @NonNull
  public final TextView sectionTitle;

  /**
   * The views arrive already resolved. This constructor only stores them after the base class has
   * recorded the root and the local field count.
   */
  protected DealsHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dealsHorizontalContainer, RecyclerView horizontalRecycler,
      TextView sectionSubtitle, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealsHorizontalContainer = dealsHorizontalContainer;
    this.horizontalRecycler = horizontalRecycler;
    this.sectionSubtitle = sectionSubtitle;
    this.sectionTitle = sectionTitle;
  }

  /**
   * Passing attachToParent true adds the inflated root to parent, while false only uses parent for
   * layout params.
   */
  @NonNull
  public static DealsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields a deals_horizontal tree.
    return ViewDataBinding.<DealsHorizontalBinding>inflateInternal(inflater, R.layout.deals_horizontal, parent, attachToParent, component);
  }

  @NonNull
  public static DealsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealsHorizontalBinding>inflateInternal(inflater, R.layout.deals_horizontal, null, false, component);
  }

  /**
   * Used when the view tree already exists, for example a recycled row, to get its binding without
   * inflating again.
   */
  public static DealsHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealsHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from deals_horizontal.
    return (DealsHorizontalBinding)bind(component, view, R.layout.deals_horizontal);
  }
}
