/*
 * Declares the details fragment layout's binding. It exposes the included offers ribbon binding
 * and a list, and holds two bindable variables: an offers count and a completed state. Setters are
 * abstract so the subclass can mark its dirty bits and schedule a rebind, while the getters just
 * return the stored values. Instances come from inflate or bind, and the default-component
 * overloads delegate to the deprecated ones.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.meta.core.databinding.OffersRibbonBinding;

public abstract class DetailsFragmentBinding extends ViewDataBinding {
  /**
   * Both variables are boxed and may be null, which is the value before any setter runs.
   */
  @Bindable
  protected Integer mOffersCount;

  @Bindable
  protected Boolean mIsCompleted;

  /**
   * offers is the binding of an included layout, not a plain view, so it has its own variables and
   * rebind cycle.
   */
  @NonNull
  public final OffersRibbonBinding offers;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count passed in lets the subclass observe the included binding as a field.
   */
  protected DetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OffersRibbonBinding offers, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offers = offers;
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses store the value and request a rebind, so the ribbon updates later, not during the
   * call.
   */
  public abstract void setOffersCount(@Nullable Integer offersCount);

  @Nullable
  public Integer getOffersCount() {
    // Returns the last value set, or null if none was set.
    return mOffersCount;
  }

  public abstract void setIsCompleted(@Nullable Boolean isCompleted);

  @Nullable
  public Boolean getIsCompleted() {
    // Null until setIsCompleted is called.
    return mIsCompleted;
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new root joins parent or only takes its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.details_fragment and returns its registered binding class.
    return ViewDataBinding.<DetailsFragmentBinding>inflateInternal(inflater, R.layout.details_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsFragmentBinding>inflateInternal(inflater, R.layout.details_fragment, null, false, component);
  }

  public static DetailsFragmentBinding bind(@NonNull View view) {
    // Wraps an existing details_fragment root instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is details_fragment.
    return (DetailsFragmentBinding)bind(component, view, R.layout.details_fragment);
  }
}
