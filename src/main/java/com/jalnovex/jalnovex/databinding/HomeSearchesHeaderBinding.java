/*
 * Holds direct references to the progress bar, the see-all text and the title of the home searches
 * header layout. The layout declares no variables, so the class has no setters and no data flows
 * into it here. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_searches_header, and the bind overloads attach to an already inflated view of that
 * layout, using DataBindingUtil's default component unless one is passed.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public abstract class HomeSearchesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView title;

  /**
   * The three views arrive already located in the inflated layout, and _localFieldCount sizes the
   * observable-field tracking.
   */
  protected HomeSearchesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView seeAll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.seeAll = seeAll;
    this.title = title;
  }

  @NonNull
  public static HomeSearchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result follows whatever component DataBindingUtil
    // currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_searches_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeSearchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchesHeaderBinding>inflateInternal(inflater, R.layout.home_searches_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header is inflated detached and parent-derived layout parameters
    // are not applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_searches_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeSearchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchesHeaderBinding>inflateInternal(inflater, R.layout.home_searches_header, null, false, component);
  }

  /**
   * Wraps a header view that is already inflated instead of creating a new one.
   */
  public static HomeSearchesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeSearchesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSearchesHeaderBinding)bind(component, view, R.layout.home_searches_header);
  }
}
