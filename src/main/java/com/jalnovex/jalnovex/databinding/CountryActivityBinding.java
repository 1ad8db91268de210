/*
 * Gives typed access to the list, toolbar and title views of the country_activity layout and
 * supplies its inflate and bind factories. Calls without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which reach ViewDataBinding
 * with R.layout.country_activity. The subclass passes the three views into the protected
 * constructor, which stores each in a final field.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for country_activity.
 */
public abstract class CountryActivityBinding extends ViewDataBinding {
  /**
   * Set from bindings[1] in the subclass.
   */
  @NonNull
  public final RecyclerView countryRecyclerView;

  /**
   * Set from bindings[2], the slot mapped to the developer_toolbar id.
   */
  @NonNull
  public final Toolbar developerToolbar;

  /**
   * Set from bindings[3].
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * The order of the view parameters is fixed, and the subclass passes its casts in this same
   * sequence.
   */
  protected CountryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryRecyclerView,
      Toolbar developerToolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryRecyclerView = countryRecyclerView;
    this.developerToolbar = developerToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root before this returns.
    return ViewDataBinding.<CountryActivityBinding>inflateInternal(inflater, R.layout.country_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller attaches getRoot() itself, for example as an
    // activity's content view.
    return ViewDataBinding.<CountryActivityBinding>inflateInternal(inflater, R.layout.country_activity, null, false, component);
  }

  @NonNull
  public static CountryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from country_activity; the cast narrows the base result to this class.
    return (CountryActivityBinding)bind(component, view, R.layout.country_activity);
  }
}
