/*
 * Declares the car_results_header_view binding, whose one public view is a RecyclerView, with
 * factories that inflate or bind that layout. The non-deprecated inflate and bind overloads each
 * supply DataBindingUtil's default component. They then defer to the deprecated overloads, which
 * pass R.layout.car_results_header_view to ViewDataBinding.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnovex.jalnovex.R;

public abstract class CarResultsHeaderViewBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass from bindings[1] and never reassigned.
   */
  @NonNull
  public final RecyclerView macrocategoriesRecyclerView;

  protected CarResultsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView macrocategoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super, so the base class is fully set up before the field is filled.
    this.macrocategoriesRecyclerView = macrocategoriesRecyclerView;
  }

  @NonNull
  public static CarResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view joins root at once; otherwise root, when given, only
    // supplies layout params.
    return ViewDataBinding.<CarResultsHeaderViewBinding>inflateInternal(inflater, R.layout.car_results_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to its own hierarchy.
    return ViewDataBinding.<CarResultsHeaderViewBinding>inflateInternal(inflater, R.layout.car_results_header_view, null, false, component);
  }

  public static CarResultsHeaderViewBinding bind(@NonNull View view) {
    // Use this on a view already inflated from car_results_header_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarResultsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarResultsHeaderViewBinding)bind(component, view, R.layout.car_results_header_view);
  }
}
