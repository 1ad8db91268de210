/*
 * Declares typed references to the views of the car_results layout and the static factories that
 * inflate or bind it. Each overload without a component passes DataBindingUtil's default component
 * to its deprecated counterpart. That counterpart hands R.layout.car_results to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for a view that is already inflated.
 * The concrete subclass passes the sixteen views to the protected constructor, which stores each
 * one once in a public final field.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalnovex.jalnovex.R;
import com.meta.core.ui.LoadingButton;

public abstract class CarResultsBinding extends ViewDataBinding {
  /**
   * Container view for the header area; this binding reaches only the container itself.
   */
  @NonNull
  public final FrameLayout carResultsHeaderFragment;

  @NonNull
  public final TextView datesLabel;

  @NonNull
  public final TextView destinationLabel;

  @NonNull
  public final ImageView editSearchButton;

  @NonNull
  public final LoadingButton filterButton;

  @NonNull
  public final RecyclerView flightResultsRecyclerView;

  /**
   * Root view of the layout, which the subclass fills from bindings[0].
   */
  @NonNull
  public final CoordinatorLayout mainResultsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final TextView stateMessageText;

  @NonNull
  public final ScrollView statefulLayout;

  @NonNull
  public final LinearLayout statefulMediaContainer;

  @NonNull
  public final AppBarLayout toolbarContainerLayout;

  @NonNull
  public final LinearLayout topButtonsContainer;

  @NonNull
  public final View topSeparator;

  /**
   * The view parameters come in alphabetical field order, not layout order. The subclass must pass
   * each cast array slot in exactly this position, because swapping two views of the same type
   * would still compile.
   */
  protected CarResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout carResultsHeaderFragment,
      TextView datesLabel,
      TextView destinationLabel,
      ImageView editSearchButton,
      LoadingButton filterButton,
      RecyclerView flightResultsRecyclerView,
      CoordinatorLayout mainResultsLayout,
      ProgressBar progressBar,
      Button retryButton,
      Toolbar searchToolbar,
      TextView stateMessageText,
      ScrollView statefulLayout,
      LinearLayout statefulMediaContainer,
      AppBarLayout toolbarContainerLayout,
      LinearLayout topButtonsContainer,
      View topSeparator) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.carResultsHeaderFragment = carResultsHeaderFragment;
    this.datesLabel = datesLabel;
    this.destinationLabel = destinationLabel;
    this.editSearchButton = editSearchButton;
    this.filterButton = filterButton;
    this.flightResultsRecyclerView = flightResultsRecyclerView;
    this.mainResultsLayout = mainResultsLayout;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.searchToolbar = searchToolbar;
    this.stateMessageText = stateMessageText;
    this.statefulLayout = statefulLayout;
    this.statefulMediaContainer = statefulMediaContainer;
    this.toolbarContainerLayout = toolbarContainerLayout;
    this.topButtonsContainer = topButtonsContainer;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static CarResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root, and the
    // returned binding still refers to the car_results views.
    return ViewDataBinding.<CarResultsBinding>inflateInternal(inflater, R.layout.car_results, root, attachToRoot, component);
  }

  @NonNull
  public static CarResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the caller to attach getRoot() itself.
    return ViewDataBinding.<CarResultsBinding>inflateInternal(inflater, R.layout.car_results, null, false, component);
  }

  public static CarResultsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated car_results layout, because the lookup is keyed on
    // R.layout.car_results.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result to this class.
    return (CarResultsBinding)bind(component, view, R.layout.car_results);
  }
}
